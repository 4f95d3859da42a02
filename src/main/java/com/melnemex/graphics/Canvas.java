/*
 * A panel for custom painting: it fills its background colour as any opaque panel does and then
 * hands its Graphics2D to draw, which subclasses implement.
 */
package com.melnemex.graphics;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public abstract class Canvas extends JPanel {

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        draw((Graphics2D) g);
    }

    public abstract void draw(Graphics2D g2d);
}
