/*
 * Drives MyTheme's button styles and edge resizing with synthetic mouse events on the event thread
 * and checks the resulting colours, cursors and bounds. The resize test reuses one frame, so each
 * expected rectangle follows from the bounds the previous drag left.
 */
package com.melnemex.theme;

import static com.melnemex.Gui.mouse;
import static com.melnemex.Gui.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

import org.junit.jupiter.api.Test;

class MyThemeTest {

    /** Sends each event in turn and checks the background after it. */
    private static void assertShades(AbstractButton b, int[] events, Color... shades) {
        for (int i = 0; i < events.length; i++) {
            mouse(b, events[i], 5, 5);
            assertEquals(shades[i], b.getBackground());
        }
    }

    @Test
    void buttonThemesChangeShadeOnHoverAndPress() throws Exception {
        // Each button below starts from its base shade, and after this sequence it must be back at
        // that base.
        int[] hoverPress = {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED,
            MouseEvent.MOUSE_EXITED};
        onEdt(() -> {
            JButton blue = new JButton("OK");
            MyTheme.setButtonUI(blue);
            assertEquals(new Color(0, 102, 204), blue.getBackground());
            // The blue button lightens by 20 in green and blue on hover and darkens by 20 on
            // press; release returns to the hover shade and exit to the base.
            assertShades(blue, hoverPress, new Color(0, 122, 224), new Color(0, 82, 184), new Color(0, 122, 224),
                    new Color(0, 102, 204));

            JButton dark = new JButton("OK");
            MyTheme.setDarkButtonUI(dark);
            assertEquals(new Color(51, 51, 51), dark.getBackground());
            // The dark style brightens by 40 on hover but darkens only by 20 on press.
            assertShades(dark, hoverPress, new Color(91, 91, 91), new Color(31, 31, 31), new Color(91, 91, 91),
                    new Color(51, 51, 51));

            JButton close = new JButton("X");
            close.setBackground(new Color(179, 0, 51));
            MyTheme.setFunctionalButton(close);
            // The expected shade after release, 178, 0, 50, is not the 179, 0, 51 set before.
            assertShades(close, new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED},
                    new Color(125, 0, 35), new Color(178, 0, 50));

            JToggleButton toggle = new JToggleButton("T");
            toggle.setBackground(new Color(179, 0, 51));
            MyTheme.setFunctionalButton(toggle);
            // A toggle gets the same two shades, but on entering and exiting rather than on press
            // and release.
            assertShades(toggle, new int[] {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED},
                    new Color(125, 0, 35), new Color(178, 0, 50));

            JComboBox<String> combo = new JComboBox<>(new String[] {"one", "two"});
            MyTheme.setComboBoxUI(combo);
            assertInstanceOf(BasicComboBoxUI.class, combo.getUI());
            combo.setSize(120, 24);
            // Painting into an off-screen image checks that the installed combo UI can paint at
            // this size without throwing.
            combo.paint(new BufferedImage(120, 24, BufferedImage.TYPE_INT_RGB).getGraphics());
            return null;
        });
    }

    /** Presses at x, y and drags by dx, dy, then returns the new bounds. */
    private static Rectangle drag(Component c, int x, int y, int dx, int dy) {
        // A single drag event jumps the whole offset, so a clamped size shows directly in the
        // returned bounds.
        mouse(c, MouseEvent.MOUSE_PRESSED, x, y);
        mouse(c, MouseEvent.MOUSE_DRAGGED, x + dx, y + dy);
        mouse(c, MouseEvent.MOUSE_RELEASED, x + dx, y + dy);
        return c.getBounds();
    }

    /**
     * The windows stay hidden: a shown one also takes the window manager's late answers to earlier
     * resizes, which would race with the next drag.
     */
    @Test
    void draggingAnEdgeResizesWindowsAndPanelsWithinMinimumAndMaximum() throws Exception {
        onEdt(() -> {
            JFrame frame = new JFrame();
            frame.setUndecorated(true);
            frame.setMinimumSize(new Dimension(200, 150));
            frame.setBounds(100, 100, 400, 300);
            MyTheme.setResizable(frame);

            // x 397 lies in the right band of a 400-wide frame, so dragging by 50 widens it to 450
            // and leaves x alone.
            assertEquals(new Rectangle(100, 100, 450, 300), drag(frame, 397, 150, 50, 0));
            // The left edge follows the pointer while the right edge stays put.
            assertEquals(new Rectangle(60, 100, 490, 300), drag(frame, 2, 150, -40, 0));
            // 487, 297 is the bottom-right corner of 490 by 300; a -1000 drag stops at the 200 by
            // 150 minimum.
            assertEquals(new Rectangle(60, 100, 200, 150), drag(frame, 487, 297, -1000, -1000));
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            // y 147 is the bottom band of a 150-high frame; +5000 stops at the screen height.
            assertEquals(new Rectangle(60, 100, 200, screen.height), drag(frame, 100, 147, 0, 5000));
            // 100, 50 is away from every band, so the drag changes nothing.
            assertEquals(new Rectangle(60, 100, 200, screen.height), drag(frame, 100, 50, 30, 30));

            // 198, 2 lies in both the top band and the right band of the 200-wide frame.
            mouse(frame, MouseEvent.MOUSE_MOVED, 198, 2);
            assertEquals(Cursor.NE_RESIZE_CURSOR, frame.getCursor().getType());
            mouse(frame, MouseEvent.MOUSE_MOVED, 100, 50);
            assertEquals(Cursor.DEFAULT_CURSOR, frame.getCursor().getType());

            JDialog dialog = new JDialog();
            dialog.setUndecorated(true);
            dialog.setMinimumSize(new Dimension(100, 100));
            dialog.setBounds(100, 100, 300, 200);
            MyTheme.setResizable(dialog);
            // A press at y 1 takes the top edge; -20 grows the height to 220 and moves y from 100
            // to 80.
            assertEquals(new Rectangle(100, 80, 300, 220), drag(dialog, 150, 1, 0, -20));

            JPanel panel = new JPanel();
            panel.setBounds(10, 10, 400, 400);
            MyTheme.setResizable(panel);
            // The panel stops at 300 by 300 rather than 400 - 250 = 150, so a lower limit applies
            // to panels too.
            assertEquals(new Rectangle(10, 10, 300, 300), drag(panel, 398, 398, -250, -250));
            return null;
        });
    }
}
