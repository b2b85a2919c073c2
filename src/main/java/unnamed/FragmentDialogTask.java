package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.databinding.QjDialogPermissionFailedBinding;
import com.dravato.weather.databinding.QjDialogPermissionNeverBinding;

/**
 * The home page's popup queue (TaskQueue): task 3, the page's location-permission prompt (its fragment, status and
 * answer come by updateTask3). Until the page hands them the task waits at the head of the queue (updateTask3 shows
 * it, the page's cancelTasks skips it). Yes answers clickConfirm, or goSetting once the permission was denied for
 * good; no answers clickCancel. The task ends when the prompt closes.
 */
public class FragmentDialogTask extends AbstractAdController {

    public FragmentDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 3;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
        dialogEntity.handled = true;
        ConfirmCallback callback = dialogEntity.confirmCallback;
        if (callback == null) {
            return;
        }
        Activity page = dialogEntity.fragment != null && dialogEntity.fragment.getActivity() != null
                ? dialogEntity.fragment.getActivity() : activity;
        String status = dialogEntity.title;
        boolean never = PermissionDialogHelper4.Companion.getInstance().isPermissionDenied(PermissionDialogHelper4.targetPermissionType);
        Dialog dialog = new Dialog(page);
        if (never) {
            QjDialogPermissionNeverBinding binding = QjDialogPermissionNeverBinding.inflate(page.getLayoutInflater());
            binding.yes.setOnClickListener(v -> answer(dialog, () -> callback.goSetting(status)));
            binding.no.setOnClickListener(v -> answer(dialog, callback::clickCancel));
            show(this, dialogEntity, dialog, binding.getRoot());
        } else {
            QjDialogPermissionFailedBinding binding = QjDialogPermissionFailedBinding.inflate(page.getLayoutInflater());
            binding.yes.setOnClickListener(v -> answer(dialog, () -> callback.clickConfirm(status)));
            binding.no.setOnClickListener(v -> answer(dialog, callback::clickCancel));
            show(this, dialogEntity, dialog, binding.getRoot());
        }
    }

    /** Gives the page its answer, then closes the dialog (which ends the task). */
    static void answer(Dialog dialog, Runnable reply) {
        reply.run();
        dialog.dismiss();
    }

    /** Shows a task's dialog with its view; closing it ends the task and the queue goes on. */
    static void show(AbstractAdController task, DialogEntity entity, Dialog dialog, View content) {
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> {
            entity.showing = false;
            task.notifyFailure();
        });
        entity.showing = true;
        task.showDialog(dialog);
        dialog.show();
    }
}
