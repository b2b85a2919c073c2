/*
 * A text view whose rounded background is drawn by a RadiusBackgroundDrawer, using the same layout
 * and measuring rules as the other views in this package. setAirQualityGrade styles it as an air
 * quality badge. The grade picks the text, text color, stroke color and fill color through
 * WeatherUtils, and grades of zero or less get a fixed red error style instead.
 */
package com.dravato.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravato.weather.R;

import unnamed.RadiusBackgroundDrawer;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;

public class QjRadiusTextView extends AppCompatTextView {

    private final RadiusBackgroundDrawer delegate;

    public QjRadiusTextView(Context context) {
        this(context, null);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads its styling from the same XML attributes as the text view.
        delegate = new RadiusBackgroundDrawer(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (delegate.isSelectorEnabled()) {
            // Half the height makes the badge pill-shaped; height 24 gives radius 12.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally until the view has been laid out once with nonzero size.
        if (!delegate.isTextSelectorEnabled() || getWidth() <= 0 || getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Makes the view square on its larger side, so 40 by 20 becomes 40 by 40.
            int diameter = Math.max(getWidth(), getHeight());
            widthMeasureSpec = heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(diameter, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RadiusBackgroundDrawer getDelegate() {
        return delegate;
    }

    public void setAirQualityGrade(Double airGrade) {

        // Values below 1 are rounded up: 0.3 becomes 1.0, 0 stays 0, and -0.5 becomes -0.0, which
        // still counts as zero or less below. A null argument throws when unboxed.
        airGrade = airGrade < 1 ? Math.ceil(airGrade) : airGrade;
        // The stroke width is a dimension resource truncated to whole pixels.
        getDelegate().setStrokeWidth((int) getResources().getDimension(R.dimen.dm_1_0));
        // This grade-based text color is overwritten in the error branch.
        getDelegate().setTextColor(getResources().getColor(WeatherUtils.getAqiColorRes(airGrade)));

        if (airGrade <= 0) {// 数值不大于0时按异常数据显示
            // Fixed text and red text and stroke colors replace the grade-based styling.
            setText(StringDecoder.a(new byte[]{}, new byte[]{}));
            getDelegate().setTextColor(getResources().getColor(R.color.color_d24133));
            getDelegate().setStrokeColor(getResources().getColor(R.color.color_d24133));
            getDelegate().setSolidColor(getResources().getColor(R.color.color_ffeeee));
        } else {
            // The stroke takes the grade's color resource, and the fill takes a separate level
            // resource from the same grade.
            getDelegate().setStrokeColor(getResources().getColor(WeatherUtils.getAqiColorRes(airGrade)));
            getDelegate().setSolidColor(getResources().getColor(WeatherUtils.getAqiLevelRes(airGrade)));
            setText(WeatherUtils.getAqiLabel(airGrade));
        }
    }

}
