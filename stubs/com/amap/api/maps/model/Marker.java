// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry here serves.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

/** A marker on the map: where it is, its title, whether it shows its info window. */
public class Marker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LatLng position;
    private final String title;
    private boolean removed;
    private boolean infoWindowShown;
    private boolean clickable = true;
    private float alpha = 1f;
    private Animation animation;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = !removed;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
    }

    /** Not removed and not fully transparent. */
    public boolean isVisible() {
        return !removed && alpha > 0f;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation's time: start now, end after its duration unless the marker is removed. */
    public void startAnimation() {
        final Animation running = animation;
        if (running == null || removed) {
            return;
        }
        final Animation.AnimationListener listener = running.getAnimationListener();
        if (listener == null) {
            return;
        }
        listener.onAnimationStart();
        MAIN.postDelayed(() -> {
            if (!removed) {
                listener.onAnimationEnd();
            }
        }, running.getDuration());
    }
}
