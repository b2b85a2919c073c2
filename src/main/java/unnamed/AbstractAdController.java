package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 这是控制器：
 * 管理广告相关的回调，设置和显示广告对话框
 */
public abstract class AbstractAdController {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public DialogEntity adResult;
    public FragmentActivity activity;
    public int slotIndex;
    public AdCallback3 callbacks;

    public AbstractAdController(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    public FragmentActivity getFragmentActivity() {
        return activity;
    }

    public FragmentActivity getDialogActivity() {
        return activity;
    }

    public abstract void onAdLoaded(DialogEntity dialogEntity);

    public void onAdResult(DialogEntity dialogEntity) throws Exception {
        this.adResult = dialogEntity;
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogEntity.type
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 只处理属于当前位置的结果
            if (this.slotIndex == dialogEntity.type) {
                dialogEntity.matched = true;
                onAdLoaded(dialogEntity);
                if (!dialogEntity.handled) {
                    notifyFailure();
                }
            }
            return;
        }
        if (dialogEntity != null && !dialogEntity.handled) {
            notifyFailure();
        }
    }

    public void setLoading(boolean z) {
        AdCallback3 adCallback3 = this.callbacks;
        if (adCallback3 != null) {
            adCallback3.setLoading(z);
        }
    }

    public void setCallbacks(AdCallback3 adCallback3) {
        this.callbacks = adCallback3;
    }

    public void notifyFailure() {
        AdCallback3 adCallback3 = this.callbacks;
        if (adCallback3 != null) {
            adCallback3.onFailure();
        }
    }

    public void notifyAdShow() {
        AdCallback3 adCallback3 = this.callbacks;
        if (adCallback3 != null) {
            adCallback3.onAdShow();
        }
    }

    public void showDialog(Dialog dialog) {
        AdCallback3 adCallback3 = this.callbacks;
        if (adCallback3 != null) {
            adCallback3.showDialog(dialog);
        }
    }
}
