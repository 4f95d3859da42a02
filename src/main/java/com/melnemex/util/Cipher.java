/*
 * Applies a Caesar shift of 14 to ASCII letters, keeping their case, and passes every other
 * character through; decrypt undoes encrypt.
 */
package com.melnemex.util;

public class Cipher {
	
	protected static int shift = 14;
	
	public static String encrypt(String s){
		
		String en = "";
		
		for(char a:s.toCharArray()){
			
			if(a==' '){en += ' ';continue;}
			if(!isAlphabet(a)){en+=a; continue;}
			
			// With the offset taken from 'a', 'a' gives 0+14=14, which is 'o'. 'z' gives
			// (25+14)%26=13, which is 'n'.
			int i = ((a-(isUpperCase(a)?65:97))+shift)%26+(isUpperCase(a)?65:97);
			
			en += (char)i;
		}
		
		return en;
	}
	public static String decrypt(String s){
		
		String en = "";
		
		for(char a:s.toCharArray()){
			
			if(a==' '){en += ' ';continue;}
			if(!isAlphabet(a)){en+=a; continue;}
			
			// Adding 26 keeps the value non-negative before the modulo, so 'a' gives
			// (0-14+26)%26=12, which is 'm'.
			int i = (((a-(isUpperCase(a)?65:97))-shift+26)%26 )+(isUpperCase(a)?65:97);
			
			en += (char)i;
		}
		
		return en;
	}
	
	protected static boolean isAlphabet(char a){
		String b = a+"";
		return b.toUpperCase().charAt(0)>=65 & b.toUpperCase().charAt(0)<= 90;
	}
	protected static boolean isUpperCase(char a){
		
		return a>= 65 & a<= 65+25;
		
	}
}
