/*
 * Checks whether text parses as an int; null, empty or out-of-range text gives false.
 */
package me.pellenix.myapi;

public class Java {
	
	public static boolean isNumber(String text) {
		try {
			Integer.parseInt(text);
			return true;
		}catch(NumberFormatException e) {
			return false;
		}
	}
}
