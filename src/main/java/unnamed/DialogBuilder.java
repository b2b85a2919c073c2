/*
 * Builds and shows the app's non-cancelable consent and permission dialogs and routes their clicks
 * through a ButtonListener. Every public show method ends in showFragmentDialog, which builds an
 * OsDialogView, or in showLinkDialog, which builds a LinkDialog; both return null without showing
 * when the activity is null, finishing or destroyed. ButtonListener dismisses the dialog and tells
 * the caller's PermissionListener. After a positive click on a bean that is not a settings bean,
 * it also requests the bean's non-empty permissions through PermissionManager. It then sorts any
 * refusals into ones the system still asks about and ones denied for good.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalriria.component.regular.bean.OsDialogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the app's standard dialogs. Agreeing closes the dialog, tells the listener, and requests the
 * permissions the dialog names, reporting the result to the same listener; refusing closes the
 * dialog and tells the listener.
 */
public final class DialogBuilder {
    /**
     * Shared instance for the instance methods; the static show methods need no instance.
     */
    public static final DialogBuilder builder = new DialogBuilder();

    private DialogBuilder() {
    }

    /** The permission tip dialog, for the fragment's page if one is given. */
    public Dialog showPermissionTipDialog(FragmentActivity activity, Fragment fragment, OsDialogBean bean,
                                          PermissionListener listener) {
        return showFragmentDialog(activity, fragment, bean, listener);
    }

