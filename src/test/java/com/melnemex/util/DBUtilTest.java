/*
 * Checks DBUtil's JDBC helpers against a two-row H2 in-memory table: one named column per row,
 * rows as maps keyed by label, nulls kept, and every statement closed even when a lookup fails.
 */
package com.melnemex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DBUtilTest {

	private Connection con;

	@BeforeEach
	void fill() throws SQLException {
		// H2 drops this in-memory database once its last connection closes, so close() lets the
		// next fill() recreate the table.
		con = DriverManager.getConnection("jdbc:h2:mem:dbutil");
		con.createStatement().execute("CREATE TABLE person (id INT, name VARCHAR(20))");
		PreparedStatement insert = con.prepareStatement("INSERT INTO person VALUES (?, ?)");
		// Row 2's null name checks that nulls are kept, not skipped.
		for (Object[] row : new Object[][] {{1, "Ann"}, {2, null}}) {
			insert.setObject(1, row[0]);
			insert.setObject(2, row[1]);
			insert.executeUpdate();
		}
	}

	@AfterEach
	void close() throws SQLException {
		con.close();
	}

	@Test
	void toListReturnsOneColumnWithNullsKept() throws SQLException {
		assertEquals(Arrays.asList("Ann", null), DBUtil.toList(con, "SELECT name FROM person ORDER BY id", "NAME"));
		assertThrows(SQLException.class, () -> DBUtil.toList(con, "SELECT name FROM person", "AGE"));
	}

	@Test
	void everyStatementClosesAfterReadingOrFailing() throws SQLException {
		List<Statement> made = new ArrayList<>();
		// Forwards every call to the real connection and records each Statement it returns,
		// exposing statements DBUtil opens internally.
		Connection watched = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {Connection.class}, (proxy, method, args) -> {
					Object result = method.invoke(con, args);
					if (result instanceof Statement) {
						made.add((Statement) result);
					}
					return result;
				});
		DBUtil.toList(watched, "SELECT name FROM person", "NAME");
		DBUtil.getListData(watched, "SELECT * FROM person");
		assertThrows(SQLException.class, () -> DBUtil.toList(watched, "SELECT name FROM person", "AGE"));
		// One statement per call, so three proves none extra, and the loop checks each was closed,
		// the failing call's too.
		assertEquals(3, made.size());
		for (Statement statement : made) {
			assertTrue(statement.isClosed());
		}
	}

	@Test
	void getListDataKeysEachRowByColumnLabel() throws SQLException {
		HashMap<String, Object> first = new HashMap<>();
		// H2 upper-cases the unquoted alias ident, hence the key IDENT.
		first.put("IDENT", 1);
		first.put("NAME", "Ann");
		HashMap<String, Object> second = new HashMap<>();
		second.put("IDENT", 2);
		second.put("NAME", null);
		assertEquals(List.of(first, second),
				DBUtil.getListData(con, "SELECT id AS ident, name FROM person ORDER BY id"));
	}
}
