/*
 * Test helpers for driving real Swing components: run code on the event thread, send mouse
 * events, wait for a condition with a bounded poll and find windows and components by type.
 */
package com.melnemex;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

public class Gui {

    public static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        EventQueue.invokeAndWait(future);
        return future.get();
    }

    /**
     * Sends a left-button mouse event at x, y in the component's own coordinates; its screen
     * point adds the locations of the component and its parents.
     */
    public static void mouse(Component c, int id, int x, int y) {
        Point screen = new Point(x, y);
        for (Component p = c; p != null; p = p.getParent()) {
            screen.translate(p.getX(), p.getY());
        }
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
                x, y, screen.x, screen.y, 1, false, MouseEvent.BUTTON1));
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!onEdt(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 15 s");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for a showing window of the given type and returns it. */
    public static <T extends Window> T window(Class<T> type) throws Exception {
        waitFor(() -> showing(type) != null);
        return onEdt(() -> showing(type));
    }

    private static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    /** The first component of the given type under root, depth first. */
    public static <T extends Component> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
