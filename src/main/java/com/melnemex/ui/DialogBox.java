/*
 * Two static shortcuts that each build and show a new MessageBox or MessageDialog with the given
 * message and title.
 */
package com.melnemex.ui;

public class DialogBox {

    public static void showMessageBox(String message, String title) {
        new MessageBox(message, title).setVisible(true);
    }

    public static void show(String message, String title) {
       new MessageDialog(message, title).setVisible(true);
    }
}
