package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.jalriria.component.regular.bean.OsRegularBean;

/** Colours a dialog's main button with the theme and pressed colours set in {@link OsRegularConfig}. */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    public static void applyStyle(View view) {
        OsRegularBean bean = OsRegularConfig.getInstance().getRegularBean();
        if (view == null || bean == null || bean.themeColor == 0) {
            return;
        }
        int pressed = bean.pressColor != 0 ? bean.pressColor : bean.themeColor;
        view.setBackgroundTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressed, bean.themeColor}));
    }
}
