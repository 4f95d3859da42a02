package com.melnemex.ui;

import static com.melnemex.Gui.find;
import static com.melnemex.Gui.onEdt;
import static com.melnemex.Gui.waitFor;
import static com.melnemex.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class ExceptionDialogTest {

    private static void assertShowsThenCloses(String title, String text) throws Exception {
        ExceptionDialog dialog = window(ExceptionDialog.class);
        assertEquals(title, onEdt(() -> find(dialog.getContentPane(), JLabel.class).getText()));
        assertEquals(text, onEdt(() -> find(dialog.getContentPane(), JTextArea.class).getText()));
        onEdt(() -> { find(dialog.getContentPane(), JButton.class).doClick(); return null; });
        waitFor(() -> !dialog.isDisplayable());
    }

    @Test
    void showsTheMessageOrTheExceptionAndClosesWithItsButton() throws Exception {
        onEdt(() -> { ExceptionDialog.showDialog("Disk full", "Error"); return null; });
        assertShowsThenCloses("Error", "Disk full");

        onEdt(() -> { ExceptionDialog.showDialog(new IllegalStateException("closed")); return null; });
        assertShowsThenCloses("IllegalStateException", "java.lang.IllegalStateException: closed");
    }
}
