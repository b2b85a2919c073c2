/*
 * Holds five fixed time-label slots, each a text view paired with a point view, looked up once
 * from an inflated layout. setTimeStrings fills the slots in order and hides the point views of
 * unused slots. The first and last point views also give the horizontal centres of the two end
 * slots. Those centres are only meaningful after the layout has been measured and placed.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravato.weather.R;

public class QjMinWaterTimeLayout extends FrameLayout {

    /**
     * The two arrays are index-aligned: slot i is timeViews[i] with its point timeDividers[i].
     */
    public final TextView[] timeViews = new TextView[5];
    public final View[] timeDividers = new View[5];
    public View firstTimeView;
    public View lastTimeView;

    public QjMinWaterTimeLayout(
            @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        View view = inflate(this.getContext(), R.layout.qj_layout_min_water_time, this);

        timeViews[0] = view.findViewById(R.id.min_water_time_0);
        timeViews[1] = view.findViewById(R.id.min_water_time_1);
        timeViews[2] = view.findViewById(R.id.min_water_time_2);
        timeViews[3] = view.findViewById(R.id.min_water_time_3);
        timeViews[4] = view.findViewById(R.id.min_water_time_4);

        timeDividers[0] = view.findViewById(R.id.min_water_time_point_0);
        timeDividers[1] = view.findViewById(R.id.min_water_time_point_1);
        timeDividers[2] = view.findViewById(R.id.min_water_time_point_2);
        timeDividers[3] = view.findViewById(R.id.min_water_time_point_3);
        timeDividers[4] = view.findViewById(R.id.min_water_time_point_4);

        // These refer to the same views as timeDividers[0] and timeDividers[4].
        firstTimeView = view.findViewById(R.id.min_water_time_point_0);
        lastTimeView = view.findViewById(R.id.min_water_time_point_4);
    }

    /**
     * Centre in parent coordinates; e.g. a point at x 40 with measured width 10 gives 45.
     */
    public int getFirstTimePosX() {
        return (int) firstTimeView.getX() + firstTimeView.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        return (int) lastTimeView.getX() + lastTimeView.getMeasuredWidth() / 2;
    }

    /**
     * Null or empty input leaves every slot as it was. For example, three strings fill slots 0 to
     * 2 and make their points visible, then hide points 3 and 4. Only the points of slots 3 and 4
     * are hidden; their text views keep their earlier text and visibility.
     */
    public void setTimeStrings(String[] timeStrings) {
        if (timeStrings == null || timeStrings.length == 0) {
            return;
        }
        int i = 0;
        for (; i < timeStrings.length; i++) {
            // Returning here also skips the hiding loop, so with more than five strings only the
            // first five are used and nothing is hidden.
            if (timeViews.length <= i) {
                return;
            }
            timeDividers[i].setVisibility(View.VISIBLE);
            timeViews[i].setText(timeStrings[i]);
        }
        // Hide the slots that have no time string
        for (; i < timeDividers.length; i++) {
            timeDividers[i].setVisibility(View.GONE);
        }
    }
}
