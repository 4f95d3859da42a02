/*
 * Restyles Swing buttons, combo boxes and resizable windows through static helpers. Each button
 * helper swaps in a BasicButtonUI so the chosen colors show, sets a border and attaches a mouse
 * listener that changes the background on hover or press. The resize helpers register the given
 * window or panel with a ComponentResizer capped at the screen size. Every call adds a new
 * listener or resizer, so calling a helper twice on one component stacks them.
 */
package com.melnemex.theme;

import com.melnemex.ui.ComponentResizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class MyTheme {

    static String function;

    /**
     * Blue scheme: base 0,102,204; hover and release 0,122,224; press 0,82,184. Release returns to
     * the hover shade because the pointer is still over the button.
     */
    public static void setButtonUI(JButton button) {
        button.setUI(new BasicButtonUI());
        button.setBackground(new Color(0, 102, 204));
        button.setForeground(new Color(255, 255, 255));
        button.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 2));

        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                button.setBackground(new Color(0, 122, 224));
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                button.setBackground(new Color(0, 102, 204));
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                button.setBackground(new Color(0, 82, 184));
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                button.setBackground(new Color(0, 122, 224));
            }

        });
    }

    /**
     * Same scheme in grey: base 51, hover 91, press 31.
     */
    public static void setDarkButtonUI(JButton button) {
        button.setUI(new BasicButtonUI());
        button.setBackground(new Color(51, 51, 51));
        button.setForeground(new Color(255, 255, 255));
        button.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 2));

        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                button.setBackground(new Color(91, 91, 91));
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                button.setBackground(new Color(51, 51, 51));
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                button.setBackground(new Color(31, 31, 31));
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                button.setBackground(new Color(91, 91, 91));
            }

        });
    }

    /**
     * Swaps in BasicComboBoxUI and replaces the border with a MatteBorder built with no tile icon.
     */
    public static void setComboBoxUI(JComboBox cmb){
        cmb.setUI(new BasicComboBoxUI());
        cmb.setBorder(new MatteBorder(null));
    }
    
    /**
     * Leaves the background as the caller set it and only scales it: press calls darker and
     * release calls brighter, each working from whatever color is current.
     */
    public static void setFunctionalButton(JButton button) {
        button.setUI(new BasicButtonUI());
        button.setForeground(new Color(255, 255, 255));
        button.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                // After integer rounding the two calls are not exact inverses: a red of 179
                // becomes 125 on press and 178 on release.
                button.setBackground(button.getBackground().darker());
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                button.setBackground(button.getBackground().brighter());
            }

        });
    }

    /**
     * Toggle variant darkens on mouse entry and brightens on exit instead of reacting to presses,
     * so hovering, not clicking, changes the shade.
     */
    public static void setFunctionalButton(JToggleButton button) {
        button.setUI(new BasicButtonUI());
        button.setForeground(new Color(255, 255, 255));
        button.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                button.setBackground(button.getBackground().darker());
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                button.setBackground(button.getBackground().brighter());
            }

        });
    }

    /**
     * The minimum size is read from the frame at the time of this call, so set the frame's minimum
     * size first.
     */
    public static void setResizable(JFrame frame) {
        ComponentResizer cr = new ComponentResizer();
        cr.setMinimumSize(frame.getMinimumSize());
        cr.setMaximumSize(Toolkit.getDefaultToolkit().getScreenSize());
        cr.registerComponent(frame);
    }
    
    public static void setResizable(JDialog frame) {
        ComponentResizer cr = new ComponentResizer();
        cr.setMinimumSize(frame.getMinimumSize());
        cr.setMaximumSize(Toolkit.getDefaultToolkit().getScreenSize());
        cr.registerComponent(frame);
    }
    
    /**
     * Panels get a fixed 300 by 300 minimum instead of their own minimum size.
     */
    public static void setResizable(JPanel frame) {
        ComponentResizer cr = new ComponentResizer();
        cr.setMinimumSize(new Dimension(300, 300));
        cr.setMaximumSize(Toolkit.getDefaultToolkit().getScreenSize());
        cr.registerComponent(frame);
    }
}
