package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

/** The guide popup a home row keeps; type tells which guide it is. */
public class GuidePopupWindow extends PopupWindow {
    public final int type;

    public GuidePopupWindow(Context context, int type) {
        super(context);
        this.type = type;
    }
}
