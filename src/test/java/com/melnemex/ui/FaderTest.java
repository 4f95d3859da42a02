/*
 * Shows a frame and a dialog it owns, fades the dialog and then the frame, and polls for each to
 * be disposed rather than checking right after fade returns.
 */
package com.melnemex.ui;

import static com.melnemex.Gui.onEdt;
import static com.melnemex.Gui.waitFor;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class FaderTest {

    @Test
    void fadeDisposesFramesAndDialogs() throws Exception {
        JFrame frame = onEdt(() -> {
            JFrame f = new JFrame();
            f.setUndecorated(true);
            f.setSize(200, 100);
            f.setVisible(true);
            return f;
        });
        JDialog dialog = onEdt(() -> {
            JDialog d = new JDialog(frame);
            d.setUndecorated(true);
            d.setSize(200, 100);
            d.setVisible(true);
            return d;
        });
        Fader.fade(dialog);
        waitFor(() -> !dialog.isDisplayable());
        Fader.fade(frame);
        waitFor(() -> !frame.isDisplayable());
    }
}
