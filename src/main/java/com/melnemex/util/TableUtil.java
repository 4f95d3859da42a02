/*
 * Sizes each table column to fit the widest of its header and cell texts, measured in the table's
 * font.
 */
package com.melnemex.util;

import java.awt.FontMetrics;

import javax.swing.JTable;

public class TableUtil {


	/**
	 * Update column size depending on the column value
	 */
	public static void fitValueSize(JTable table) {
		FontMetrics fm = table.getFontMetrics(table.getFont());
		for (int i = 0; i < table.getColumnCount(); i++) {

			int largest;
			largest = fm.stringWidth(table.getColumnName(i));

			for (int j = 0; j < table.getRowCount(); j++) {

				Object value = table.getValueAt(j, i);
				// A null cell counts as an empty string, which has width zero.
				int cur = fm.stringWidth(value == null ? "" : value.toString());

				if (cur > largest)
					largest = cur;

			}

			// Adds 10 pixels of padding: with a 40-pixel header and a 55-pixel widest cell, the
			// preferred width becomes 65.
			table.getColumnModel().getColumn(i).setPreferredWidth(largest + 10);

		}
	}
}
