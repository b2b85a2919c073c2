package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The leave-the-app dialog: a place for an ad and the confirm / stay buttons. Its views are reached
 * by id.
 */
public class AdCountdownDialog extends Dialog {

    /** A layout id (most callers name the dialog's layout) is the content; a style id is the theme of the exit-ad layout. */
    public AdCountdownDialog(Context context, int themeResId) {
        super(context, isLayout(context, themeResId) ? R.style.Dialog_NoTitle_Mask : themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(isLayout(context, themeResId) ? themeResId : R.layout.ad_countdown_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** A dialog of this layout that the back key and a touch outside close or not. */
    public AdCountdownDialog(Context context, int layoutId, boolean cancel) {
        this(context, layoutId);
        setCancel(cancel);
    }

    private boolean touchOutside = true;

    private static boolean isLayout(Context context, int id) {
        try {
            return "layout".equals(context.getResources().getResourceTypeName(id));
        } catch (Exception e) {
            return false;
        }
    }

    /** A click on one of the dialog's buttons. */
    public interface ButtonClickListener extends View.OnClickListener {
        void buttonClick(View view);

        @Override
        default void onClick(View view) {
            buttonClick(view);
        }
    }

    public View getChildView(int id) {
        return findViewById(id);
    }

    /** The dialog's content, whose views its users look up. */
    public View getDialogView() {
        return getWindow() == null ? null : getWindow().getDecorView();
    }

    public boolean isTouchOutside() {
        return touchOutside;
    }

    public void setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        setCanceledOnTouchOutside(touchOutside);
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Whether the back key and a touch outside close the dialog. */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    /** Lays the dialog out over the width of the page's window. */
    public void setWindow(Window pageWindow) {
        Window window = getWindow();
        if (window == null || pageWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /** Sets the text of one of the dialog's text views. */
    public void setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(text);
        }
    }

    /** Whether the dialog takes the standard width (wrap) or the whole width. */
    public void setStandardWidth(boolean standard) {
        if (getWindow() != null && !standard) {
            getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
