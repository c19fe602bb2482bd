/*
 * Declares callbacks for touch-down, touch-up, directional scrolling and scroll stop, each given a
 * vertical position.
 */
package net.galrenix.www.etc.scrollview;

public interface OnTouchScrollListener {

    void onTouchDown(int y);
    boolean onTouchUp(float velocityY, int y);
    boolean onScrollDown(float velocityY, int y);
    boolean onScrollUp(float velocityY, int y);
    boolean onScrollStop(int y);
}
