/*
 * Drives the app's permission-request, network-consent and privacy dialogs through one shared
 * singleton. Each show method builds an OsDialogBean: applyDialogStyle styles it, then texts,
 * permission arrays and an icon are filled in according to the key. The bean goes to DialogBuilder
 * together with an inner PermissionListener, which forwards callbacks to the caller's listener,
 * toggles AgreementState.isRequesting and reports clicks and grant outcomes to statistics.
 * Per-permission outcomes are stored in PreferenceStore2 under the text that resolvePermissionText
 * picks, and isAgreed reads that text back so a later request can switch to a go-to-settings
 * variant. The network and privacy dialogs call each other: cancelling the network dialog opens
 * the privacy notice, and that notice's ok button reopens the network dialog.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.main.app.QjMainApp;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.List;

public class PermissionDialogHelper3 {
    /**
     * Every branch-by-key method compares its argument to these constants with TextUtils.equals. A
     * key matching none of them falls through to the default texts and a null permission array.
     * prefKey is the preference entry that saveLaunchTime writes.
     */
    public static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String locationKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String otherKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String contactsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String calendarKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String albumKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String audioKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the dialog most recently returned by showPermissionDialog or
     * showFragmentPermissionDialog. Each call overwrites it, including the follow-up dialogs
     * opened from inside listener callbacks.
     */
    public Dialog dialog;
    /**
     * Set only by showNetworkSettingDialog, and it is the only dialog that dismissDialog closes.
     */
    public Dialog networkDialog;


    /**
     * Created eagerly, so all callers of getInstance share the same dialog and networkDialog
     * fields.
     */
    public static final PermissionDialogHelper3 instance = new PermissionDialogHelper3();

    public static PermissionDialogHelper3 getInstance() {
        return instance;
    }


    /**
     * 上报弹窗点击
     *
     * @param dialogName 弹窗名称
     * @param result     点击的按钮文字
     */
    public final void reportDialogClick(String dialogName, String result) {

        // Pure pass-through to QjStatisticHelper.dialogClick. Callers in this class pass the
        // button text first and the dialog title second.
        QjStatisticHelper.dialogClick(dialogName, result);
    }


    /**
     * Closes only the network dialog; the permission dialog held in dialog stays open. The null
     * check covers the case where showNetworkSettingDialog has not run yet.
     */
    public void dismissDialog() {
        if (null != networkDialog) {
            networkDialog.dismiss();
        }
    }

    /**
     * 通过权限key获取保存状态用的文本
     */
    public final String resolvePermissionText(String permissionKey) {
        // Location, storage and calendar map to decoded texts, and contacts maps to the key
        // itself. Any other key, null included, returns this empty text, so all such keys read and
        // write the same preference entry.
        String permissionText = "";
        if (TextUtils.equals(permissionKey, locationKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionKey, storageKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionKey, contactsKey)) {
            // 通讯录直接使用key本身
            permissionText = permissionKey;
        } else if (TextUtils.equals(permissionKey, calendarKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return permissionText;
    }

    /**
     * 初始化系统权限弹窗
     */
    public void initPermissionRegular(Application application) {
        // Fills a global OsRegularBean with the permission texts and colors. init(application) is
        // chained before setRegularBean, so the bean is attached to the instance once it has the
        // application.
        OsRegularBean regularBean = new OsRegularBean();
        regularBean.permissionInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        regularBean.permissionShort = StringDecoder.decode(new byte[]{},
                new byte[]{});
        regularBean.permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // One resource is the highlight color; the theme, normal and pressed colors all share a
        // second resource.
        regularBean.highLightColor = R.color.res_0xff152B5D;
        regularBean.themeColor = R.color.res_0xff473CED;
        regularBean.normalColor = R.color.res_0xff473CED;
        regularBean.pressColor = R.color.res_0xff473CED;
        OsRegularConfig.getInstance().init(application).setRegularBean(regularBean);
    }

    /**
     * Returns true only when the stored state equals StatusKeys.NEVER_ASK, which
     * savePermissionGranted writes. A DENIED state written by savePermissionState gives false, and
     * so does a missing entry, which reads as the default "". Example: after onPermissionNeverAsk
     * for locationKey, the next showFragmentPermissionDialog(locationKey) sees true and shows the
     * settings variant.
     */
    public boolean isAgreed(String key) {
        String state = PreferenceStore2.getInstance().getString(resolvePermissionText(key), "");
        return StatusKeys.NEVER_ASK.getValue().equals(state);
    }

    /**
     * 上报定位权限的授予统计
     *
     * @param key  权限key
     * @param type 结果类型
     */
    public final void reportGrantStat(String key, String type) {
        // Only locationKey is reported; calls for every other key do nothing.
        if (TextUtils.equals(key, locationKey)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
        }
    }

    /**
     * 设置弹窗的样式
     */
    public void applyDialogStyle(OsDialogBean dialogBean) {
        // Shared defaults for every bean built here; callers override fields afterwards. For
        // example, the album and audio branches replace titleColor.
        dialogBean.bigBackground = R.color.os_regular_big_default;
        dialogBean.smallBackground = R.drawable.os_regular_small_default;
        dialogBean.titleColor = R.color.res_title_color;
        dialogBean.contentColor = R.color.res_content_color;
        dialogBean.cancelColor = R.color.res_ok_font_color;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = R.color.res_cancel_font_color;
    }


    public void saveLaunchTime() {
        // Uses put rather than putString; the value is whatever DateFormatter.currentDate returns.
        PreferenceStore2.getInstance().put(prefKey, DateFormatter.currentDate());
    }

    /**
     * 保存权限状态
     */
    public void savePermissionState(String permissionType) {
        // Marks the resolved entry with StatusKeys.DENIED, which isAgreed treats as false.
        // onPermissionStatus calls this with entries of dialogBean.permissions rather than key
        // constants, and each still passes through resolvePermissionText.
        PreferenceStore2.getInstance().putString(resolvePermissionText(permissionType), StatusKeys.DENIED.getValue());
    }

    /**
     * 保存需要去设置页开启的权限状态
     */
    public void savePermissionGranted(String permissionType) {
        // Writes StatusKeys.NEVER_ASK, the only value for which isAgreed returns true. That in
        // turn makes showFragmentPermissionDialog open in settings mode.
        PreferenceStore2.getInstance().putString(resolvePermissionText(permissionType), StatusKeys.NEVER_ASK.getValue());
    }


    /**
     * 打开相册权限
     */
    public void requestAlbumPermission(final FragmentActivity activity, final PermissionListener listener) {
        // The first album dialog's wrapper handles only the two clicks. Ok does nothing here, and
        // cancel opens a second dialog for another decoded key. The caller's listener is attached
        // only to that second dialog, so it hears nothing from the first.
        showPermissionDialog(activity, albumKey, false, R.drawable.ic_permission_photo, new PermissionListener() {
            @Override
            public void onCancelClick(View view) {
                showPermissionDialog(activity, StringDecoder.decode(new byte[]{},
                        new byte[]{}), false, R.drawable.ic_permission_photo, listener);
            }

            @Override
            public void onOkClick(View view) {

            }
        });
    }

    /**
     * 请求存储权限
     */
    public void requestStoragePermission(final FragmentActivity activity, final PermissionListener listener) {
        // Goes through showSimplePermissionDialog, so the dialog is not attached to a fragment and
        // uses the storageKey texts.
        showSimplePermissionDialog(activity, storageKey, StringDecoder.decode(new byte[]{},
                new byte[]{}), R.mipmap.ic_permission_storage, listener);
    }

    /**
     * 请求相机权限
     */
    public void requestCameraPermission(final FragmentActivity activity, final PermissionListener listener) {
        // otherKey matches none of the key branches in showFragmentPermissionDialog. The dialog
        // therefore gets only the caller's title, the icon and the generic allow texts, with
        // permissions left null.
        showSimplePermissionDialog(activity, otherKey, StringDecoder.decode(new byte[]{},
                new byte[]{}), R.mipmap.ic_permission_storage, listener);
    }

    /**
     * 请求获取通讯录权限
     */
    public void requestContactsPermission(final FragmentActivity activity, final PermissionListener listener) {
        // Both permission checks run up front, and the four combinations below pick which dialog,
        // if any, to show.
        boolean isContactsPermission = PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isStoragePermission = PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Neither granted: the contacts dialog is shown first, and its success opens the second
        // dialog. Only one missing: just that dialog is shown. Both granted: success is reported
        // at once with no dialog.
        if (!isContactsPermission && !isStoragePermission) {
            // The wrapper chains the second request on success and forwards never-ask and failure
            // to the caller. It swallows onOkClick, so the caller never sees the ok click of the
            // first dialog.
            showSimplePermissionDialog(activity, contactsKey, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.ic_permission_contacts, new PermissionListener() {
                @Override
                public void onPermissionSuccess() {
                    // 第一个权限通过后继续申请第二个
                    showSimplePermissionDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.ic_permission_contacts, listener);

                }

                @Override
                public void onPermissionNeverAsk(List<String> list) {
                    if (listener != null) listener.onPermissionNeverAsk(list);
                }

                @Override
                public void onPermissionFailure(List<String> list) {
                    if (listener != null) listener.onPermissionFailure(list);
                }

                @Override
                public void onOkClick(View view) {

                }
            });
        } else if (!isContactsPermission) {
            // Only contacts is missing, so one dialog is shown with the caller's listener attached
            // directly.
            showSimplePermissionDialog(activity, contactsKey, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.ic_permission_contacts, listener);

        } else if (!isStoragePermission) {
            // Only the second permission is missing. The storageKey texts are shown, but with the
            // contacts icon.
            showSimplePermissionDialog(activity, storageKey, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.ic_permission_contacts, listener);

        } else {
            // Both checks passed. The caller gets onPermissionSuccess directly, and no dialog or
            // statistic is produced.
            if (listener != null) listener.onPermissionSuccess();
        }
    }

    /**
     * 权限弹窗
     *
     * @param toSetting  是否是设置页弹窗
     * @param drawableId 标题图标，为0时显示文字标题
     */
    public Dialog showPermissionDialog(final FragmentActivity activity, final String key, final boolean toSetting, int drawableId, final PermissionListener listener) {
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        // The cancel label and ok label are defaults; the album and audio branches replace both
        // further down.
        dialogBean.cancel = activity.getResources().getString(R.string.cancel);

        // The settings variant labels ok as go-to-settings; the normal request labels it as open.
        if (toSetting) {
            dialogBean.ok = activity.getResources().getString(R.string.go_to_set);
        } else {
            dialogBean.ok = activity.getResources().getString(R.string.open);
        }

        // These defaults survive for an unmatched key, leaving content empty, permissions null and
        // no title text.
        String content = "";
        String[] permissions = null;
        String permissionText = "";
        String permissionDetailed = "";
        // For location, storage, contacts and calendar, the branch sets permissionText, which
        // feeds the generated title and highlight, and permissionDetailed, which is used only in
        // settings mode. The album and audio branches instead set title, highlight and button
        // texts directly and leave permissionText empty.
        if (TextUtils.equals(key, locationKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.permission_location);
            permissions = new String[]{};

            // The detail strings are format strings that take the app name as their argument.
            permissionDetailed = activity.getResources().getString(R.string.permission_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, storageKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.permission_storage);
            permissions = new String[]{};

            permissionDetailed = activity.getResources().getString(R.string.permission_storage_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, contactsKey)) {
            permissionText = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            content = activity.getResources().getString(R.string.permission_contacts);
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_contacts_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, calendarKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.permission_calendar);
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_calendar_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, albumKey)) {
            // The album branch uses a fixed title in the theme color and its own button labels.
            // These survive only when drawableId is non-zero, because the zero case below replaces
            // the title and highlight.
            content = activity.getResources().getString(R.string.permission_photo);
            dialogBean.title = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            dialogBean.titleColor = R.color.res_0xff473CED;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(key, audioKey)) {
            // Same pattern as the album branch, with the record content string and its own title
            // and buttons.
            content = activity.getResources().getString(R.string.permission_record);
            dialogBean.title = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            dialogBean.titleColor = R.color.res_0xff473CED;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        dialogBean.content = content;
        dialogBean.permissions = permissions;
        // Only the settings variant shows the detailed tips and sets isSetting.
        if (toSetting) {
            dialogBean.permissionTips = permissionDetailed;
            dialogBean.isSetting = true;
        }

        // A non-zero drawableId shows the icon and keeps any title set above. With zero, the title
        // becomes permission_open formatted with permissionText. Example:
        // showPermissionDialogNoIcon passes 0, so for albumKey the fixed title is replaced by one
        // built from the empty permissionText.
        if (drawableId != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = drawableId;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.permission_open, permissionText);
            dialogBean.highLightText = new String[]{permissionText};
        }

        // The wrapper keeps a per-dialog retryCount for onPermissionStatus and forwards each event
        // to the caller's listener when it is non-null.
        dialog = DialogBuilder.showDialog(activity, dialogBean, new PermissionListener() {

            /**
             * 权限状态回调的次数，前两次忽略
             */
            public int retryCount = 0;

            /**
             * 去申请权限
             */
            @Override
            public void onOkClick(View view) {
                // isRequesting is raised only for normal requests. Never-ask, failure and success
                // lower it again, also only when toSetting is false.
                if (!toSetting) {
                    AgreementState.isRequesting = true;
                }
                if (listener != null) listener.onOkClick(view);
                reportDialogClick(dialogBean.ok, dialogBean.title);
            }

            /**
             * 不申请权限
             */
            @Override
            public void onCancelClick(View view) {
                if (listener != null) listener.onCancelClick(view);
                reportDialogClick(dialogBean.cancel, dialogBean.title);
            }

            @Override
            public void onPermissionStatus(List<String> shouldShowRequestPermissionRationalePermissions) {
                // The first two status callbacks only bump the counter. Example: call 1 sets it to
                // 1, call 2 sets it to 2, and call 3 sees 2 and proceeds. The counter then stays
                // at 2, so every later call proceeds too.
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }

                // A non-empty list first marks every permission of this dialog as DENIED. A null
                // or empty list is treated as a failure, with a null list passed to the caller.
                if (shouldShowRequestPermissionRationalePermissions != null && !shouldShowRequestPermissionRationalePermissions.isEmpty()) {
                    for (String permission : dialogBean.permissions) {
                        savePermissionState(permission);
                    }
                    // Success is forwarded only when the list has more than one entry. With
                    // exactly one entry, the states are saved but the caller hears nothing.
                    if (shouldShowRequestPermissionRationalePermissions.size() > 1) {
                        if (listener != null) listener.onPermissionSuccess();
                        reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    if (listener != null) listener.onPermissionFailure(null);
                    reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onPermissionNeverAsk(List<String> list) {
                if (!toSetting) {
                    AgreementState.isRequesting = false;
                }
                //保存状态
                savePermissionGranted(key);
                if (listener != null) listener.onPermissionNeverAsk(list);
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 拒绝权限时
             */
            @Override
            public void onPermissionFailure(List<String> list) {
                if (!toSetting) {
                    AgreementState.isRequesting = false;
                }
                if (listener != null) listener.onPermissionFailure(list);
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 获得权限
             */
            @Override
            public void onPermissionSuccess() {
                if (!toSetting) {
                    AgreementState.isRequesting = false;
                }
                if (listener != null) listener.onPermissionSuccess();
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        return dialog;
    }

    /**
     * 没有icon的权限弹窗
     */
    public Dialog showPermissionDialogNoIcon(final FragmentActivity activity, final String key, final boolean toSetting, final PermissionListener listener) {
        // Passing 0 as drawableId makes the title come from permission_open instead of an icon.
        return showPermissionDialog(activity, key, toSetting, 0, listener);
    }

    /**
     * 通过天气服务申请权限
     */
    public void requestWeatherLocation(final FragmentActivity activity, final PermissionListener listener) {
        try {
            // If the permission is already held, onPermissionSuccess is called directly on the
            // listener. Otherwise the weather service delegate is asked to show its own dialog.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                listener.onPermissionSuccess();
            } else {
                QjWeatherServerDelegate qjWeatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
                // When ServiceLocator returns no delegate, nothing is shown and the listener is
                // never called.
                if (qjWeatherService != null) {
                    // Only onPermissionSuccess reaches the caller. Failure, message and cancel
                    // from the delegate's dialog are ignored.
                    qjWeatherService.createDialog(activity, null, new DialogCallback() {
                        @Override
                        public void onPermissionSuccess() {
                            if (listener != null) listener.onPermissionSuccess();
                        }

                        @Override
                        public void onFailure(String s) {

                        }

                        @Override
                        public void onMessage(String s) {

                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception during the check or the dialog creation is printed and swallowed, and
            // the listener is not notified.
            e.printStackTrace();
        }

    }

    /**
     * 权限申请弹窗，可附加到Fragment
     */
    public Dialog showFragmentPermissionDialog(final FragmentActivity activity, Fragment fragment, final String key, final String title, int drawableId, final PermissionListener listener) {
        // 上次是否需要跳转设置页
        boolean is = isAgreed(key);
        // is, read from isAgreed before the bean is built, decides below whether this becomes the
        // go-to-settings variant.
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        // This dialog's labels differ from showPermissionDialog's: a decline text and an allow
        // text, with ok replaced by go-to-settings in settings mode.
        dialogBean.cancel = activity.getResources().getString(R.string.no_up);
        dialogBean.ok = activity.getResources().getString(R.string.to_allow);

        String[] permissions = null;
        String permissionText = "";
        String permissionDetailed = "";
        // There are no album, audio or otherKey branches here. Those keys leave permissions null
        // and permissionText empty.
        if (TextUtils.equals(key, locationKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, storageKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_storage_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, calendarKey)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_calendar_detailed, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(key, contactsKey)) {
            permissionText = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            permissions = new String[]{};
            permissionDetailed = activity.getResources().getString(R.string.permission_contacts_detailed, activity.getString(R.string.app_name));
        }
        // The content, title, icon and highlight are always set. Unlike showPermissionDialog,
        // there is no title fallback when drawableId is 0.
        dialogBean.content = activity.getResources().getString(R.string.allow_detail, permissionText);
        dialogBean.title = title;
        dialogBean.icon = drawableId;
        dialogBean.highLightText = new String[]{permissionText};
        dialogBean.permissions = permissions;
        // The key was marked NEVER_ASK earlier, so the dialog becomes a settings prompt with the
        // detailed tips.
        if (is) {
            dialogBean.permissionTips = permissionDetailed;
            dialogBean.isSetting = true;
            dialogBean.ok = activity.getResources().getString(R.string.go_to_set);
        }
        // fragment may be null, since showSimplePermissionDialog passes null. The result also
        // overwrites the shared dialog field.
        dialog = DialogBuilder.showFragmentDialog(activity, fragment, dialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // Unlike showPermissionDialog, isRequesting is raised regardless of settings mode.
                AgreementState.isRequesting = true;
                if (listener != null) listener.onOkClick(view);
                reportDialogClick(dialogBean.ok, title);
            }

            @Override
            public void onCancelClick(View view) {
                if (listener != null) listener.onCancelClick(view);
                reportDialogClick(dialogBean.cancel, title);
            }

            @Override
            public void onPermissionNeverAsk(List<String> list) {
                // Instead of forwarding never-ask, the wrapper saves NEVER_ASK and opens a no-icon
                // settings dialog that carries the caller's listener. The caller then hears from
                // that follow-up dialog.
                AgreementState.isRequesting = false;
                //保存状态
                savePermissionGranted(key);
                showPermissionDialogNoIcon(activity, key, true, listener);
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onPermissionFailure(List<String> list) {
                AgreementState.isRequesting = false;
                // A denial reopens a no-icon, non-settings dialog for the same key. The caller's
                // onPermissionFailure is not called here directly.
                showPermissionDialogNoIcon(activity, key, false, listener);
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionSuccess() {
                AgreementState.isRequesting = false;
                // Success is the only outcome this wrapper forwards straight to the caller.
                if (listener != null) listener.onPermissionSuccess();
                reportGrantStat(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        return dialog;
    }

    /**
     * 申请权限simple版本
     */
    public Dialog showSimplePermissionDialog(final FragmentActivity activity, final String key, final String title, int drawableId, final PermissionListener listener) {
        // A null fragment selects the plain-activity path of DialogBuilder.showFragmentDialog.
        return showFragmentPermissionDialog(activity, null, key, title, drawableId, listener);
    }

    /**
     * 展示网络权限的弹窗
     */
    public void showNetworkSettingDialog(final FragmentActivity activity, final ActionCallback2 actionCallback) {
        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.cancel = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The ok label comes from the app context. Content and title go through OsRegularConfig,
        // which initPermissionRegular sets up.
        dialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.new_start);
        dialogBean.content = OsRegularConfig.getInstance().getString(R.string.network_permission_content);
        dialogBean.title = OsRegularConfig.getInstance().getString(R.string.network_permission_title);
        // The dialog is kept in networkDialog so that dismissDialog can close it later.
        networkDialog = DialogBuilder.showLinkDialog(activity, dialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // Agreement stores the launch date under prefKey before notifying the callback.
                PermissionDialogHelper3.this.saveLaunchTime();
                if(actionCallback != null) actionCallback.onAgree();
            }


            @Override
            public void onCancelClick(View view) {
                // Cancelling leads to the privacy notice. Its ok button reopens this dialog and
                // its cancel reports onDisagree, so the user cycles between the two until they
                // agree or disagree.
                showPrivacyDialog(activity, false, actionCallback);
            }



            @Override
            public void onPermissionNeverAsk(List<String> list) {
                // With exactly two entries, both decoded entries are marked NEVER_ASK. Any other
                // size checks whether one specific permission is present and marks one of the two
                // accordingly.
                if (list.size() == 2) {
                    savePermissionGranted(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    savePermissionGranted(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    if (list.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        savePermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        savePermissionGranted(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
                if(actionCallback != null) actionCallback.onPermissionNeverAsk(list);
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                if(actionCallback != null) actionCallback.onPermissionFailure(list);
            }

            @Override
            public void onPermissionSuccess() {
                if(actionCallback != null) actionCallback.onPermissionSuccess();
            }

            @Override
            public void onFirstLinkClick() {
                // Both link handlers open their target only when the network is available.
                // Otherwise they show the offline message as a centered toast.
                if(TsNetworkUtils.isNetworkAvailable(activity)){
                    NavigationHelper.openDeepLink(activity);
                }else {
                    ToastUtils3.showCentered(activity.getResources().getString(R.string.network_offline));
                }

            }

            @Override
            public void onSecondLinkClick() {
                if(TsNetworkUtils.isNetworkAvailable(activity)){
                    NavigationHelper.openSchemeUrl(activity);
                }else {
                    ToastUtils3.showCentered(activity.getResources().getString(R.string.network_offline));
                }
            }
        });
    }

    /**
     * 弹出隐私政策提示
     */
    public final void showPrivacyDialog(final FragmentActivity activity, boolean openAgreement, final ActionCallback2 actionCallback) {
        // The privacy notice is not stored in a field, so dismissDialog cannot close it. Its
        // buttons only move the flow on: ok returns to the network dialog, and cancel ends it with
        // onDisagree.
        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.isThemeHighLight = true;
        dialogBean.cancel = activity.getResources().getString(R.string.i_know);
        dialogBean.ok = activity.getResources().getString(R.string.look_privacy);
        dialogBean.content = activity.getResources().getString(R.string.privacy_content);
        dialogBean.title = activity.getResources().getString(R.string.privacy_title);


        DialogBuilder.showDialog(activity, dialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // Reopens the network dialog with the same callback, which keeps the consent loop
                // going.
                PermissionDialogHelper3.this.showNetworkSettingDialog(activity, actionCallback);
            }

            @Override
            public void onCancelClick(View view) {
                if (actionCallback != null) actionCallback.onDisagree();
            }
        });
    }

    /**
     * 请求存储权限，已有权限时直接回调成功
     */
    public void requestGroupPermission(final FragmentActivity activity, final PermissionListener listener) {
        // Only the storage-side permission is checked. When it is missing, the storageKey dialog
        // is shown with the record icon; when it is held, success is reported immediately.
        boolean isStoragePermission = PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!isStoragePermission) {
            showSimplePermissionDialog(activity, storageKey, StringDecoder.decode(new byte[]{},
                    new byte[]{}), R.mipmap.ic_permission_record, listener);
        } else {
            listener.onPermissionSuccess();
        }
    }

}
