/*
 * Shows an image, handed in as a Base64 string, as a share preview. start() puts the string in a
 * static field and launches the activity from QjMainApp's context. initData then reads and clears
 * that field, decodes and processes the bitmap, and puts it in ivSharePic. If decoding gives
 * nothing or the view was not bound, it shows a centered toast and finishes instead. Activity
 * results go on to ShareSdkFacade, and onPause and onResume pass the activity to its attach and
 * detach calls.
 */
package com.dravato.weather.business.rank;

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

import unnamed.AppComponent2;
import unnamed.BitmapUtils;
import unnamed.ImageUtils;
import unnamed.ShareSdkFacade;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;
import unnamed.ToastUtils3;
import unnamed.ViewBindingUtil;

public class QjRankingShareActivity extends BaseActivity {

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


    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {};
    /**
     * Holds the processed bitmap after initData; stays null if decoding failed.
     */
    private Bitmap mBitmap;
    // Base64 image handed over by start(); cleared as soon as it is read
    private static String sBitmap64;


    /**
     * The string passes through a static field, not the intent, so if start runs twice before
     * initData, only the last string is shown. An activity started from a context that is not an
     * Activity must carry FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(String bitmap) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.inflate(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493379;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reading and clearing at once lets each handed-over string be used by one instance only,
        // so a later instance never shows a stale image.
        String bitmap = sBitmap64;
        sBitmap64 = null;

        mBitmap = ImageUtils.decodeBase64(bitmap);

        // Both checks are needed: the image view is set from the decoded bitmap, and a null view
        // here would make the next branch throw.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtils3.showCentered(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.finish();
            return;
        } else {
            // The bitmap is replaced by the processed one, passing 14 dp through
            // ToastUtils2.dpToPx for this activity's screen.
            mBitmap = BitmapUtils.process(mBitmap, ToastUtils2.dpToPx(this, 14.0F));
            ivSharePic.setImageBitmap(mBitmap);
        }
    }

    @OnClick
    public void click(View view) {
    }

    private void shareContent(int position) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, then the same result is given to ShareSdkFacade so share flows started
        // from this screen get their callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        ShareSdkFacade.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareSdkFacade.attachContext(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareSdkFacade.detachContext(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled, and only when at least one result exists and the
            // first was granted.
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int secondResult = grantResults[1];
                }
                break;
            default:
                break;
        }
    }

}
