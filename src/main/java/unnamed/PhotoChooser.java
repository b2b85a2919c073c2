/*
 * Shows a PhotoChooseDialog and turns the chosen label into the camera or gallery string for the
 * listener; with a null listener the choice does nothing.
 */
package unnamed;

import android.content.Context;

import com.dravato.main.R;

/** The embedded feedback form's photo source choice (camera or gallery), as {@link PhotoChooseDialog} shows it. */
public class PhotoChooser {
    public interface Listener {
        void onItemSelected(String item);
    }

    private final Context context;
    private final Listener listener;

    public PhotoChooser(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        new PhotoChooseDialog(context, content -> {
            if (listener == null) {
                return;
            }
            // Only the photo and gallery rows reach this point, because cancel calls no listener,
            // so any label other than the photo one stands for the gallery.
            if (content.equals(context.getString(R.string.main_take_a_photo))) {
                listener.onItemSelected(context.getString(R.string.camera));
            } else {
                listener.onItemSelected(context.getString(R.string.gallery));
            }
        }).showDialog();
    }
}
