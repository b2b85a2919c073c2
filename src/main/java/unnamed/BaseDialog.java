package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** A dialog built from one layout: looks up its views, sets their text and click listeners. */
public class BaseDialog extends Dialog {
    private final View contentView;
    private boolean standardWidth = true;
    private Window hostWindow;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(contentView);
    }

    /** The dialog of the layout; standardWidth false keeps the layout's own width. */
    public BaseDialog(Context context, int layoutId, boolean standardWidth) {
        this(context, layoutId);
        this.standardWidth = standardWidth;
    }

    public View getDialogView() {
        return contentView;
    }

    public View getView(int id) {
        return contentView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The activity window the dialog sits over: the dialog keeps its system-bar look. */
    public void setWindow(Window window) {
        hostWindow = window;
    }

    public void setTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** True (the default): the dialog takes most of the screen width; false: it wraps its content. */
    public void setStandardWidth(boolean standardWidth) {
        this.standardWidth = standardWidth;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (standardWidth) {
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (hostWindow != null) {
            window.getDecorView().setSystemUiVisibility(hostWindow.getDecorView().getSystemUiVisibility());
        }
    }
}
