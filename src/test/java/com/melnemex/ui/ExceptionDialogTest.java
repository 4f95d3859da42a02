/*
 * Opens ExceptionDialog once from a message and title and once from an exception, expecting the
 * exception's simple class name as title and its toString as message, and closes each through the
 * shared helper.
 */
package com.melnemex.ui;

import static com.melnemex.Gui.onEdt;
import static com.melnemex.Gui.window;
import static com.melnemex.ui.DialogBoxTest.assertShowsThenCloses;

import org.junit.jupiter.api.Test;

class ExceptionDialogTest {

    @Test
    void showsTheMessageOrTheExceptionAndClosesWithItsButton() throws Exception {
        onEdt(() -> { ExceptionDialog.showDialog("Disk full", "Error"); return null; });
        assertShowsThenCloses(window(ExceptionDialog.class), "Error", "Disk full");

        onEdt(() -> { ExceptionDialog.showDialog(new IllegalStateException("closed")); return null; });
        assertShowsThenCloses(window(ExceptionDialog.class), "IllegalStateException",
                "java.lang.IllegalStateException: closed");
    }
}
