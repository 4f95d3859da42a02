/*
 * Checks that TableUtil.fitValueSize sets each column's preferred width to its widest cell text or
 * header, whichever is wider, plus 10 pixels, with a null cell present.
 */
package com.melnemex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.FontMetrics;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class TableUtilTest {

	@Test
	void eachColumnFitsItsWidestValueOrHeader() {
		// Column 0 is won by a value, column 1 by its header.
		JTable table = new JTable(new Object[][] {{"a rather long value", "x"}, {null, "y"}},
				new Object[] {"id", "a much longer header"});
		TableUtil.fitValueSize(table);
		FontMetrics fm = table.getFontMetrics(table.getFont());
		assertEquals(fm.stringWidth("a rather long value") + 10, table.getColumnModel().getColumn(0).getPreferredWidth());
		assertEquals(fm.stringWidth("a much longer header") + 10, table.getColumnModel().getColumn(1).getPreferredWidth());
	}
}
