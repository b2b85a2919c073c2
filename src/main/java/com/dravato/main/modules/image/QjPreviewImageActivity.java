/*
 * Shows images in a swipeable pager and lets the user add or remove each one from the selection
 * shared through SelectedImages, then send that selection. init fills the shared selection from
 * the intent, copies it into the pager's list (skipping entries whose path matches one decoded
 * string), wires the page listener and adapter, and jumps to the starting page. The choose and
 * send clicks, which the binding class forwards to onClick, change the shared selection and
 * refresh the bottom button. The EventBus registration made in init lets a CloseActivityEvent
 * finish the screen, and onDestroy removes it.
 */
package com.dravato.main.modules.image;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravato.main.modules.feedback.adapter.QjPreviewImagePagerAdapter;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseActivityEvent;
import unnamed.ImageSendUtils;
import unnamed.Logger2;
import unnamed.SelectedImages;
import unnamed.StringDecoder;
import unnamed.CommonUtils;
import unnamed.SendImagesEvent;

/**
 * 图片预览 选择
 */
public class QjPreviewImageActivity extends QjBaseImageActivity {

    /**
     * Log tag used when init fails.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(2131296595)
    public TextView btnSend;
    @BindView(2131299416)
    public Toolbar toolBar;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(2131299601)
    public TextView tvChoose;
    @BindView(2131300193)
    public ViewPager vp;
    @BindView(2131299762)
    public TextView tvTitle;

    /**
     * Starts false, so the first showOrHide call hides the bars.
     */
    private boolean isHide;
    /**
     * Pages shown by the pager, built once in init. onClick indexes it with the pager's current
     * item, so its order must match the adapter's.
     */
    private ArrayList<QjImageInfoBean> list;
    /**
     * Last page reported by onPageSelected. It is shown as the mark's number when an image is
     * selected by click.
     */
    private int index = 0;
    /**
     * Read from the intent with a default of false. It decides whether send posts a
     * SendImagesEvent or calls ImageSendUtils.sendImages.
     */
    private boolean justlook;

    @Override
    public void init() {
        // Any exception during setup is logged with its message and stack trace, then swallowed,
        // so the screen can stay open half set up.
        try {
            ButterKnife.bind(context);
            // Needed for finishActivity to receive events. It is paired with unregister in
            // onDestroy.
            EventBus.getDefault().register(this);
            justlook = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // A non-null list extra replaces the shared selection outright. Without it, the pager
            // shows whatever selection an earlier screen left.
            ArrayList list = (ArrayList) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list != null) {
                SelectedImages.selectedImages = list;
            }

            // This is a separate copy, so an image removed from the shared selection keeps its
            // page and page positions stay stable.
            this.list = new ArrayList<>();
            ArrayList<QjImageInfoBean> listT = SelectedImages.selectedImages;
            if (listT != null && !listT.isEmpty()) {
                for (QjImageInfoBean localMedia : SelectedImages.selectedImages) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(localMedia.path)) {
                        this.list.add(localMedia);
                    }
                }
            }

            // The listener is set before the adapter and setCurrentItem so that changing the page
            // can update the title and the mark. The title is also written directly below for the
            // starting page.
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    index = position;
                    // The title is page number, separator, total. For example, position 2 of 5
                    // pages reads 3, then the separator, then 5.
                    tvTitle.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + QjPreviewImageActivity.this.list.size());
                    // 刷新选中标记
                    if (SelectedImages.contains(QjPreviewImageActivity.this.list.get(position))) {
                        tvChoose.setBackgroundResource(2131624483);
                        tvChoose.setText((position + 1) + "");
                    } else {
                        tvChoose.setBackgroundResource(2131624482);
                        tvChoose.setText("");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The adapter gets the filtered copy, so pager positions map one-to-one to its
            // indexes.
            vp.setAdapter(new QjPreviewImagePagerAdapter(this, this.list));
            // The button counts the shared selection, which can include entries filtered out of
            // the pager.
            refreshBottomInfo();
            // Starting page from the intent, defaulting to 0. The title is built the same way as
            // in onPageSelected.
            int curIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            tvTitle.setText((curIndex + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.list.size());
            vp.setCurrentItem(curIndex);
        } catch (Exception e) {
            Logger2.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Both the choose view and the send view are routed here by the binding class, and the case is
     * chosen by view id.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择
            case 2131299601:
                // This guard keeps get from being called on an empty list.
                if (!CommonUtils.isListEmpty(list)) {
                    QjImageInfoBean localMedia = list.get(vp.getCurrentItem());
                    // A click toggles the image in or out. refreshBottomInfo below then updates
                    // the count on the send button.
                    if (SelectedImages.contains(localMedia)) {
                        SelectedImages.remove(localMedia);
                        tvChoose.setBackgroundResource(2131624482);
                        tvChoose.setText("");
                    } else {
                        // The image is added straight to the shared static list, so other screens
                        // reading SelectedImages see it too.
                        SelectedImages.selectedImages.add(localMedia);
                        tvChoose.setText((index + 1) + "");
                        tvChoose.setBackgroundResource(2131624483);
                    }
                    refreshBottomInfo();
                }
                break;
            // 发送
            case 2131296595:
                // When true, the selection is posted on the EventBus for subscribers; otherwise
                // ImageSendUtils.sendImages handles it. Neither branch finishes this activity.
                if (justlook) {
                    EventBus.getDefault().post(new SendImagesEvent(SelectedImages.selectedImages));
                } else {
                    ImageSendUtils.sendImages(this);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public int getLayoutId() {
        return 2131493376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in init, so no more events reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes on any CloseActivityEvent posted while this activity is registered.
     */
    @Subscriber
    public void finishActivity(CloseActivityEvent closeActivityEvent) {
        finish();
    }

    /**
     * 刷新发送和数量的消息栏
     */
    public void refreshBottomInfo() {
        // Counts the shared selection, not the pager's pages.
        int number = SelectedImages.selectedImages.size();
        // Both branches set the same background and opaque white text (-1 is all ARGB bits set).
        // Only the label differs: a fixed label at zero, otherwise the count between two decoded
        // strings.
        if (number == 0) {
            btnSend.setBackgroundResource(2131231828);
            btnSend.setTextColor(-1);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            btnSend.setBackgroundResource(2131231828);
            btnSend.setTextColor(-1);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + number + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Shows or hides the toolbar and the bottom bar together, looked up by id. GONE also frees
     * their layout space.
     */
    public void showOrHide() {
        if (isHide) {
            findViewById(2131299416).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            isHide = false;
        } else {
            isHide = true;
            findViewById(2131299416).setVisibility(View.GONE);
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    }
}
