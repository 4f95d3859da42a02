/*
 * Runs CountTimer subclasses that record each tick and whether onStop ran, checking the
 * counted-down values and that an interrupt ends a timer in either constructor's mode without
 * onStop.
 */
package com.melnemex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class CountTimerTest {

	private final List<Long> ticks = new CopyOnWriteArrayList<>();
	private final AtomicBoolean stopped = new AtomicBoolean();

	private class Recorder extends CountTimer {
		Recorder(long tick, long startingPoint) {
			super(tick, startingPoint);
		}

		Recorder(long tick) {
			super(tick);
		}

		@Override
		public void onTick(long tick) {
			ticks.add(tick);
		}

		@Override
		public void onStop() {
			stopped.set(true);
		}
	}

	@Test
	void countingDownReportsTheCountLeftAfterEachTickThenStops() throws Exception {
		CountTimer timer = new Recorder(10, 30);
		timer.start();
		timer.join(5000);
		// Ticking by 10 from 30 reports the count left after each tick: 20, 10, 0.
		assertEquals(List.of(20L, 10L, 0L), ticks);
		assertTrue(stopped.get());
	}

	@Test
	void anInterruptEndsEitherModeWithoutOnStop() throws Exception {
		// Both constructor forms are tried; the second starts at 100000, so it is interrupted long
		// before reaching zero.
		for (CountTimer timer : new CountTimer[] {new Recorder(10), new Recorder(10, 100000)}) {
			timer.start();
			// Waits up to about 5 s for the first tick, so the interrupt reaches a timer that is
			// already running.
			for (int i = 0; i < 1000 && ticks.isEmpty(); i++) {
				Thread.sleep(5);
			}
			timer.interrupt();
			timer.join(5000);
			assertFalse(timer.isAlive());
			ticks.clear();
		}
		assertFalse(stopped.get());
	}
}
