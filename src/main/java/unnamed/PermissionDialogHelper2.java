/*
 * Builds and shows permission and privacy dialogs through one shared singleton, and turns the
 * button presses and permission results back into caller callbacks. Entry points first check
 * whether a permission is already held through PermissionChecker or ContextCompat. If it is, they
 * call the callback at once; if not, they fill an OsDialogBean and pass it to DialogBuilder.
 * Per-type state in PrefsStore is keyed through checkDialogType. Once a type is marked accepted,
 * later dialogs of that type switch to settings mode with tips and a different OK label. Clicks
 * and grant outcomes are logged to the statistic helpers, and each new dialog overwrites the
 * shared currentDialog field.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.main.app.QjMainApp;

import java.util.List;

/**
 * All entry points run on INSTANCE, so currentDialog and the static flags are shared by every
 * caller.
 */
public class PermissionDialogHelper2 {

    /**
     * Returns the eagerly created INSTANCE; static fields initialize in textual order, so the type
     * constants above are already set when INSTANCE is built.
     */
    public static PermissionDialogHelper2 getInstance() {
        return INSTANCE;
    }

    // 当前对话框
    public Dialog currentDialog;

    // 对话框类型
    public static final String TYPE_LOCATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_CAMERA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_NOTICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final PermissionDialogHelper2 INSTANCE = new PermissionDialogHelper2();

    /** The start's permission gate: the permission dialog, whose end the callback hears as a confirm. */
    public void requestPermission(FragmentActivity activity, DialogCallback2 callback) {
        // SimpleCallback sends grant, never-ask, deny and cancel all to onFinish, so the caller's
        // onConfirm fires for every outcome, and also at once when the permission is already held.
        requestPermissionOrRun(activity, new SimpleCallback() {
            @Override
            public void onFinish() {
                callback.onConfirm();
            }
        });
    }

    /** Whether the permission dialogs' placement (a dialog type) is on. */
    public boolean isPlacementAllowed(String placementId) {
        // Reads the PrefsStore value under checkDialogType(placementId), so an id that
        // checkDialogType does not recognise is looked up under the empty key.
        return isTypeActive(placementId);
    }

    public void showLaunchDialog(FragmentActivity activity, Fragment fragment, SimpleCallback callback) {
        showFragmentDialog(activity, fragment, callback);
    }

    /**
     * Goes through show() with iconRes 0, so the title is built from the type's highlight text
     * instead of an icon.
     */
    public void showLocationDialog(FragmentActivity activity, Fragment fragment, SimpleCallback callback) {
        showPermissionDialog(activity, TYPE_LOCATION, true, orNothing(callback));
    }

    public Dialog showAttentionCityDialog(FragmentActivity activity, SimpleCallback callback) {
        return showPermissionDialog(activity, TYPE_DEFAULT, true, orNothing(callback));
    }

    public void showGateDialog(FragmentActivity activity, SimpleCallback callback) {
        showPermissionDialog(activity, TYPE_DEFAULT, true, orNothing(callback));
    }

    /**
     * Lets callers pass null: a SimpleCallback with no overrides takes its place, so the dialog
     * code can call the listener without a null check.
     */
    private static SimpleCallback orNothing(SimpleCallback callback) {
        return callback != null ? callback : new SimpleCallback() {
        };
    }

