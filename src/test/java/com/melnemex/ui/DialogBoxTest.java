/*
 * Shows the message box and the modal message dialog through DialogBox, then checks each window's
 * title, message and close button with a helper that ExceptionDialogTest reuses.
 */
package com.melnemex.ui;

import static com.melnemex.Gui.find;
import static com.melnemex.Gui.onEdt;
import static com.melnemex.Gui.waitFor;
import static com.melnemex.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.RootPaneContainer;

import org.junit.jupiter.api.Test;

class DialogBoxTest {

    /** Checks the title and message a dark window shows, then closes it with its button. */
    static void assertShowsThenCloses(Window window, String title, String message) throws Exception {
        RootPaneContainer root = (RootPaneContainer) window;
        // find searches depth first, so the first JLabel and first JButton are those of the title
        // panel, and the only JTextArea holds the message.
        assertEquals(title, onEdt(() -> find(root.getContentPane(), JLabel.class).getText()));
        assertEquals(message, onEdt(() -> find(root.getContentPane(), JTextArea.class).getText()));
        onEdt(() -> { find(root.getContentPane(), JButton.class).doClick(); return null; });
        // Closing fades the window, so disposal is awaited by polling rather than checked at once.
        waitFor(() -> !window.isDisplayable());
    }

    @Test
    void messageBoxShowsAndClosesWithItsButton() throws Exception {
        onEdt(() -> { DialogBox.showMessageBox("Saved 3 files", "Done"); return null; });
        assertShowsThenCloses(window(MessageBox.class), "Done", "Saved 3 files");
    }

    @Test
    void modalMessageDialogShowsAndClosesWithItsButton() throws Exception {
        // The modal dialog blocks its caller until it closes, so it is shown from a queued task.
        EventQueue.invokeLater(() -> DialogBox.show("Connection lost", "Warning"));
        MessageDialog dialog = window(MessageDialog.class);
        assertTrue(dialog.isModal());
        assertShowsThenCloses(dialog, "Warning", "Connection lost");
    }
}
