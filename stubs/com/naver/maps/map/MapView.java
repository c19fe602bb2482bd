// Stand-in for com.naver.maps.map.MapView (Naver map SDK, not served here): a plain view of a
// NaverMap. It fetches no tiles; it fills a background and draws the circle overlays, markers
// and the visible location overlay at their places. A drag (scroll gestures on) moves the camera
// and then calls the camera-idle listeners; a tap calls the map-click listener.
package com.naver.maps.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.naver.maps.map.overlay.CircleOverlay;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;

public class MapView extends View {

    private final NaverMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context, NaverMap map) {
        super(context);
        this.map = map;
        map.setView(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == NaverMap.MapType.Basic ? Color.rgb(232, 238, 226) : Color.rgb(90, 110, 90));
        for (Overlay overlay : map.getOverlays()) {
            if (!overlay.isVisible()) continue;
            if (overlay instanceof CircleOverlay) {
                CircleOverlay circle = (CircleOverlay) overlay;
                if (circle.getCenter() == null) continue;
                PointF p = map.toScreen(circle.getCenter());
                float r = (float) (circle.getRadius() / 111320.0 / map.degreesPerPixel());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getColor());
                canvas.drawCircle(p.x, p.y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getOutlineWidth());
                paint.setColor(circle.getOutlineColor());
                canvas.drawCircle(p.x, p.y, r, paint);
            } else if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                PointF p = map.toScreen(((Marker) overlay).getPosition());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 12, paint);
            } else if (overlay instanceof LocationOverlay && ((LocationOverlay) overlay).getPosition() != null) {
                PointF p = map.toScreen(((LocationOverlay) overlay).getPosition());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                canvas.drawCircle(p.x, p.y, 10, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag and a tap are handled, while the Naver map SDK also zooms, tilts
        // and rotates by gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) return true;
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.scrollBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraIdle();
                } else {
                    map.click(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** 손가락 없이 누르면(테스트의 performClick) 지도 가운데를 누른 것으로 본다. */
    @Override
    public boolean performClick() {
        super.performClick();
        map.click(getWidth() / 2f, getHeight() / 2f);
        return true;
    }
}
