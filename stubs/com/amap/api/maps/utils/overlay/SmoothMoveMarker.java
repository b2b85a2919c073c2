// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry here serves.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a marker along a path at even speed over the total duration, a step every 100 ms on the
 * main thread, telling the listener the distance left in metres (0 at the end).
 */
public class SmoothMoveMarker {
    public interface MoveListener {
        void move(double distance);
    }

    private static final long STEP_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AMap map;
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener listener;
    private long totalMs = 10_000;
    private long elapsedMs;
    private boolean moving;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            elapsedMs = Math.min(totalMs, elapsedMs + STEP_MS);
            double length = length();
            double travelled = elapsedMs >= totalMs ? length : length * elapsedMs / totalMs;
            if (marker != null) {
                marker.setPosition(pointAt(travelled));
            }
            if (elapsedMs >= totalMs) {
                moving = false;
            } else {
                handler.postDelayed(this, STEP_MS);
            }
            // In this stub the listener runs on the main thread, after the marker has moved. The
            // SDK's SmoothMoveMarker calls move from its own worker thread, so callers there post
            // UI work back to the main thread themselves.
            if (listener != null) {
                listener.move(length - travelled);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setPoints(List<LatLng> path) {
        stopMove();
        points.clear();
        points.addAll(path);
        elapsedMs = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Seconds for the whole path. */
    public void setTotalDuration(int seconds) {
        totalMs = Math.max(0, seconds) * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public Marker getMarker() {
        return marker;
    }

    /** Starts, or goes on from where stopMove left it; from the start again once finished. */
    public void startSmoothMove() {
        if (points.isEmpty() || moving) {
            return;
        }
        if (elapsedMs >= totalMs) {
            elapsedMs = 0;
        }
        moving = true;
        handler.postDelayed(step, STEP_MS);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacks(step);
    }

    private double length() {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            sum += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        return sum;
    }

    private LatLng pointAt(double distance) {
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            double d = AMapUtils.calculateLineDistance(a, b);
            if (distance <= d && d > 0) {
                double f = distance / d;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f,
                        a.longitude + (b.longitude - a.longitude) * f);
            }
            distance -= d;
        }
        return points.get(points.size() - 1);
    }
}
