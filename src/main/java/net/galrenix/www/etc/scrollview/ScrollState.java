/*
 * Maps the sign of a scroll offset to a direction: negative gives DOWN, positive gives UP, zero
 * gives STOP.
 */
package net.galrenix.www.etc.scrollview;

public enum ScrollState {
	UP,
	STOP,
	DOWN;


	public static ScrollState getScrollState(float offset) {
		if (0 > offset) {
			return DOWN;
		} else if (0 < offset) {
			return UP;
		} else {
			return STOP;
		}
	}
}
