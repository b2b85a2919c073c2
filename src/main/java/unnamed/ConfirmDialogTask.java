package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.databinding.XtDialogRegularLocationNoGpsBinding;

/**
 * The home page's popup queue (TaskQueue): task 5, the reminder to locate again (its answer comes by updateTask5).
 * Until the page hands it the task waits at the head of the queue. Its button answers clickConfirm, back answers
 * clickCancel; the task ends when the reminder closes.
 */
public class ConfirmDialogTask extends AbstractAdController {

    public ConfirmDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 5;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
        dialogEntity.handled = true;
        ConfirmCallback callback = dialogEntity.confirmCallback;
        if (callback == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        XtDialogRegularLocationNoGpsBinding binding = XtDialogRegularLocationNoGpsBinding.inflate(activity.getLayoutInflater());
        binding.tvDialogOk.setOnClickListener(v -> FragmentDialogTask.answer(dialog, () -> callback.clickConfirm(dialogEntity.title)));
        FragmentDialogTask.show(this, dialogEntity, dialog, binding.getRoot());
        dialog.setCancelable(true);
        dialog.setOnCancelListener(d -> callback.clickCancel());
    }
}
