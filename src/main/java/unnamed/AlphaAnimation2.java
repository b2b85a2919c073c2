/*
 * Plays an alpha animation as a timer. parseXml reads keyframes, each a value and a time, and
 * getInterval reports the largest keyframe time. Each onTick linearly interpolates between the
 * keyframes around the elapsed time and notifies valueListener only when the result differs from
 * the last value sent. Keyframes are used in the order they were added and are never sorted, so
 * interpolation assumes ascending times.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 透明度动画定义实现
 */
public class AlphaAnimation2 extends StopwatchTimer {

    /**
     * Last value sent to the listener; starting at -1 makes the first computed value count as a
     * change.
     */
    public float  lastValue;

    public long duration;

    public AnimationListener valueListener;

    public static class KeyFrame {
        public KeyFrame(PathValue transformation, long time) {
            super();
            this.transformation = transformation;
            this.time = time;
        }

        public PathValue transformation;
        public long time;
    }

    public ArrayList<KeyFrame> keyFrames;

    public AlphaAnimation2(AnimationListener valueListener) {
        super();
        this.valueListener = valueListener;
        keyFrames = new ArrayList<>();
        lastValue = -1f;
    }

    @Override
    public long getInterval() {
        return duration;
    }

    @Override
    public void onTick(long elapsedTime) {
        // Walks the frames until the first whose time is not below elapsedTime; the previous
        // frame, or time 0 with value 0 if there is none, starts the segment. Example: frames (0,
        // 1.0) and (1000, 0.0) at elapsed 250 give 1.0 + (0.0 - 1.0) * 0.25 = 0.75. Past the last
        // frame no value is sent.
        int count = keyFrames.size();
        long time = 0;
        float lastValue = 0;

        for (int i = 0; i < count; i++) {
            KeyFrame tx = keyFrames.get(i);

            if (elapsedTime > tx.time) {
                time = tx.time;
                lastValue = tx.transformation.getValue();
                continue;
            }

            if (elapsedTime == tx.time) {
                if (!Float.valueOf(tx.transformation.getValue()).equals(this.lastValue)) {
                    this.valueListener.onValueChanged(tx.transformation.getValue());
                    this.lastValue = tx.transformation.getValue();
                }
                break;
            }
            //插值
            float interpolator = (float) (elapsedTime - time) / (tx.time - time);
            float value = lastValue + (tx.transformation.getValue() - lastValue)
                    * interpolator;

            if (!Float.valueOf(value).equals(this.lastValue)) {
                this.valueListener.onValueChanged(value);
                this.lastValue = value;
            }

            break;
        }
    }

    @Override
    public boolean parseXml(XmlPullParser parser) {
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Alpha")) {
                            PathValue value = new PathValue(valueListener.getHost(),
                                    null, parser.getAttributeValue(null, ""), 0,
                                    null, false);
                            // A missing or non-numeric time attribute throws
                            // NumberFormatException, which the catches below do not handle.
                            long time = Long.parseLong(parser.getAttributeValue(
                                    null, "time"));
                            // Duration only grows, so frames from repeated parses accumulate and
                            // the largest time is kept.
                            if (time > this.duration) {
                                this.duration = time;
                            }
                            this.addKeyFrame(value, time);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Returns true only at the closing AlphaAnimation tag; reaching the end of
                        // the document or a parse error yields false.
                        if (parser.getName().equals("AlphaAnimation")) {
                            return true;
                        }
                        break;
                }

            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    public final void addKeyFrame(PathValue transformation, long time) {
        KeyFrame keyFrame = new KeyFrame(transformation, time);
        keyFrames.add(keyFrame);
    }
}
