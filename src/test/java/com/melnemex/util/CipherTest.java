/*
 * Checks that Cipher.encrypt turns letters into letters of the same case, keeps punctuation,
 * spaces and digits, and that decrypt reverses it on both cases.
 */
package com.melnemex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CipherTest {

	@Test
	void shiftsLettersWithinTheirCaseAndKeepsEverythingElse() {
		assertEquals("Vszzc, Kcfzr! 42", Cipher.encrypt("Hello, World! 42"));
		assertEquals("Hello, World! 42", Cipher.decrypt("Vszzc, Kcfzr! 42"));
		String all = "The quick brown fox jumps over the lazy dog. THE QUICK BROWN FOX";
		assertEquals(all, Cipher.decrypt(Cipher.encrypt(all)));
	}
}
