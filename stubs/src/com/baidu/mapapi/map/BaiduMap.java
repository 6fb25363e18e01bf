// Stand-in for the Baidu Map SDK (com.baidu.mapapi): BaiduMap, written from the app's callers.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: it keeps the overlays, the status (centre and zoom, kept within the zoom
 * range and status limits), the view padding and the listeners the app sets. Setting a status
 * reports start, change and finish to the status listener at once; animating one reports the start
 * at once and the change and finish when the animation's time is up. MapView hands taps, double taps,
 * drags and the end of its first layout to the listeners here.
 */
public class BaiduMap {

    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private float maxZoom = 21f, minZoom = 4f;
    private LatLngBounds limits;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);

    OnMapStatusChangeListener statusListener;
    OnMapClickListener mapClickListener;
    OnMapDoubleClickListener doubleClickListener;
    OnMapTouchListener touchListener;
    OnMapLoadedCallback loadedCallback;
    final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    final List<Runnable> pendingMoves = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    // ------------------------------------------------------------------ overlays

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        view.invalidate();
    }

    // ------------------------------------------------------------------ status

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = clamp(update.applyTo(status));
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
        }
        moveTo(next);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        MapStatus next = clamp(update.applyTo(status));
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
        }
        Runnable[] move = new Runnable[1];
        move[0] = () -> {
            pendingMoves.remove(move[0]);
            moveTo(next);
        };
        pendingMoves.add(move[0]);
        // The status jumps straight to its end once the time is up, with a single change report,
        // whereas the SDK moves the map over the whole duration and reports changes along the way.
        view.postDelayed(move[0], Math.max(0, durationMs));
    }

    void moveTo(MapStatus next) {
        status = next;
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    MapStatus clamp(MapStatus next) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        LatLng target = next.target;
        if (limits != null && !limits.contains(target)) {
            target = new LatLng(Math.max(limits.southwest.latitude, Math.min(limits.northeast.latitude, target.latitude)),
                    Math.max(limits.southwest.longitude, Math.min(limits.northeast.longitude, target.longitude)));
        }
        return new MapStatus(target, zoom);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        status = clamp(status);
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
        limits = bounds;
        status = clamp(status);
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    // ------------------------------------------------------------------ listeners

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /** Called once the MapView has been laid out, at once when it already has been. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (view.loaded) {
            view.post(view::reportLoaded);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
