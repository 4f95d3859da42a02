/*
 * Checks DesktopManager with synthetic events on the event thread. The first test moves a frame, a
 * dialog, each through a handle panel, and a nested panel through a grip, always by the pointer
 * offset. The second sets an image as a frame's content and checks that the blurry form swaps to a
 * second image while the pointer is over the frame and back when it leaves.
 */
package com.melnemex.ui;

import static com.melnemex.Gui.mouse;
import static com.melnemex.Gui.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DesktopManagerTest {

    /** Presses at 10,5 and drags to 14,8 on the handle; the target must move by 4,3. */
    private static void assertDragMoves(Component target, Component handle) {
        Point before = target.getLocation();
        mouse(handle, MouseEvent.MOUSE_PRESSED, 10, 5);
        mouse(handle, MouseEvent.MOUSE_DRAGGED, 14, 8);
        assertEquals(new Point(before.x + 4, before.y + 3), target.getLocation());
    }

    /** The windows stay hidden, so that no window manager places them while they are dragged. */
    @Test
    void everySetMovableFormMovesItsTargetByThePointerOffset() throws Exception {
        onEdt(() -> {
            JFrame frame = new JFrame();
            frame.setUndecorated(true);
            JPanel header = new JPanel();
            JPanel inner = new JPanel(null);
            frame.setContentPane(header);
            header.add(inner);
            // Both windows are given bounds, so each drag has a known starting location to compare
            // against.
            frame.setBounds(200, 200, 300, 200);
            JDialog dialog = new JDialog(frame);
            dialog.setUndecorated(true);
            JPanel dialogHeader = new JPanel();
            dialog.setContentPane(dialogHeader);
            dialog.setBounds(300, 300, 200, 100);

            DesktopManager.setMovable(frame);
            assertDragMoves(frame, frame);
            DesktopManager.setMovable(dialog);
            assertDragMoves(dialog, dialog);
            // Events are dispatched straight to the handle, so only listeners added for it react
            // to these drags.
            DesktopManager.setMovable(frame, header);
            assertDragMoves(frame, header);
            DesktopManager.setMovable(dialog, dialogHeader);
            assertDragMoves(dialog, dialogHeader);
            JPanel grip = new JPanel();
            inner.add(grip);
            // A panel, not only a window, can be the target; it moves inside its parent.
            DesktopManager.setMovable(inner, grip);
            assertDragMoves(inner, grip);
            return null;
        });
    }

    @Test
    void backgroundShowsTheImageAndBlurrySwapsItWhileThePointerIsOver(@TempDir Path dir) throws Exception {
        // The logo is loaded from the test classpath.
        URL logo = getClass().getResource("/com/melnemex/credit/developer.png");
        File small = dir.resolve("blur.png").toFile();
        // A plain 50 by 40 image written to the temporary directory stands for the blurred
        // picture.
        ImageIO.write(new BufferedImage(50, 40, BufferedImage.TYPE_INT_RGB), "png", small);
        URL blur = small.toURI().toURL();
        onEdt(() -> {
            JFrame frame = new JFrame();
            frame.setSize(300, 200);
            frame.setVisible(true);
            DesktopManager.background(frame, logo);
            // The content pane is replaced by a JLabel whose icon here is 200 pixels wide.
            assertEquals(200, ((JLabel) frame.getContentPane()).getIcon().getIconWidth());

            DesktopManager.blurry(frame, logo, blur);
            JLabel label = (JLabel) frame.getContentPane();
            // An ImageIcon built from a URL takes the URL's external form as its description, so
            // the test tells the two images apart by it.
            assertEquals(logo.toExternalForm(), ((ImageIcon) label.getIcon()).getDescription());
            mouse(frame, MouseEvent.MOUSE_ENTERED, 20, 20);
            assertEquals(blur.toExternalForm(), ((ImageIcon) label.getIcon()).getDescription());
            mouse(frame, MouseEvent.MOUSE_EXITED, 20, 20);
            assertEquals(logo.toExternalForm(), ((ImageIcon) label.getIcon()).getDescription());
            frame.dispose();
            return null;
        });
    }
}
