package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.databinding.QjDialogCurrentLocationBinding;

/**
 * The home page's popup queue (TaskQueue): task 4, the located-city message (its district, address and answer come
 * by updateTask4). Until the page hands them the task waits at the head of the queue. Yes answers onConfirm, no
 * onClose; the task ends when the message closes.
 */
public class MessageDialogTask extends AbstractAdController {

    public MessageDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 4;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
        dialogEntity.handled = true;
        ConfirmCallback callback = dialogEntity.confirmCallback;
        if (callback == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        QjDialogCurrentLocationBinding binding = QjDialogCurrentLocationBinding.inflate(activity.getLayoutInflater());
        binding.textLocationCity.setText(dialogEntity.header);
        binding.textLocationSecondArea.setText(dialogEntity.message);
        binding.yes.setOnClickListener(v -> FragmentDialogTask.answer(dialog, () -> callback.onConfirm(dialogEntity.header)));
        binding.no.setOnClickListener(v -> FragmentDialogTask.answer(dialog, () -> callback.onClose(dialogEntity.header)));
        FragmentDialogTask.show(this, dialogEntity, dialog, binding.getRoot());
    }
}
