/*
 * Runs a SQL query on a connection the caller supplies and copies every row into Java lists. Rows
 * become either one column's strings or maps keyed by column label. SQLException goes to the
 * caller.
 */
package com.melnemex.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

public class DBUtil {

	public static ArrayList<String> toList(Connection con, String query, String columnName)
			throws SQLException {

		ArrayList<String> data = new ArrayList<String>();

		// Try-with-resources closes the statement and result set even when the query fails.
		try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
			while (rs.next()) {
				// A SQL NULL is added as null, and a query with no rows gives an empty list.
				data.add(rs.getString(columnName));
			}
		}

		return data;
	}

	public static ArrayList<HashMap<String, Object>> getListData(
			Connection con, String query) throws SQLException {

		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

		// The statement and result set close here; the caller owns the connection.
		try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {

			ResultSetMetaData meta = rs.getMetaData();

			while (rs.next()) {
				HashMap<String, Object> hash = new HashMap<String, Object>();

				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// Keys are labels, so aliases win over names, and two columns with the same
					// label keep only the later value in the map.
					hash.put(meta.getColumnLabel(i), rs.getObject(meta.getColumnLabel(i)));
				}

				data.add(hash);
			}
		}

		return data;
	}
}
