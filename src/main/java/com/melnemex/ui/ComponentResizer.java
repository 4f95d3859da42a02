/*
 * Lets users resize registered windows and panels by dragging their edges and corners. Near an
 * edge the cursor shows the resize direction; a press there and a drag move that edge with the
 * pointer, while the opposite edge stays put. The size is kept between the minimum and maximum.
 */
package com.melnemex.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * One instance can be registered on several components; they all share the handler below and so
 * the drag state in its fields, which each press overwrites.
 */
public class ComponentResizer {

    /**
     * Width in pixels of the band along each border where a press starts a resize; on a component
     * 400 wide, x 0 to 4 is the left band and 395 to 399 the right.
     */
    private static final int EDGE = 5;
    /**
     * Bit flags, so a corner is the sum of two sides, for example TOP | LEFT = 5; cursor switches
     * on these sums.
     */
    private static final int LEFT = 1, RIGHT = 2, TOP = 4, BOTTOM = 8;

    private Dimension minimumSize = new Dimension(10, 10);
    private Dimension maximumSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Flags captured at the press; 0 means the press was away from every edge, so drags are
     * ignored and leaving the component resets the cursor.
     */
    private int direction;
    /**
     * Screen coordinates, because a left or top drag moves the component and would shift its own
     * coordinates under the pointer.
     */
    private int pressX;
    private int pressY;
    private Rectangle pressBounds;

    private final MouseAdapter handler = new MouseAdapter() {
        @Override
        public void mouseMoved(MouseEvent evt) {
            evt.getComponent().setCursor(cursor(edges(evt)));
        }

        @Override
        public void mouseExited(MouseEvent evt) {
            if (direction == 0) {
                evt.getComponent().setCursor(Cursor.getDefaultCursor());
            }
        }

        @Override
        public void mousePressed(MouseEvent evt) {
            // Each drag is measured from this press and these bounds, not from the previous drag,
            // so clamping at one step never carries into the next.
            direction = edges(evt);
            pressX = evt.getXOnScreen();
            pressY = evt.getYOnScreen();
            pressBounds = evt.getComponent().getBounds();
        }

        @Override
        public void mouseDragged(MouseEvent evt) {
            if (direction == 0) {
                return;
            }
            Rectangle r = new Rectangle(pressBounds);
            int dx = evt.getXOnScreen() - pressX;
            int dy = evt.getYOnScreen() - pressY;
            if ((direction & (LEFT | RIGHT)) != 0) {
                // A right drag of 50 turns width 400 into 450; a left drag of -40 negates dx and
                // turns 450 into 490.
                r.width = fit(r.width + ((direction & LEFT) != 0 ? -dx : dx), minimumSize.width, maximumSize.width);
            }
            if ((direction & (TOP | BOTTOM)) != 0) {
                r.height = fit(r.height + ((direction & TOP) != 0 ? -dy : dy), minimumSize.height, maximumSize.height);
            }
            // Dragging the left or top edge moves the component so that the opposite edge stays.
            if ((direction & LEFT) != 0) {
                // With press width 450 and new width 490, x moves by 450 - 490 = -40, for example
                // from 100 to 60; when the width is clamped, x moves only by the clamped amount.
                r.x += pressBounds.width - r.width;
            }
            if ((direction & TOP) != 0) {
                r.y += pressBounds.height - r.height;
            }
            evt.getComponent().setBounds(r);
            // Lays out the children again for the new size.
            evt.getComponent().validate();
        }

        @Override
        public void mouseReleased(MouseEvent evt) {
            // Ends the drag, so later drags without a new press do nothing and mouseExited can
            // restore the cursor.
            direction = 0;
        }
    };

    public void setMinimumSize(Dimension minimumSize) {
        this.minimumSize = minimumSize;
    }

    public void setMaximumSize(Dimension maximumSize) {
        this.maximumSize = maximumSize;
    }

    public void registerComponent(Component... components) {
        for (Component c : components) {
            c.addMouseListener(handler);
            c.addMouseMotionListener(handler);
        }
    }

    private static int edges(MouseEvent evt) {
        Component c = evt.getComponent();
        // Left is tested before right, so on a component narrower than two bands a point in both
        // counts as LEFT; the same holds for TOP over BOTTOM.
        int d = evt.getX() < EDGE ? LEFT : evt.getX() >= c.getWidth() - EDGE ? RIGHT : 0;
        return d | (evt.getY() < EDGE ? TOP : evt.getY() >= c.getHeight() - EDGE ? BOTTOM : 0);
    }

    private static int fit(int value, int min, int max) {
        // The maximum is applied first, so if min exceeds max the result is min.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Sums with no case, including 0, get the default cursor.
     */
    private static Cursor cursor(int d) {
        switch (d) {
            case LEFT: return Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            case RIGHT: return Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            case TOP: return Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            case BOTTOM: return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
            case TOP | LEFT: return Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            case TOP | RIGHT: return Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
            case BOTTOM | LEFT: return Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
            case BOTTOM | RIGHT: return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            default: return Cursor.getDefaultCursor();
        }
    }
}
