/*
 * Builds and shows a countdown dialog with two buttons. The close button only dismisses it. The
 * confirm button dismisses it and then calls the pay callback. Both handlers first hand the
 * clicked view to Tracker. The dialog is set not to close on an outside touch or on cancel, so
 * these two buttons are how it is left.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;

/*
dialog
 */
public class DialogHelper3 {

    public static void dismissOnClick(AdCountdownDialog adCountdownDialog , View v) {
        Tracker.onClick(v);
        adCountdownDialog.dismiss();
    }

    public static void confirmOnClick(AdCountdownDialog adCountdownDialog, WxPayCallback payCallback,  View v) {
        Tracker.onClick(v);
        adCountdownDialog.dismiss();
        // A null callback is allowed; the dialog still closes.
        if (payCallback != null) {
            payCallback.onConfirm();
        }
    }

    public static void showDialog(Context context, WxPayCallback payCallback) {
        AdCountdownDialog adCountdownDialog = new AdCountdownDialog(context, R.style.qj_idiom_complete_dialog_style);
        View inflate = adCountdownDialog.getDialogView();
        inflate.findViewById(R.id.tv_close).setOnClickListener((v) -> {
            dismissOnClick(adCountdownDialog, v);
        });
        inflate.findViewById(R.id.tv_wake_app).setOnClickListener((v) -> {
            confirmOnClick(adCountdownDialog, payCallback, v);
        });
        TextView textView = (TextView) inflate.findViewById(R.id.tv_tips);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.qj_red));
        // Colours the characters at indexes 1 to 6 red, since the end index 7 is excluded. setSpan
        // throws if the decoded tip text is shorter than 7 characters.
        spannableString.setSpan(foregroundColorSpan, 1, 7, 33);
        textView.setText(spannableString);
        adCountdownDialog.setTouchOutside(false);
        adCountdownDialog.setCancel(false);
        adCountdownDialog.show();
    }

}