    /**
     * If the permission is already held, onFinish runs right away and no dialog is built;
     * otherwise the dialog's outcomes reach onFinish through SimpleCallback.
     */
    public void requestPermissionOrRun(FragmentActivity activity, SimpleCallback simpleCallback) {
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                simpleCallback.onFinish();
                return;
            }
            showDialog(activity, TYPE_CAMERA, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624061, simpleCallback);
        } catch (Exception e) {
            // The exception is only printed and swallowed here, so after a failure simpleCallback
            // is not invoked from this method.
            e.printStackTrace();
        }
    }

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static and never reset in this class; it turns true the first time checkAndRequestPermission
     * finds the permission missing.
     */
    public static boolean permissionRequested = false;

    public void checkAndRequestPermission(FragmentActivity activity, SimpleCallback simpleCallback) {
        // Checks through ContextCompat directly rather than PermissionChecker; onPermissionGranted
        // on a SimpleCallback falls through to onFinish.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            simpleCallback.onPermissionGranted();
        } else {
            permissionRequested = true;
            showDialog(activity, TYPE_CAMERA, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624062, simpleCallback);
        }
    }

    /**
     * Returns true whenever the stored value differed from DateFormatter.today(), even if
     * showFragmentDialog then finds the permission held and shows nothing. Example: the first call
     * reads the default "", which differs, so it stores today's value and returns true. A second
     * call while today() returns the same string returns false.
     */
    public boolean showIfVersionChanged(FragmentActivity activity, Fragment fragment) {
        String version = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String nowVersion = DateFormatter.today();
        if (!nowVersion.equals(version)) {
            // The new value is stored before the dialog is attempted, so a dialog that fails or is
            // skipped still counts for this value.
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), nowVersion);
            getInstance().showFragmentDialog(activity, fragment, null);
            return true;
        }
        return false;
    }

    /** The notice dialog once a day, as the air quality page asks for it. */
    public boolean showIfNeeded(FragmentActivity activity, Fragment fragment) {
        return showIfVersionChanged(activity, fragment);
    }

    public boolean showIfVersionChangedResult(FragmentActivity activity, Fragment fragment) {
        String version = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String nowVersion = DateFormatter.today();
        if (!nowVersion.equals(version)) {
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), nowVersion);
            // Unlike showIfVersionChanged, the result here is whether showFragmentDialogIfAllowed
            // actually reached the dialog call.
            return getInstance().showFragmentDialogIfAllowed(activity, fragment, null);
        }
        return false;
    }

    /**
     * Arguments go to dialogClick by position; callers pass the pressed button's label first and
     * the dialog title second.
     */
    public final void logDialogClick(String title, String status) {
        QjStatisticHelper.dialogClick(title, status);
    }
    
    /**
     * Maps a dialog type to its PrefsStore key. The storage type is its own key, and any unmatched
     * type, null included, yields "", so all of those share one stored state.
     */
    public final String checkDialogType(String type){
        if(TextUtils.equals(type, TYPE_LOCATION)){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(TextUtils.equals(type, TYPE_CAMERA)){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(TextUtils.equals(type, TYPE_STORAGE)){
            return type;
        }else if(TextUtils.equals(type, TYPE_NOTICE)){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }
    
    /**
     * Only the location type is reported to QjStatistic.grand; every other type is dropped here.
     */
    public final void logGrant(String type, String status){
        if(TextUtils.equals(type, TYPE_LOCATION)){
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        }
    }
    
    /**
     * True only when the stored value equals PermissionKeys.ACCEPTED; a missing value or the
     * dismissed value counts as inactive.
     */
    public boolean isTypeActive(String type){
        String activeType = PrefsStore.get(checkDialogType(type));
        return PermissionKeys.ACCEPTED.value().equals(activeType);
    }
    
    public void markDismissed(String type){
        PrefsStore.put(checkDialogType(type), PermissionKeys.DISMISSED.value());
    }

    /**
     * Called on a never-ask result, so the next dialog of this type opens in settings mode through
     * isTypeActive.
     */
    public void markAccepted(String type){
        PrefsStore.put(checkDialogType(type), PermissionKeys.ACCEPTED.value());
    }
    
    public static void showPrivacyDialogStatic(PermissionDialogHelper2 instance, FragmentActivity activity, boolean showSettings, DialogCallback2 listener) {
        instance.showPrivacyDialog(activity, showSettings, listener);
    }

    /**
     * Forwards status and title in that order into logDialogClick's title and status slots, so the
     * first argument still reaches dialogClick first.
     */
    public static void logDialogClickFor(PermissionDialogHelper2 instance, String status, String title){
        instance.logDialogClick(status, title);
    }

    public static void logGrantFor(PermissionDialogHelper2 instance, String type, String status){
        instance.logGrant(type, status);
    }

    /**
     * Sets the fixed background and color resources shared by every dialog built here; callers set
     * labels and content afterwards.
     */
    public void applyDefaultStyle(OsDialogBean dialogBean){
        dialogBean.bigBackground = 2131099788;
        dialogBean.smallBackground = 2131230989;
        dialogBean.titleColor = 2131100033;
        dialogBean.contentColor = 2131100059;
        dialogBean.cancelColor = 2131100060;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = 2131100022;
    }

    /**
     * Builds a dialog for one type and wires its events to permissionListener and the statistic
     * loggers. showOk selects one of two OK labels and, further down, turns on the settings tips.
     * A non-zero iconRes shows that icon; zero builds the title from the type's highlight text.
     */
    public Dialog show(FragmentActivity activity, String type, boolean showOk, int iconRes, PermissionListener permissionListener){
        OsDialogBean dialogBean = new OsDialogBean();

        // 公共 ui
        applyDefaultStyle(dialogBean);

        // The cancel label is set first so the title and default branches below can replace it
        // along with the OK label.
        dialogBean.cancel = activity.getResources().getString(2131821075);

        if(showOk){
            dialogBean.ok = activity.getResources().getString(2131821080);
        }else {
            dialogBean.ok = activity.getResources().getString(2131821079);
        }

        // These defaults apply to any type that matches no branch: empty content and highlight,
        // and null permissions.
        String content="", highLightText = "";
        String[] permissions = null;
        String permissionTips = "";

        if(TextUtils.equals(type, TYPE_LOCATION)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(2131820685);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(2131820691, activity.getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_CAMERA)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(2131820687);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(2131820695, activity.getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_STORAGE)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(2131820684);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(2131820681, activity.getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_NOTICE)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(2131820686);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(2131820694, activity.getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_TITLE)){
            content = activity.getResources().getString(2131820693);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(TextUtils.equals(type, TYPE_DEFAULT)){
            content = activity.getResources().getString(2131820682);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // permissions stays null for the title and default types, since their branches never
        // assign it.
        dialogBean.content = content;
        dialogBean.permissions = permissions;

        // Tips are attached only when showOk is true; otherwise permissionTips is built but not
        // used.
        if(showOk){
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
        }

        // This runs after the type branches, so with iconRes 0 the formatted title and highlight
        // replace any title or highlight the title and default branches set.
        if(iconRes != 0){
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = iconRes;
        }else {
            dialogBean.title = activity.getResources().getString(2131820689, highLightText);
            dialogBean.highLightText = new String[]{highLightText};
        }

        // Returns before DialogBuilder is called, so currentDialog keeps whatever dialog it held
        // before.
        if(activity.isFinishing()){
            return null;
        }

        // The listener is stored in currentDialog, so it points to the newest dialog from either
        // show() or showDialogInternal.
        currentDialog = DialogBuilder.showPrivacy(activity, dialogBean, new PermissionListener() {
            // 前两次状态回调不处理
            public int callCount = 0;

            @Override
            public void onSecondResourceClick() {
                CallbackDefaults.onSecondResourceClick(this);
            }

            @Override
            public void onFirstResourceClick() {
                CallbackDefaults.onFirstResourceClick(this);
            }

            @Override
            public void onPermissionDenied(List<String> l) {
                if(!showOk){
                    // The flag is cleared only for dialogs opened with showOk false, matching
                    // onOkClick, which sets it only in that case.
                    AgreementState.isRequestingPermission = false;
                }
                if(permissionListener != null){
                    permissionListener.onPermissionDenied(l);
                }
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionGranted() {
                if(!showOk){
                    AgreementState.isRequestingPermission = false;
                }
                if(permissionListener != null){
                    permissionListener.onPermissionGranted();
                }
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionNeverAsk(List<String> l) {
                if(!showOk){
                    AgreementState.isRequestingPermission = false;
                }
                // Marking the type accepted means the next showDialogInternal for this type opens
                // with settings tips and the settings OK label.
                markAccepted(type);
                if(permissionListener != null){
                    permissionListener.onPermissionNeverAsk(l);
                }
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onOkClick(View view) {
                if(!showOk){
                    // Set on OK so the later grant, deny or never-ask callback can clear it again.
                    AgreementState.isRequestingPermission = true;
                }
                if(permissionListener != null){
                    permissionListener.onOkClick(view);
                }
                logDialogClick(dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onPermissionStatus(List<String> l) {
                // The first two status reports are counted and ignored. Example: reports one and
                // two only raise callCount to 1 and 2, and the third report is the first one
                // handled.
                if(callCount < 2){
                    callCount ++;
                    return;
                }
                // A null or empty list is reported to the listener as a denial with a null list.
                if (l == null || l.isEmpty()) {
                    if(permissionListener != null){
                        permissionListener.onPermissionDenied(null);
                    }
                    logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Every entry of the dialog's permissions array goes through markDismissed, which
                // keys it with checkDialogType.
                for (String permission : dialogBean.permissions) {
                    PermissionDialogHelper2.this.markDismissed(permission);
                }
                // A single-entry list only marks the entries dismissed; two or more entries count
                // as a grant. Example: a list of size 2 calls onPermissionGranted and logs it.
                if (l.size() > 1) {
                    if(permissionListener != null){
                        permissionListener.onPermissionGranted();
                    }
                    logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onStateChanged(boolean b) {
                CallbackDefaults.onStateChanged(this, b);
            }

            @Override
            public void onCancelClick(View view) {
                if(permissionListener != null){
                    permissionListener.onCancelClick(view);
                }
                logDialogClick(dialogBean.cancel, dialogBean.title);
            }
        });
        return currentDialog;
    }

    /**
     * Shows the notice dialog with no fragment; if building it throws, onFinish runs so the caller
     * is not left waiting, and null is returned.
     */
    public Dialog showNoticeDialog(FragmentActivity activity, SimpleCallback simpleCallback) {
        Dialog dialog = null;
        try {
            dialog = showDialog(activity, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624058, simpleCallback);
        } catch (Exception e) {
            e.printStackTrace();
            simpleCallback.onFinish();
        }
        return dialog;
    }

    /**
     * Unlike the activity-based checks, this asks PermissionChecker about the fragment, and it
     * passes deal true, so DialogBuilder gets a null activity.
     */
    public void showFragmentDialog(FragmentActivity activity, Fragment fragment, SimpleCallback simpleCallback) {
        try {
            if(PermissionChecker.getInstance().hasFragmentPermission(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                if(simpleCallback != null){
                    simpleCallback.onFinish();
                }
            }else {
                // No onFinish is called in the catch below, so a failure here leaves
                // simpleCallback unanswered.
                showDialogInternal(activity, fragment, true, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624058, simpleCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showFragmentDialog, but simpleCallback is used without a null check, so callers
     * must pass one.
     */
    public void requestFragmentNotice(FragmentActivity activity, Fragment fragment, SimpleCallback simpleCallback) {
        try {
            if(PermissionChecker.getInstance().hasFragmentPermission(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                simpleCallback.onFinish();
            }else {
                showDialogInternal(activity, fragment, true, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624058, simpleCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the permission is already held, after onFinish has run, and also when an
     * exception was caught, in which case onFinish runs as well.
     */
    public Dialog showFragmentNotice(FragmentActivity activity, Fragment fragment, SimpleCallback simpleCallback) {
        Dialog dialog = null;
        try {
            if(PermissionChecker.getInstance().hasFragmentPermission(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                simpleCallback.onFinish();
                return dialog;
            }
            dialog = showDialogInternal(activity, fragment, true, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624058, simpleCallback);
        } catch (Exception e) {
            e.printStackTrace();
            simpleCallback.onFinish();
        }
        return dialog;
    }

    /**
     * Uses the activity-level permission check. With a fragment, deal is true and the activity is
     * withheld from DialogBuilder; without one, the activity is passed.
     */
    public boolean showFragmentDialogIfAllowed(FragmentActivity activity, Fragment fragment, SimpleCallback simpleCallback){
        boolean showed = false;
        try {
            if(!PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                if(fragment != null){
                    showDialogInternal(activity, fragment, true, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624057, simpleCallback);
                }else {
                    showDialogInternal(activity, fragment, false, TYPE_NOTICE, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624057, simpleCallback);
                }
                // Set as soon as showDialogInternal returns without throwing, whatever dialog it
                // returns.
                showed = true;
            }else {
                if(simpleCallback != null){
                    simpleCallback.onFinish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showed;
    }

    /**
     * Goes straight to onPermissionGranted when the permission is held; otherwise it opens a
     * location-type dialog whose title comes from a string resource.
     */
    public void showFileDialog(FragmentActivity activity, PermissionListener permissionListener) {
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionListener.onPermissionGranted();
                return;
            }
            getInstance().showDialog(activity, TYPE_LOCATION, activity.getResources().getString(2131820692), 2131624056, permissionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same gate as requestPermissionOrRun, with a different icon resource.
     */
    public void showAppSettingsDialog(FragmentActivity activity, SimpleCallback simpleCallback) {
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                simpleCallback.onFinish();
                return;
            }
            showDialog(activity, TYPE_CAMERA, StringDecoder.decode(new byte[]{}, new byte[]{}), 2131624059, simpleCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Always passes iconRes 0, which makes show() build the title from the highlight text.
     */
    public Dialog showPermissionDialog(final FragmentActivity activity, String type, boolean showOk, final PermissionListener listener) {
        return show(activity, type, showOk, 0, listener);
    }

    /**
     * Activity-only variant: fragment is null and deal is false, so DialogBuilder receives the
     * activity.
     */
    public Dialog showDialog(FragmentActivity activity, String type, final String description, int iconRes, PermissionListener listener){
        return showDialogInternal(activity, null, false, type, description, iconRes, listener);
    }

    // 核心方法
    public Dialog showDialogInternal(FragmentActivity activity, Fragment fragment, boolean deal, String type, final String description, int iconRes, PermissionListener cancel) {

        // Read once before the bean is built, so the settings-mode choice below reflects the
        // stored state at the moment the dialog opens.
        boolean active = isTypeActive(type);

        OsDialogBean bean = new OsDialogBean();

        applyDefaultStyle(bean);

        // Labels and messages come from the application context, so they do not depend on the
        // activity passed in.
        bean.cancel = QjMainApp.getContext().getResources().getString(2131821187);
        bean.ok = QjMainApp.getContext().getResources().getString(2131821188);

        String highLightText = "";
        String[] permissions;
        String msg;

        if(TextUtils.equals(type, TYPE_LOCATION)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            msg = QjMainApp.getContext().getResources().getString(2131820691, QjMainApp.getContext().getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_CAMERA)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            msg = QjMainApp.getContext().getResources().getString(2131820695, QjMainApp.getContext().getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_NOTICE)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            msg = QjMainApp.getContext().getResources().getString(2131820694, QjMainApp.getContext().getString(2131820589));
        }else if(TextUtils.equals(type, TYPE_STORAGE)){
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            msg = QjMainApp.getContext().getResources().getString(2131820681, QjMainApp.getContext().getString(2131820589));
        }else {
            // Unmatched types get an empty message and null permissions, and the content is
            // formatted with an empty highlight.
            msg = "";
            permissions = null;
        }
        
        // The title is the caller's description, and the highlight fills both the content template
        // and highLightText.
        bean.content = QjMainApp.getContext().getResources().getString(2131820690, highLightText);
        bean.title = description;
        bean.icon = iconRes;
        bean.highLightText = new String[]{highLightText};
        bean.permissions = permissions;
        
        // In settings mode the tips and isSetting are attached and the OK label is replaced with
        // the one show() uses when showOk is true.
        if(active){
            bean.permissionTips = msg;
            bean.isSetting = true;
            bean.ok = QjMainApp.getContext().getResources().getString(2131821080);
        }
        
        // The listener parameter is named cancel; grant, OK and cancel are forwarded to it, while
        // deny and never-ask open a follow-up dialog that takes it as its listener.
        PermissionListener callback = new PermissionListener() {
            @Override
            public void onSecondResourceClick() {
                CallbackDefaults.onSecondResourceClick(this);
            }

            @Override
            public void onFirstResourceClick() {
                CallbackDefaults.onFirstResourceClick(this);
            }

            @Override
            public void onPermissionDenied(List<String> l) {
                // 拒绝
                AgreementState.isRequestingPermission = false;
                // A denial opens a second dialog through show() with showOk false, so the caller
                // hears the final outcome from that dialog rather than from this one.
                showPermissionDialog(activity, type, false, cancel);
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionGranted() {
                // 已授权
                AgreementState.isRequestingPermission = false;
                if(cancel != null) cancel.onPermissionGranted();
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionNeverAsk(List<String> l) {
                AgreementState.isRequestingPermission = false;
                // markAccepted runs before the follow-up dialog opens with showOk true, so later
                // dialogs of this type start in settings mode.
                markAccepted(type);
                showPermissionDialog(activity, type, true, cancel);
                logGrant(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onOkClick(View view) {
                // 同意
                AgreementState.isRequestingPermission = true;
                // The flag is set before the listener runs, so code in the listener already sees
                // it as true.
                if(cancel != null) cancel.onOkClick(view);
                logDialogClickFor(PermissionDialogHelper2.this, bean.ok, description);
            }

            @Override
            public void onPermissionStatus(List<String> l) {
                CallbackDefaults.onPermissionStatus(this, l);
            }

            @Override
            public void onStateChanged(boolean b) {
                CallbackDefaults.onStateChanged(this, b);
            }

            @Override
            public void onCancelClick(View view) {
                if(cancel != null) cancel.onCancelClick(view);
                logDialogClickFor(PermissionDialogHelper2.this, bean.cancel, description);
            }
        };
        
        // deal true passes a null activity, leaving DialogBuilder with only the fragment to attach
        // to.
        if(deal){
            currentDialog = DialogBuilder.showFragment(null, fragment, bean, callback);
        }else {
            currentDialog = DialogBuilder.showFragment(activity, fragment, bean, callback);
        }
        
        return currentDialog;
    }

    /**
     * Funnels grant, never-ask, deny and cancel into onFinish, which then calls onClosed.
     * Subclasses override either one to react to any ending, and onOkClick does nothing, so an OK
     * press is heard only through the result that follows.
     */
    public abstract static class SimpleCallback implements PermissionListener {

        /**
         * Overriding onFinish without calling super skips onClosed.
         */
        public void onFinish() {
            onClosed();
        }

        /** The dialog closed (the end under another name). */
        public void onClosed() {
        }

        @Override
        public void onPermissionGranted() {
            onFinish();
        }

        @Override
        public void onPermissionNeverAsk(List<String> l) {
            onFinish();
        }

        @Override
        public void onPermissionDenied(List<String> l) {
            onFinish();
        }

        @Override
        public void onCancelClick(View view) {
            onFinish();
        }

        @Override
        public void onSecondResourceClick() {
            CallbackDefaults.onSecondResourceClick(this);
        }

        @Override
        public void onFirstResourceClick() {
            CallbackDefaults.onFirstResourceClick(this);
        }

        /**
         * Left empty so that OK alone does not end the flow; the permission result that follows
         * calls onFinish.
         */
        @Override
        public void onOkClick(View view) {

        }
        @Override
        public void onPermissionStatus(List l) {
            CallbackDefaults.onPermissionStatus(this, l);
        }
        @Override
        public void onStateChanged(boolean b) {
            CallbackDefaults.onStateChanged(this, b);
        }
    }

    /**
     * OK opens the settings prompt only when status is true; with status false, OK produces no
     * callback here. Cancel reports onCancel when a callback is given.
     */
    public final void showPrivacyDialog(final FragmentActivity fragmentActivity, boolean status, DialogCallback2 callback) {
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDefaultStyle(osDialogBean);
        osDialogBean.isBlur = false;
        osDialogBean.isThemeHighLight = true;
        osDialogBean.cancel = fragmentActivity.getResources().getString(2131821093);
        osDialogBean.ok = fragmentActivity.getResources().getString(2131821089);
        osDialogBean.content = fragmentActivity.getResources().getString(2131821090);
        osDialogBean.title = fragmentActivity.getResources().getString(2131821091);
        DialogBuilder.showPrivacy(fragmentActivity, osDialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // The prompt's cancel reopens this dialog with status true, so the user moves
                // between the two dialogs until OK on the prompt or cancel here ends it.
                if(status) {
                    showSettingsPrompt(fragmentActivity, callback);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if(callback != null){
                    callback.onCancel();
                }
            }

            @Override
            public void onSecondResourceClick() {
                CallbackDefaults.onSecondResourceClick(this);
            }

            @Override
            public void onFirstResourceClick() {
                CallbackDefaults.onFirstResourceClick(this);
            }

            @Override
            public void onPermissionDenied(List list) {
                CallbackDefaults.onPermissionDenied(this, list);
            }

            @Override
            public void onPermissionGranted() {
                CallbackDefaults.onPermissionGranted(this);
            }

            @Override
            public void onPermissionNeverAsk(List list) {
                CallbackDefaults.onPermissionNeverAsk(this, list);
            }

            @Override
            public void onPermissionStatus(List list) {
                CallbackDefaults.onPermissionStatus(this, list);
            }

            @Override
            public void onStateChanged(boolean z) {
                CallbackDefaults.onStateChanged(this, z);
            }
        });
    }
    
    /**
     * Labels come from the application context and content and title from OsRegularConfig, and no
     * default style is applied. OK reports onConfirm, and the two resource links need a network
     * connection.
     */
    public void showSettingsPrompt(final FragmentActivity activity, DialogCallback2 callback){
        OsDialogBean osDialogBean = new OsDialogBean();
        osDialogBean.cancel = QjMainApp.getContext().getResources().getString(2131821092);
        osDialogBean.ok = QjMainApp.getContext().getResources().getString(2131821086);
        osDialogBean.content = OsRegularConfig.getInstance().getString(2131821096);
        osDialogBean.title = OsRegularConfig.getInstance().getString(2131821095);
        DialogBuilder.showSettings(activity, osDialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                if(callback != null){
                    callback.onConfirm();
                }
            }

            @Override
            public void onSecondResourceClick() {
                // Without a connection the page is not opened and a centered toast shows instead.
                if(TsNetworkUtils.isNetworkConnected(activity)){
                    NavigationHelper2.openSecondResourcePage(activity);
                }else{
                    ToastUtils3.showCentered(activity.getResources().getString(2131821148));
                }
            }

            @Override
            public void onFirstResourceClick() {
                if(TsNetworkUtils.isNetworkConnected(activity)){
                    NavigationHelper2.openFirstResourcePage(activity);
                }else{
                    ToastUtils3.showCentered(activity.getResources().getString(2131821148));
                }
            }

            @Override
            public void onCancelClick(View view) {
                // Cancel reopens the privacy dialog with status true and the same callback, so the
                // loop keeps the original callback.
                showPrivacyDialogStatic(PermissionDialogHelper2.this, activity, true, callback);
            }

            @Override
            public void onPermissionDenied(List list) {
                CallbackDefaults.onPermissionDenied(this, list);
            }

            @Override
            public void onPermissionGranted() {
                CallbackDefaults.onPermissionGranted(this);
            }

            @Override
            public void onPermissionNeverAsk(List list) {
                CallbackDefaults.onPermissionNeverAsk(this, list);
            }

            @Override
            public void onPermissionStatus(List list) {
                CallbackDefaults.onPermissionStatus(this, list);
            }

            @Override
            public void onStateChanged(boolean z) {
                CallbackDefaults.onStateChanged(this, z);
            }
        });
    }
}
