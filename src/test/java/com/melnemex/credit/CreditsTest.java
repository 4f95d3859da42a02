/*
 * Runs the credits splash over a real, shown frame: the dialog it opens must match the frame's
 * size, its Credits panel must reach full opacity with the logo drawn over the dark background,
 * then fall to zero, after which the dialog is disposed.
 */
package com.melnemex.credit;

import static com.melnemex.Gui.find;
import static com.melnemex.Gui.onEdt;
import static com.melnemex.Gui.waitFor;
import static com.melnemex.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class CreditsTest {

    @Test
    void splashFadesTheLogoInAndOutOverTheFrameThenDisposes() throws Exception {
        JFrame frame = onEdt(() -> {
            JFrame f = new JFrame();
            f.setUndecorated(true);
            f.setBounds(100, 100, 640, 400);
            f.setVisible(true);
            return f;
        });
        Credits.showDialog(frame);
        JDialog dialog = window(JDialog.class);
        Credits credits = onEdt(() -> find(dialog.getContentPane(), Credits.class));
        assertEquals(frame.getSize(), onEdt(dialog::getSize));

        // Opacity is polled on the event thread; the snapshot waits for exactly 1.0 so the logo
        // pixel compares exactly.
        waitFor(() -> credits.opacity == 1.0f);
        BufferedImage shot = onEdt(() -> {
            BufferedImage img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
            credits.paint(img.getGraphics());
            return img;
        });
        // The dark background shows around the centred, fully opaque logo.
        assertEquals(new Color(41, 41, 41).getRGB(), shot.getRGB(5, 5));
        assertEquals(new Color(211, 211, 211).getRGB(), shot.getRGB(320, 200));

        waitFor(credits::isDone);
        assertEquals(0.0f, credits.opacity);
        waitFor(() -> !dialog.isDisplayable());
        // The frame is disposed last, once the dialog that covered it is gone.
        onEdt(() -> { frame.dispose(); return null; });
    }
}
