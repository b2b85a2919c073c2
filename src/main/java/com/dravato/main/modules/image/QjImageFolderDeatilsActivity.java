/*
 * Shows one folder's images in a grid and lets the user preview, send or cancel. init registers
 * for close events, binds views with ButterKnife and shows the count from the shared
 * SelectedImages. It then reads the folder from the intent, sorts its images and hands them to
 * ImageGridAdapter. onResume refreshes the grid and the count, so selection changes made while
 * another screen, such as the preview, was on top are shown. The origin button toggles the shared
 * OriginImageState flag and its look. Send and cancel both post CloseActivityEvent to close the
 * whole picker.
 */
package com.dravato.main.modules.image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravato.main.modules.feedback.bean.QjImageFolderBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseActivityEvent;
import unnamed.ImageGridAdapter;
import unnamed.ImageSendUtils;
import unnamed.OriginImageState;
import unnamed.SelectedImages;
import unnamed.StringDecoder;

public class QjImageFolderDeatilsActivity extends QjBaseImageActivity {
    @BindView(R.id.imagedetails_tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.base_tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.imagedetails_gv)
    public GridView gv;
    @BindView(R.id.btn_look)
    public TextView btnLook;
    @BindView(R.id.imagedetails_orgin)
    public TextView tvOrigin;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.imagedetails_imagenum)
    public TextView tvImagenums;
    @BindView(R.id.imagedetails_fl_hasimage)
    public FrameLayout flHaschooseimage;
    @BindView(R.id.imagedetails_tv_dissend)
    public TextView tvDissend;
    private ArrayList<QjImageInfoBean> images;
    private ImageGridAdapter adapter;

    @Subscriber
    public void finishActivity(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // context was set to this by the base onCreate before init was called.
        ButterKnife.bind(context);
        // Runs before the folder is read, because it depends only on the shared selection.
        refreshBottomInfo();
        QjImageFolderBean folder = (QjImageFolderBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (folder != null) {
            tvTitle.setText(folder.getName());
            images = folder.getImages();
            // Sorts in place using the beans' natural ordering, and only when there are images.
            if (images != null && !images.isEmpty()) {
                Collections.sort(images);
            }
        }
        // images is still null here when the folder extra is missing.
        adapter = new ImageGridAdapter(this, images);
        gv.setAdapter(adapter);
    }

    @Override
    public void setStatusBar() {
        //不使用默认的状态栏颜色
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qj_chooseimage_details_grid;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_look, R.id.btn_send, R.id.imagedetails_orgin})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_look) {
            Intent intent = new Intent(this, QjPreviewImageActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_send) {
            // Sends, then closes every registered picker screen along with this one.
            ImageSendUtils.send(this);
            EventBus.getDefault().post(new CloseActivityEvent());
            finish();
        } else if (id == R.id.imagedetails_orgin) {
            // A true flag switches to the hint color with an empty circle and sets the flag false.
            // Otherwise it switches to the main color with a filled circle and sets it true. The
            // flag is static, so its value carries across screens.
            if (OriginImageState.origin) {
                tvOrigin.setTextColor(context.getResources().getColor(R.color.qj_text_color_hint));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mm_circle_no_select, 0, 0, 0);
                OriginImageState.origin = false;
            } else {
                tvOrigin.setTextColor(context.getResources().getColor(R.color.qj_text_color_main));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mm_circle_on, 0, 0, 0);
                OriginImageState.origin = true;
            }
        } else if (id == R.id.btn_cancel) {
            EventBus.getDefault().post(new CloseActivityEvent());
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the refresh until init has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            refreshBottomInfo();
        }
    }

    /**
     * Example: size 0 shows tvDissend and hides the count frame. Size 3 hides tvDissend and shows
     * the frame with the text "3".
     */
    public void refreshBottomInfo() {
        int size = SelectedImages.selectedImages.size();

        if (size == 0) {
            tvDissend.setVisibility(View.VISIBLE);
            flHaschooseimage.setVisibility(View.GONE);
        } else {
            tvDissend.setVisibility(View.GONE);
            flHaschooseimage.setVisibility(View.VISIBLE);
            tvImagenums.setText("" + size);
        }
    }
}
