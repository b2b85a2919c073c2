/*
 * Shows toasts through ToastShower. A static method shows a short text toast on the application
 * context, and an instance method shows a long, centred toast whose view is an inflated layout
 * with one image.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class ToastHelper {

    public String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    /** Shows a short text toast at the gravity given. */
    public static void show(String text, int gravity) {
        // Uses the application context, so no Activity is needed, but QjMainApp must already hold
        // its context.
        Toast toast = Toast.makeText(com.dravato.main.app.QjMainApp.getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        ToastShower.show(toast);
    }

    public void showImageToast(Context context, int imgResourceId) {
        // A null context shows nothing and returns quietly.
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent, since the toast itself hosts the view.
        View toastLaylout = inflater.inflate(R.layout.layout_toast_custom, null);

        ImageView imageView = toastLaylout.findViewById(R.id.iv_icon);
        imageView.setImageResource(imgResourceId);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setView(toastLaylout);

        toast.setGravity(Gravity.CENTER, 0, 0);

        ToastShower.show(toast);
    }
}
