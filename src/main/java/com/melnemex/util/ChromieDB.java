/*
 * Saves objects and lists as XML files with XStream and reads them back, writing and reading
 * through FileUtil. Each call builds a fresh XStream and aliases the class under its full name.
 * Loading first limits deserialization to the given type's hierarchy and package by calling
 * permitTypes. Failed saves throw UncheckedIOException, while failed reads give null or an empty
 * list.
 */
package com.melnemex.util;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

public class ChromieDB {

	public static void saveData(File file, Object data){

		XStream xstream = new XStream();
		xstream.alias(data.getClass().getName(), data.getClass());

		String xml = xstream.toXML(data);

		try {
			FileUtil.saveFile(xml, file);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}

	}

	public static Object loadData(File file, Class type){

		Object result = 0;

		XStream xstream = new XStream();
		xstream.alias(type.getName(), type);
		permitTypes(xstream, type);

		try {
			String xml = FileUtil.readFile(file);
			// If the XML root is not the given type, the object is still returned, provided its
			// type was permitted.
			result = xstream.fromXML(xml);
		} catch (IOException ex) {
			result = null;
		}


		return result;
	}

	public static void saveListData(File file, ArrayList list, Class type){

		XStream xstream = new XStream();
		xstream.alias(type.getName(), type);

		try {
			String xml = xstream.toXML(list);
			FileUtil.saveFile(xml, file);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}

	}
	public static ArrayList loadListData(File file, Class type){

		ArrayList result = new ArrayList();

		XStream xstream = new XStream();
		xstream.alias(type.getName(), type);
		// A root that is not an ArrayList makes the cast below throw ClassCastException.
		permitTypes(xstream, type);

		try {
			String xml = FileUtil.readFile(file);
			result = (ArrayList) xstream.fromXML(xml);
		} catch (IOException ex) {
		}


		return result;
	}

	private static void permitTypes(XStream xstream, Class type){
		// Default permissions go on first, then the allowances below widen them.
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypeHierarchy(type);
		Package pkg = type.getPackage();
		// A null or unnamed package is skipped, so no wildcard is added. Otherwise "pkg.**" admits
		// that package and its subpackages.
		if (pkg != null && pkg.getName().length() > 0) {
			xstream.allowTypesByWildcard(new String[]{pkg.getName() + ".**"});
		}
	}
}
