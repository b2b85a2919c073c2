/*
 * Builds a plain dialog with a vertical list of three text rows (take a photo, choose from
 * gallery, cancel) and passes the tapped row's text to the listener. Every tap closes the dialog
 * first. The cancel row and a null listener stop there. The dialog is built once in the
 * constructor, and showDialog only shows it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravato.main.R;

/** Asks where a photo comes from: the camera or the gallery; the chosen item's text goes to the listener. */
public class PhotoChooseDialog {
    public interface OnChooseListener {
        void onChoose(String content);
    }

    private final Dialog dialog;

    public PhotoChooseDialog(Context context, OnChooseListener listener) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int[] items = {R.string.main_take_a_photo, R.string.main_choose_from_gallery, R.string.cancel};
        for (int id : items) {
            TextView item = new TextView(context);
            String text = context.getString(id);
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 32, 0, 32);
            // The lambda captures this row's own id and text, so each row reports its own label
            // and cancel is recognised by id, not by text.
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (id != R.string.cancel && listener != null) {
                    listener.onChoose(text);
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(layout);
    }

    public void showDialog() {
        dialog.show();
    }
}
