/*
 * Round-trips data through ChromieDB's XML files in a temporary directory: a single object and a
 * list load back equal, a missing file gives null or an empty list, an unwritable path throws, and
 * a stored object of a type from another package is refused on loading.
 */
package com.melnemex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnemex.jdbc.Account;
import com.thoughtworks.xstream.security.ForbiddenClassException;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChromieDBTest {

	@TempDir
	Path dir;

	@Test
	void savedDataLoadsBackEqual() {
		File file = dir.resolve("message.xml").toFile();
		// Non-ASCII and markup characters must survive the XML round trip.
		ChromieDB.saveData(file, new Message("ann", "héllo <b>", new String[] {"x", "y"}));
		Message loaded = (Message) ChromieDB.loadData(file, Message.class);
		assertEquals("ann", loaded.getSender());
		assertEquals("héllo <b>", loaded.getMessage());
		assertArrayEquals(new String[] {"x", "y"}, loaded.getList());

		ArrayList<Message> list = new ArrayList<>();
		list.add(new Message("bob", "one"));
		list.add(new Message("eve", "two"));
		File listFile = dir.resolve("list.xml").toFile();
		ChromieDB.saveListData(listFile, list, Message.class);
		ArrayList<?> back = ChromieDB.loadListData(listFile, Message.class);
		assertEquals(2, back.size());
		assertEquals("eve", ((Message) back.get(1)).getSender());
		assertEquals("two", ((Message) back.get(1)).getMessage());
	}

	@Test
	void missingFileGivesNullOrAnEmptyList() {
		File missing = dir.resolve("none.xml").toFile();
		// A missing file is not an error: the single form returns null, the list form an empty
		// list.
		assertNull(ChromieDB.loadData(missing, Message.class));
		assertTrue(ChromieDB.loadListData(missing, Message.class).isEmpty());
	}

	@Test
	void savingWhereNoFileCanBeWrittenFails() {
		File file = dir.resolve("none/message.xml").toFile();
		// The parent directory none does not exist, so the write fails with an unchecked
		// exception.
		assertThrows(UncheckedIOException.class, () -> ChromieDB.saveData(file, new Message("ann", "hi")));
	}

	@Test
	void typeOutsideTheGivenTypesPackageIsRefused() {
		File file = dir.resolve("account.xml").toFile();
		ChromieDB.saveData(file, new Account("root", "secret", "localhost", "shop"));
		// Account lies outside Message's package, so loading it with Message as the given type
		// throws.
		assertThrows(ForbiddenClassException.class, () -> ChromieDB.loadData(file, Message.class));
	}
}