    public Dialog showPermissionDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showDialog(activity, bean, listener);
    }

    /** A dialog with an icon or title, the content, the permission tip and two buttons. */
    public static Dialog showDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showFragmentDialog(activity, null, bean, listener);
    }

    /** As {@link #showDialog}; the fragment, if any, is the page the permissions are for. */
    public static Dialog showFragmentDialog(FragmentActivity activity, Fragment fragment, OsDialogBean bean,
                                            PermissionListener listener) {
        if (!canShow(activity)) {
            return null;
        }
        // The listener is attached before show, so the first click already goes to ButtonListener.
        OsDialogView dialog = new OsDialogView(activity, bean);
        dialog.setEventListener(new ButtonListener(activity, dialog, bean, listener));
        // Neither the back button nor a tap outside closes the dialog, which leaves the user to
        // pick a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** The privacy dialog: a dialog with the two links. */
    public static Dialog showPrivacy(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showLinkDialog(activity, bean, listener);
    }

    /** The dialog that sends the user to the settings, with the two links. */
    public static Dialog showSettings(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showLinkDialog(activity, bean, listener);
    }

    public static Dialog showFragment(FragmentActivity activity, Fragment fragment, OsDialogBean bean,
                                      PermissionListener listener) {
        return showFragmentDialog(activity, fragment, bean, listener);
    }

    /** A dialog whose content carries two links (the user agreement and the privacy policy). */
    public static Dialog showLinkDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        if (!canShow(activity)) {
            return null;
        }
        LinkDialog dialog = new LinkDialog(activity, bean);
        dialog.setEventListener(new ButtonListener(activity, dialog, bean, listener));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Showing a dialog on a finishing or destroyed activity fails with a window error, so callers
     * get null instead and must handle it.
     */
    private static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Turns the dialog's clicks into the listener's events and runs the permission request. */
    static final class ButtonListener implements PermissionListener {
        private final FragmentActivity activity;
        private final Dialog dialog;
        private final OsDialogBean bean;
        private final PermissionListener listener;

        /**
         * The activity is kept for the permission request and the later checks; the caller's
         * listener may be null, and each forward checks for that.
         */
        ButtonListener(FragmentActivity activity, Dialog dialog, OsDialogBean bean, PermissionListener listener) {
            this.activity = activity;
            this.dialog = dialog;
            this.bean = bean;
            this.listener = listener;
        }

        @Override
        public void onPositiveClick(View view) {
            // Dismissing first means the dialog is gone before the listener runs or the system
            // permission prompt appears.
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick(view);
            }
            // A settings bean (isSetting) only tells the listener; any other bean goes on to
            // request its permissions, and a null bean requests nothing.
            if (bean != null && !bean.isSetting) {
                request();
            }
        }

        @Override
        public void onNegativeClick(View view) {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick(view);
            }
        }

        /**
         * Link clicks do not dismiss the dialog; they are only passed on.
         */
        @Override
        public void onFirstLinkClick() {
            if (listener != null) {
                listener.onFirstLinkClick();
            }
        }

        @Override
        public void onSecondLinkClick() {
            if (listener != null) {
                listener.onSecondLinkClick();
            }
        }

        /**
         * Gathers the bean's permissions, skipping null and empty names; with none left or no
         * listener to report to, no request is made. For example, an array of an empty string,
         * CAMERA and null asks only for CAMERA.
         */
        private void request() {
            final List<String> asked = new ArrayList<>();
            if (bean.permissions != null) {
                for (String permission : bean.permissions) {
                    if (!TextUtils.isEmpty(permission)) {
                        asked.add(permission);
                    }
                }
            }
            if (asked.isEmpty() || listener == null) {
                return;
            }
            PermissionManager.getInstance().requestPermissions(activity, new PermissionCallback() {
                @Override
                public void onGranted() {
                    listener.onPermissionSuccess();
                }

                @Override
                public void onDenied() {
                    // After a denial each asked permission is checked again: ones now held are
                    // skipped, ones the system would still explain go to refused, and the rest,
                    // with no rationale shown any more, go to neverAsk.
                    List<String> refused = new ArrayList<>();
                    List<String> neverAsk = new ArrayList<>();
                    for (String permission : asked) {
                        if (PermissionManager.getInstance().hasPermission(activity, permission)) {
                            continue;
                        }
                        if (activity.shouldShowRequestPermissionRationale(permission)) {
                            refused.add(permission);
                        } else {
                            neverAsk.add(permission);
                        }
                    }
                    // Any permission denied for good takes precedence, so the listener hears
                    // onPermissionNeverAsk with only those. Otherwise onPermissionFailure gets the
                    // refused list, which is empty if every permission turned out to be held.
                    if (!neverAsk.isEmpty()) {
                        listener.onPermissionNeverAsk(neverAsk);
                    } else {
                        listener.onPermissionFailure(refused);
                    }
                }
            }, asked.toArray(new String[0]));
        }
    }

    /** Title, content with the two links under it, and the two buttons. */
    static final class LinkDialog extends BaseDialog2 {
        /**
         * Texts are set only when a bean is given; the four click handlers are set either way and
         * call getListener at click time, so a listener set after construction still receives the
         * clicks.
         */
        LinkDialog(FragmentActivity activity, OsDialogBean bean) {
            super(activity, bean);
            if (bean != null) {
                setText(R.id.dialog_title_id, bean.title);
                setText(R.id.dialog_content_id, bean.content);
                setText(R.id.dialog_confirm_btn_id, bean.ok);
                setText(R.id.dialog_cancel_btn_id, bean.cancel);
            }
            setOnClick(R.id.dialog_first_link_id, v -> {
                if (getListener() != null) {
                    getListener().onFirstLinkClick();
                }
                // The handlers return Kotlin's Unit, so each Java lambda returns Unit.INSTANCE
                // explicitly.
                return kotlin.Unit.INSTANCE;
            });
            setOnClick(R.id.dialog_second_link_id, v -> {
                if (getListener() != null) {
                    getListener().onSecondLinkClick();
                }
                return kotlin.Unit.INSTANCE;
            });
            setOnClick(R.id.dialog_confirm_btn_id, v -> {
                if (getListener() != null) {
                    getListener().onPositiveClick(v);
                }
                return kotlin.Unit.INSTANCE;
            });
            setOnClick(R.id.dialog_cancel_btn_id, v -> {
                if (getListener() != null) {
                    getListener().onNegativeClick(v);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_link_layout;
        }
    }
}
