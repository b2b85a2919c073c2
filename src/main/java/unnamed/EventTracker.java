/*
 * Declares the tracking operations a tracking backend implements. These cover starting and
 * stopping tracking, receiving touch, tap and fling gestures, and recording page, exposure,
 * scroll, click, labelled and free-text events keyed by tracker type, position and page
 * identifiers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * 埋点行为封装
 *
 */
public interface EventTracker {

    public void stop();

    public void start();

    /**
     * Takes a raw Map, so property keys and values are untyped.
     */
    public void trackView(View view, Map maps);

    public void onTouch(MotionEvent e, int eventType, int position);

    public void onTap(MotionEvent e, int eventType, int position);

    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    public void trackPage(String trackerType, int position, int pageId, Map properties);

    /**
     * Takes pageIdType alongside pageId, as do trackScroll and trackClick, whereas trackPage takes
     * only pageId.
     */
    public void trackExposure(String trackerType, int position, int pageId, int pageIdType, Map properties);

    public void trackScroll(String trackerType, int position, int pageId, int pageIdType, Map properties);

    public void trackWithLabel(String trackerType, int position, String label, Map properties);

    public void trackClick(String trackerType, int position, int pageId, int pageIdType, Map properties);

    public void track(String trackType);

    public void trackText(String position, int pageId, String properties);
}
