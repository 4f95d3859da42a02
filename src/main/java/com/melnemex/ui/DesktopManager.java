/*
 * Lets users drag windows and panels with the mouse, and swaps background images on frames. Each
 * setMovable variant records the press point in the listened component's coordinates, then on
 * every drag moves the target by the pointer's offset from that point, so the grabbed spot stays
 * under the cursor. The press points live in static fields shared by all registered components: pX
 * and pY by the single-frame variant, iX and iY by the rest, which holds as long as only one drag
 * is under way.
 */
package com.melnemex.ui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class DesktopManager {

    static int pX;
    static int pY;
    static int iY;
    static int iX;

    public static void setMovable(JFrame frame) {
        frame.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                // Coordinates are relative to the frame, which moves along with the pointer, so
                // each drag event's offset from the press point is the distance still to follow.
                pX = evt.getX();
                pY = evt.getY();
            }
        });

        frame.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                // Example: a press at 10,5 and then a drag event at 14,8 move the frame by 4,3.
                frame.setLocation(frame.getLocation().x + evt.getX() - pX, frame.getLocation().y + evt.getY() - pY);
            }
        });
    }

    public static void setMovable(JDialog frame) {
        frame.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                iX = evt.getX();
                iY = evt.getY();
            }
        });

        frame.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                frame.setLocation(frame.getLocation().x + evt.getX() - iX, frame.getLocation().y + evt.getY() - iY);
            }
        });
    }

    /**
     * Replaces the frame's whole content pane with a label showing the image, dropping any
     * components previously in it.
     */
    public static void background(JFrame j, URL url) {
        JLabel l = new JLabel(new ImageIcon(url));
        l.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 2));
        j.setContentPane(l);
    }

    /**
     * Shows the unblur image normally and the blur image while the pointer is over the frame; a
     * new ImageIcon is built from the URL on every switch.
     */
    public static void blurry(JFrame j, URL unblur, URL blur) {
        JLabel l = new JLabel(new ImageIcon(unblur));
        l.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        j.setContentPane(l);
        j.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                l.setIcon(new ImageIcon(blur));
                l.validate();
                j.validate();

            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                l.setIcon(new ImageIcon(unblur));
                l.validate();
                j.validate();
            }

        });
    }
    
    /**
     * Listens on a panel inside the frame, such as a header panel; since the panel moves with the
     * frame, its event coordinates behave like the frame's own.
     */
    public static void setMovable(JFrame frame, JPanel panel) {
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                iX = evt.getX();
                iY = evt.getY();
            }
        });
        panel.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                frame.setLocation(frame.getLocation().x + evt.getX() - iX, frame.getLocation().y + evt.getY() - iY);
            }
        });
    }
    
    public static void setMovable(JDialog frame, JPanel panel ) {
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                iX = evt.getX();
                iY = evt.getY();
            }
        });
        
        panel.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                frame.setLocation(frame.getLocation().x + evt.getX() - iX, frame.getLocation().y + evt.getY() - iY);
            }
        });
    }
    
    /**
     * Moves the first panel within its parent's coordinate space rather than a window on screen.
     */
    public static void setMovable(JPanel frame, JPanel panel ) {
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                iX = evt.getX();
                iY = evt.getY();
            }
        });
        
        panel.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                frame.setLocation(frame.getLocation().x + evt.getX() - iX, frame.getLocation().y + evt.getY() - iY);
            }
        });
    }
}
