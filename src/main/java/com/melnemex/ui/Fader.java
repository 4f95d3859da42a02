/*
 * Fades a frame or dialog out on a background thread and then disposes it. run lowers opacity from
 * 1.0 by 0.02 per step with a 1 ms sleep, about 50 steps, so the fade lasts only tens of
 * milliseconds; each step and the dispose run on the event thread. The static fade methods create
 * and start one thread per call.
 */
package com.melnemex.ui;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Fader extends Thread {

    private JFrame f;
    private JDialog d;
    private long time = 0;

    public static void fade(JFrame j) {
        new Fader(j).start();
    }

    public static void fade(JDialog j) {
        new Fader(j).start();
    }

    public Fader(JFrame f) {
        this.f = f;
    }

    public Fader(JDialog d) {
        this.d = d;
    }

    public Fader(JDialog d, long t) {
        this.d = d;
        time = t;
    }

    public Fader(JFrame f, long t) {
        this.f = f;
        time = t;
    }

    @Override
    public void run() {
        if (f != null) {
            // The loop stops once the value reaches zero or below, so every value passed to
            // setOpacity stays within the 0 to 1 range it accepts.
            for (float i = 1.0f; i > 0.0; i -= .02) {
                float opacity = i;
                SwingUtilities.invokeLater(() -> {
                    f.setOpacity(opacity);
                    f.validate();
                });
                try {
                    // An interrupt only cuts one sleep short; the fade carries on.
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                }
            }
            SwingUtilities.invokeLater(f::dispose);
        }

        if (d != null) {
            for (float i = 1.0f; i > 0.0; i -= .02) {
                float opacity = i;
                SwingUtilities.invokeLater(() -> {
                    d.setOpacity(opacity);
                    d.validate();
                });
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                }
            }
            SwingUtilities.invokeLater(d::dispose);
        }

    }

}
