/*
 * Shows a share image that arrives as a Base64 string and hosts the share SDK's lifecycle hooks.
 * start stores the string in a static field and launches this activity from the application
 * context. initData takes and clears that field, decodes it, rounds the corners and displays it,
 * or shows a toast and finishes if no bitmap results. onPause, onResume and onActivityResult pass
 * each event on to ShareSdkFacade.
 */
package com.dravato.main.modules.ranking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.dravato.main.app.QjMainApp;

import unnamed.ShareSdkFacade;
import unnamed.ViewBindingUtil;
import unnamed.ToastUtils2;
import unnamed.BitmapUtils;
import unnamed.StringDecoder;
import unnamed.CommonUtils;
import unnamed.AppComponent2;
import unnamed.ToastUtils3;
import unnamed.BitmapDecoder;

/**
 * 排行榜 分享
 */

public class QjRankingShareActivity extends BaseActivity {

    /**
     * Handoff slot, written by start just before launch and read and cleared once in initData.
     * Only one pending image fits, so a second start before initData replaces the first.
     */
    private static String sBitmap64;

    /**
     * Holds the decoded bitmap, then the rounded copy shown in ivSharePic.
     */
    private Bitmap mBitmap;

    @BindView(2131297453)
    public ImageView ivSharePic;
    @BindView(2131297430)
    public ImageView qq;
    @BindView(2131297467)
    public ImageView wx;
    @BindView(2131297429)
    public ImageView pyy;
    @BindView(2131297400)
    public ImageView iv_close;

    /**
     * 需要进行检测的权限数组
     */
    private static final String[] PERMISSIONS_STORAGE = {};
    /**
     * 权限请求标志
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The field is cleared at once so the large string is not kept after handoff, and a later
        // launch that skips start finds null.
        String sBitmap = sBitmap64;
        sBitmap64 = null;
        mBitmap = BitmapDecoder.fromBase64(sBitmap);
        // A null bitmap from the decoder, or an image view that was never bound, ends here with a
        // toast and finish.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        // The corner radius of 14dp is converted to pixels for the device density. The rounded
        // copy replaces mBitmap.
        ivSharePic.setImageBitmap(mBitmap = BitmapUtils.toRoundCorner(mBitmap, ToastUtils2.dp2px(this, 14.0F)));
    }

    @OnClick
    public void click(View view) {
    }

    private void shareContent(int shareType) {
        // With no network, a string resource is shown as a centered toast and nothing else
        // happens.
        if (!CommonUtils.isNetworkAvailable(this)) {
            ToastUtils3.showCentered(getResources().getString(2131821413));
            return;
        }
    }

    /**
     * Static, so callers without an Activity can open this screen. Starting from the application
     * context requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(String bitmap) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    /**
     * Pause and resume are passed on to ShareSdkFacade after the base class runs.
     */
    @Override
    public void onPause() {
        super.onPause();
        ShareSdkFacade.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        ShareSdkFacade.onResume(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    return;
                }

                if (!(grantResults[1] == PackageManager
                        .PERMISSION_GRANTED)) {
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to ShareSdkFacade after the base class has handled it.
        ShareSdkFacade.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initView returns the layout resource id for the base activity to inflate.
        return 2131493379;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The binding view is built by ViewBindingUtil from this activity and the saved state.
        return ViewBindingUtil.createBindingView(this, savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {

    }
}
