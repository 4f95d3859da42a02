/*
 * Shows a logo centered on a dark panel that fades in, holds, fades out and then fades away its
 * host dialog. showDialog builds a modal, undecorated dialog sized and placed over a given frame
 * and adds this panel to it. The constructor starts a Swing Timer whose current delay doubles as
 * the animation state. actionPerformed moves opacity and the delay through the phases and
 * repaints, and draw paints the logo with that opacity.
 */
package com.melnemex.credit;

import com.melnemex.graphics.Canvas;
import com.melnemex.ui.Fader;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;

public class Credits extends Canvas implements ActionListener {
    protected Timer timer;
    protected Image logo;
    protected int x;
    protected int y;
    /**
     * Alpha used by draw; actionPerformed keeps it within 0 to 1, the range
     * AlphaComposite.getInstance accepts.
     */
    protected float opacity = 0.0f;
    boolean done = false;
    JDialog d;

    public Credits(JDialog d) {
        logo = new ImageIcon(getClass().getResource("/com/melnemex/credit/developer.png")).getImage();
        this.d = d;
        setBackground(new Color(41, 41, 41));
        // The first tick waits one second before the fade-in starts.
        timer = new Timer(1000, this);
        timer.start();
    }

    public boolean isDone() {
        return done;
    }

    public static void showDialog(JFrame frame) {
        EventQueue.invokeLater(() -> {
            JDialog d = new JDialog();
            d.getContentPane().setBackground(new Color(41, 41, 41));
            d.setResizable(false);

            d.setEnabled(false);
            d.setUndecorated(true);

            d.setOpacity(.98f);
            d.setModal(true);
            d.add(new Credits(d));

            d.setSize(frame.getSize());
            d.setLocationRelativeTo(frame);
            d.setVisible(true);

        });
    }
    

    @Override
    public void actionPerformed(ActionEvent e) {

        // Delay values act as phases: 1000 is the initial wait, 11 fading in, 2000 holding and 10
        // fading out. Example: about 50 steps of 0.02 at 11 ms fade in over roughly half a second,
        // then the logo holds for about two seconds.
        if (timer.getDelay() == 1000) {
            timer.setDelay(11);
            timer.restart();
        }
        if (opacity < 1.0 && timer.getDelay() == 11) {
            opacity += .02;

        } else if (opacity > 0.0f && timer.getDelay() == 10) {
            opacity -= .02;
            // Once a decrement takes opacity below zero, it is set back to 0, the panel is hidden,
            // the timer stopped and the dialog handed to Fader to fade out and dispose.
            done = opacity < 0.0f;
            opacity = done ? 0.0f : opacity;
            if (done) {
                setVisible(!done);
                timer.stop();
                Fader.fade(d);
            }

        } else if (opacity == 1.0f && timer.getDelay() != 2000) {
            timer.setDelay(2000);

        } else {
            timer.setDelay(10);
        }

        // Float steps of 0.02 can overshoot 1.0; clamping gives exactly 1.0f so the equality test
        // in the hold branch can match.
        opacity = opacity > 1.0 ? 1.0f : opacity;

        repaint();
    }

    @Override
    public void draw(Graphics2D g2d) {
        // Centers the logo: a panel 800 wide with a logo 200 wide gives x = 300.
        x = (getWidth() / 2) - (logo.getWidth(this) / 2);
        y = (getHeight() / 2) - (logo.getHeight(this) / 2);
        AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
        g2d.setComposite(alpha);
        g2d.drawImage(logo, x, y, this);
    }
}
