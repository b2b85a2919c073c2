/*
 * Builds and shows two dialogs: a looping Lottie loading dialog the user cannot dismiss, and a
 * confirmation dialog whose button text and handler depend on DeviceUtils.shouldOpenSettings. Each
 * confirmation click handler dismisses the dialog first, then notifies the optional
 * DialogListener, then reports the click through QjStatisticHelper.dialogClick. Listeners
 * therefore always run after the dialog is gone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.component.statistic.helper.QjStatisticHelper;

public class DialogUtils {
    /**
     * 显示加载中
     *
     * @param context 上下文
     */
    public static BaseDialog showLoadingDialog(Context context) {
        BaseDialog dialog = null;
        if ((Activity) context != null) {
            dialog = new BaseDialog(context, R.layout.common_dialog_loading);
        }
        LottieAnimationView lottieView = (LottieAnimationView) dialog.getView(R.id.loading_default_lottie);
        // A repeat count of -1 makes the Lottie animation loop until the dialog is dismissed.
        lottieView.setRepeatCount(-1);

        LottieDialogHelper helper = new LottieDialogHelper(lottieView);
        helper.setFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        helper.load(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The loading dialog ignores outside touches and cancel, so only code holding the returned
        // dialog can close it by calling dismiss.
        dialog.setStandardWidth(false);
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;

    }


    public static BaseDialog showConfirmDialog(Context context, final DialogListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.layout.common_dialog_setting);
        // The dialog window is set only when the context is an Activity; other contexts skip this
        // step.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            dialog.setWindow(activity.getWindow());
        }
        // When shouldOpenSettings is true, the tv_dialog_negative button shows the settings text
        // and runs onPositiveClick. Otherwise it shows the close text and runs onNegativeClick.
        if (DeviceUtils.shouldOpenSettings(context)) {
            dialog.setText(R.id.tv_dialog_title, context.getResources().getString(R.string.common_text_dialog_desc_tv_positive));
            dialog.setText(R.id.tv_dialog_negative, context.getResources().getString(R.string.common_text_dialog_desc_setting));
            dialog.setOnClickListener(R.id.tv_dialog_negative, v -> {
                onPositiveClick(dialog, listener, context, v);
            });
        } else {
            dialog.setText(R.id.tv_dialog_title, context.getResources().getString(R.string.common_text_dialog_desc_tv_negative));
            dialog.setText(R.id.tv_dialog_negative, context.getResources().getString(R.string.common_text_dialog_desc_close));
            dialog.setOnClickListener(R.id.tv_dialog_negative, v -> {
                onNegativeClick(dialog, listener, context, v);
            });
        }

        // The tv_dialog_positive button always routes to onCancelClick, whichever branch above
        // ran.
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            onCancelClick(dialog, listener, v);
        });

        dialog.show();
        return dialog;
    }


    public static void onNegativeClick(BaseDialog dialog, DialogListener listener, Context context, View v) {
        dialog.dismiss();
        // A null listener is allowed; the dialog still closes and the click is still reported.
        if (listener != null) {
            listener.onNegative();
        }
        // The statistics event carries the same close string that labels the button in the
        // non-settings branch of showConfirmDialog.
        String resultDesc = context.getResources().getString(R.string.common_text_dialog_desc_close);
        String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatisticHelper.dialogClick(resultDesc, decodedText);
    }

    public static void onPositiveClick(BaseDialog dialog, DialogListener listener, Context context, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPositive();
        }
        // Reports the settings string, which is the button text in the settings branch of
        // showConfirmDialog.
        String resultDesc = context.getResources().getString(R.string.common_text_dialog_desc_setting);
        String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatisticHelper.dialogClick(resultDesc, decodedText);
    }

    public static void onCancelClick(BaseDialog dialog, DialogListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.clickCancel();
        }

        String decodedFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatisticHelper.dialogClick(decodedFirst, decodedSecond);
    }
}
