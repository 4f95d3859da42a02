/*
 * Saves and loads a whole text file as UTF-8 through java.nio Files; saveFile replaces any
 * existing content, and both pass IOException to the caller.
 */
package com.melnemex.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes and reads a whole text file as UTF-8.
 */
public class FileUtil {

	public static void saveFile(String text, File file) throws IOException {
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
	}

	public static String readFile(File file) throws IOException {
		return Files.readString(file.toPath(), StandardCharsets.UTF_8);
	}
}
