/*
 * Presenter for the feedback screen. It asks for camera or storage permission through a shared
 * dialog helper and, once granted, tells the view to take or pick a photo. The static
 * AgreementState.requesting flag is raised when a request starts, and the denied, granted,
 * never-ask-again and cancel callbacks lower it again. Submitting feedback first checks network
 * availability through the view's activity. Private helpers turn image entries into File objects
 * and join image URLs into one string.
 */
package com.dravato.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.dravato.main.modules.feedback.bean.QjFeedBackBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.AgreementState;
import unnamed.CallbackDefaults;
import unnamed.CommonUtils;
import unnamed.FeedBackModel;
import unnamed.FeedBackView;
import unnamed.ImageLoader2;
import unnamed.PermissionDialogHelper3;
import unnamed.PermissionListener;
import unnamed.StringDecoder;

public class QjFeedBackPresenter extends BasePresenter<FeedBackModel, FeedBackView> {
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    private final Dialog mDialogFailed = null;
    private final Dialog mDialogNever = null;

    public QjFeedBackPresenter(FeedBackModel model, FeedBackView rootView) {
        super(model, rootView);
    }

    /**
     * 请求相机权限
     */
    public void requestCameraPermission(FragmentActivity activity) {
        // The flag is raised before the helper is called, so it is already true while the
        // permission request is open.
        AgreementState.requesting = true;
        PermissionDialogHelper3.getInstance().requestCameraPermission(activity, new PermissionListener() {

            @Override
            public void onResult(boolean granted) {
                // Result, rationale, start and end events are passed on to CallbackDefaults, with
                // this listener as the first argument.
                CallbackDefaults.defaultOnResult(this, granted);
            }

            @Override
            public void onViewCreated(View view) {

            }

            @Override
            public void onShowRationale(List<String> permissions) {
                CallbackDefaults.defaultOnShowRationale(this, permissions);
            }

            @Override
            public void onRequestStart() {
                CallbackDefaults.defaultOnRequestStart(this);
            }

            @Override
            public void onRequestEnd() {
                CallbackDefaults.defaultOnRequestEnd(this);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                AgreementState.requesting = false;
            }

            @Override
            public void onGranted() {
                // The flag is lowered before takePhoto is called, so it is already false while the
                // view handles the photo.
                AgreementState.requesting = false;
                mRootView.takePhoto();
            }

            @Override
            public void onNeverAskAgain(List<String> neverAskAgainPermissions) {
                AgreementState.requesting = false;
            }


            @Override
            public void onCancel(View v) {
                AgreementState.requesting = false;
            }
        });

    }

    /**
     * Same flow as the camera request, but for storage: a grant leads to lookPhoto instead of
     * takePhoto.
     */
    public void requestStoragePermission(FragmentActivity activity) {
        AgreementState.requesting = true;
        PermissionDialogHelper3.getInstance().requestStoragePermission(activity, new PermissionListener() {

            @Override
            public void onResult(boolean granted) {
                CallbackDefaults.defaultOnResult(this, granted);
            }

            @Override
            public void onViewCreated(View view) {

            }

            @Override
            public void onShowRationale(List<String> permissions) {
                CallbackDefaults.defaultOnShowRationale(this, permissions);
            }

            @Override
            public void onRequestStart() {
                CallbackDefaults.defaultOnRequestStart(this);
            }

            @Override
            public void onRequestEnd() {
                CallbackDefaults.defaultOnRequestEnd(this);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                AgreementState.requesting = false;
            }

            @Override
            public void onGranted() {
                AgreementState.requesting = false;
                mRootView.lookPhoto();
            }

            @Override
            public void onNeverAskAgain(List<String> neverAskAgainPermissions) {
                AgreementState.requesting = false;
            }


            @Override
            public void onCancel(View v) {
                AgreementState.requesting = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected collaborators after super.onDestroy leaves the presenter holding
        // no references to them, so any later use of these fields will find null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void submitFeedBack(QjFeedBackBean qjFeedBackBean) {
        // Network state is read through the view's activity. When no network is available, the
        // view shows a message.
        if (!CommonUtils.isNetworkAvailable(mRootView.getActivity())) {
            mRootView.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one File per image entry except the last. With three entries, i runs over 0 and 1,
     * giving two Files. A single-entry list gives an empty result, as does a list that
     * CommonUtils.isListEmpty reports empty.
     */
    private ArrayList<File> setFile(ArrayList<QjImageInfoBean> dataBeen) {
        ArrayList<File> files = new ArrayList<>();
        if (!CommonUtils.isListEmpty(dataBeen)) {
            // the last entry of the list is not taken over
            for (int i = 0, size = dataBeen.size(); i < size - 1; i++) {
                File file = new File(dataBeen.get(i).path);
                if (!file.exists()) {
                    // A missing path is created as a directory. The File is added to the result
                    // whether or not mkdir succeeds.
                    file.mkdir();
                }
                files.add(file);
            }
        }
        return files;
    }

    public void requestQqGroup() {

    }

    public void uploadImage(ArrayList<QjImageInfoBean> datas, QjFeedBackBean qjFeedBackBean) {

    }

    /**
     * Concatenates the entries in order, putting the decoded separator after every entry except
     * the last. For example, ["a","b","c"] becomes a, separator, b, separator, c. The list is raw,
     * so each entry is turned into text by string concatenation, and a null entry becomes "null".
     * An empty list returns "".
     */
    private String setImageUrl(List imageUrlLists) {
        String imageUrl = "";
        if (!CommonUtils.isListEmpty(imageUrlLists)) {
            for (int i = 0; i < imageUrlLists.size(); i++) {
                if (i == imageUrlLists.size() - 1) {
                    imageUrl += imageUrlLists.get(i);
                } else {
                    imageUrl += imageUrlLists.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return imageUrl;
    }
}
