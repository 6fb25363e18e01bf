// Stand-in for the Baidu Map SDK (com.baidu.mapapi): MapView, written from the app's callers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain map view: no tiles, a flat background with the overlays drawn at their projected points.
 * Its children are the map surface, a logo image and the zoom controls, in that order. A tap on a
 * marker's icon reaches the marker click listeners, any other tap the map click listener; a double
 * tap the double-click listener (and zooms in one level if allowed); a drag moves the centre and a
 * pinch the zoom (if allowed), reported as gesture status changes. Every touch also reaches the map
 * touch listener. The map counts as loaded once the view has been laid out.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final ZoomControls zoomControls;
    boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new Surface(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        logo.setBackgroundColor(Color.parseColor("#3385FF"));
        addView(logo, new LayoutParams(dp(48), dp(16), android.view.Gravity.BOTTOM | android.view.Gravity.START));
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(v -> map.setMapStatus(zoomBy(1)));
        zoomControls.setOnZoomOutClickListener(v -> map.setMapStatus(zoomBy(-1)));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private MapStatusUpdate zoomBy(float levels) {
        return MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(map.status.zoom + levels).build());
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** No scale bar is drawn here. */
    public void showScaleControl(boolean show) {
    }

    /** The plain map has no style to load. */
    public void setMapCustomStylePath(String path) {
    }

    /**
     * This stub ignores this call, as it ignores the style path; the SDK turns the style set by
     * setMapCustomStylePath on or off.
     */
    public void setMapCustomStyleEnable(boolean enable) {
    }

    /**
     * This stub does nothing here; the SDK's MapView resumes its map rendering when the activity
     * resumes.
     */
    public void onResume() {
    }

    /**
     * This stub does nothing here; the SDK's MapView pauses its map rendering with the activity.
     */
    public void onPause() {
    }

    /** Drops the overlays and any status animation still to come. */
    public void onDestroy() {
        map.clear();
        for (Runnable move : map.pendingMoves) {
            removeCallbacks(move);
        }
        map.pendingMoves.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(this::reportLoaded);
        }
    }

    void reportLoaded() {
        if (map.loadedCallback != null) {
            map.loadedCallback.onMapLoaded();
        }
    }

    private List<Overlay> byZIndex() {
        List<Overlay> sorted = new ArrayList<>(map.overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    private Rect iconBounds(Marker marker) {
        Point point = map.getProjection().toScreenLocation(marker.position);
        int width, height;
        if (marker.icon.bitmap != null) {
            width = marker.icon.bitmap.getWidth();
            height = marker.icon.bitmap.getHeight();
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), marker.icon.resourceId);
            width = drawable == null ? dp(24) : Math.max(drawable.getIntrinsicWidth(), 1);
            height = drawable == null ? dp(24) : Math.max(drawable.getIntrinsicHeight(), 1);
        }
        width = Math.round(width * marker.scaleX);
        height = Math.round(height * marker.scaleY);
        return new Rect(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
    }

    /** The map surface: draws the overlays and turns touches into the map's listener calls. */
    private class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean dragging;
        private final GestureDetector gestures;
        private final ScaleGestureDetector scale;

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.parseColor("#EDEAE2"));
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    tap((int) e.getX(), (int) e.getY());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    LatLng point = map.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY()));
                    if (map.doubleClickListener != null) {
                        map.doubleClickListener.onMapDoubleClick(point);
                    }
                    if (map.getUiSettings().doubleClickZoom) {
                        map.setMapStatus(zoomBy(1));
                    }
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    Point center = map.getProjection().toScreenLocation(map.status.target);
                    center.offset((int) dx, (int) dy);
                    gestureMove(new MapStatus(map.getProjection().fromScreenLocation(center), map.status.zoom));
                    return true;
                }
            });
            scale = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (!map.getUiSettings().zoomGestures) {
                        return false;
                    }
                    float zoom = map.status.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                    gestureMove(new MapStatus(map.status.target, zoom));
                    return true;
                }
            });
        }

        private void gestureMove(MapStatus next) {
            if (!dragging) {
                dragging = true;
                if (map.statusListener != null) {
                    map.statusListener.onMapStatusChangeStart(map.status);
                    map.statusListener.onMapStatusChangeStart(map.status, BaiduMap.REASON_GESTURE);
                }
            }
            map.status = map.clamp(next);
            invalidate();
            if (map.statusListener != null) {
                map.statusListener.onMapStatusChange(map.status);
            }
        }

        private void tap(int x, int y) {
            List<Overlay> overlays = byZIndex();
            for (int i = overlays.size() - 1; i >= 0; i--) {
                Overlay overlay = overlays.get(i);
                if (overlay instanceof Marker && overlay.visible && iconBounds((Marker) overlay).contains(x, y)) {
                    for (BaiduMap.OnMarkerClickListener listener : new ArrayList<>(map.markerClickListeners)) {
                        if (listener.onMarkerClick((Marker) overlay)) {
                            break;
                        }
                    }
                    return;
                }
            }
            if (map.mapClickListener != null) {
                map.mapClickListener.onMapClick(map.getProjection().fromScreenLocation(new Point(x, y)));
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map.touchListener != null) {
                map.touchListener.onTouch(event);
            }
            scale.onTouchEvent(event);
            gestures.onTouchEvent(event);
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
                dragging = false;
                if (map.statusListener != null) {
                    map.statusListener.onMapStatusChangeFinish(map.status);
                }
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Overlay overlay : byZIndex()) {
                if (!overlay.visible) {
                    continue;
                }
                if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    Rect bounds = iconBounds(marker);
                    Bitmap bitmap = marker.icon.bitmap;
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, null, bounds, paint);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(getContext(), marker.icon.resourceId);
                        if (drawable != null) {
                            drawable.setBounds(bounds);
                            drawable.draw(canvas);
                        }
                    }
                } else if (overlay instanceof Text) {
                    Text text = (Text) overlay;
                    Point point = map.getProjection().toScreenLocation(text.position);
                    paint.setTextSize(text.fontSize);
                    float width = paint.measureText(text.text);
                    float left = (text.alignX & 1) != 0 ? point.x : (text.alignX & 2) != 0 ? point.x - width : point.x - width / 2;
                    float top = (text.alignY & 8) != 0 ? point.y : (text.alignY & 16) != 0 ? point.y - text.fontSize : point.y - text.fontSize / 2f;
                    if (Color.alpha(text.bgColor) != 0) {
                        paint.setColor(text.bgColor);
                        canvas.drawRect(left, top, left + width, top + text.fontSize, paint);
                    }
                    paint.setColor(text.fontColor);
                    canvas.drawText(text.text, left, top + text.fontSize - paint.descent(), paint);
                }
            }
        }
    }
}
