/*
 * An example program, not a test: an undecorated frame moved by its header and resized by its
 * edges, with one themed button for each window the library opens. Its close button fades the
 * frame out, which ends the program. The README gives the command that starts it.
 */
package com.melnemex;

import com.melnemex.credit.Credits;
import com.melnemex.theme.MyTheme;
import com.melnemex.ui.DesktopManager;
import com.melnemex.ui.DialogBox;
import com.melnemex.ui.ExceptionDialog;
import com.melnemex.ui.Fader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Example {

    /**
     * Applies the given theme method to a new button and runs the action on each click, ignoring
     * the event.
     */
    private static JButton button(String text, Consumer<JButton> style, Runnable action) {
        JButton button = new JButton(text);
        style.accept(button);
        button.addActionListener(evt -> action.run());
        return button;
    }

    public static void main(String[] args) {
        // The frame is built and shown on the event dispatch thread.
        EventQueue.invokeLater(() -> {
            JFrame frame = new JFrame("Example");
            // With no native title bar, dragging the header moves the frame and edge drags resize
            // it.
            frame.setUndecorated(true);
            // Edge drags stop at this size, as MyThemeTest checks for setResizable.
            frame.setMinimumSize(new Dimension(320, 260));
            frame.setSize(420, 320);

            JPanel header = new JPanel(new BorderLayout());
            header.setBackground(new Color(51, 51, 51));
            JLabel title = new JLabel(" Example: drag me, resize by the edges");
            title.setForeground(new Color(204, 204, 204));
            header.add(title, BorderLayout.CENTER);
            JButton close = button("X", MyTheme::setFunctionalButton, () -> Fader.fade(frame));
            close.setBackground(new Color(179, 0, 51));
            close.setPreferredSize(new Dimension(34, 29));
            header.add(close, BorderLayout.EAST);

            // Zero rows with one column lets any number of buttons stack vertically with 8-pixel
            // gaps.
            JPanel buttons = new JPanel(new GridLayout(0, 1, 8, 8));
            buttons.setBackground(new Color(71, 71, 71));
            buttons.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
            buttons.add(button("Message box", MyTheme::setButtonUI,
                    () -> DialogBox.showMessageBox("Saved 3 files.", "Message box")));
            buttons.add(button("Message dialog", MyTheme::setButtonUI,
                    () -> DialogBox.show("Connection restored.", "Message dialog")));
            buttons.add(button("Error dialog", MyTheme::setDarkButtonUI, () -> {
                try {
                    // This parse fails, giving a real NumberFormatException for the error dialog
                    // to show.
                    Integer.parseInt("forty-two");
                } catch (NumberFormatException ex) {
                    ExceptionDialog.showDialog(ex);
                }
            }));
            // The credits dialog is sized to this frame, as CreditsTest checks.
            buttons.add(button("Credits", MyTheme::setDarkButtonUI, () -> Credits.showDialog(frame)));

            frame.add(header, BorderLayout.NORTH);
            frame.add(buttons, BorderLayout.CENTER);
            // Only the header is the drag handle; presses on the buttons panel do not move the
            // frame.
            DesktopManager.setMovable(frame, header);
            MyTheme.setResizable(frame);
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }
}
