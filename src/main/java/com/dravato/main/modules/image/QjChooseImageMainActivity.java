/*
 * Lists the device's image folders. init registers for close events and seeds the shared
 * SelectedImages selection from the intent extra, or clears it when there is none. getData then
 * queries MediaStore's external images on a background thread. Each cursor row becomes a
 * QjImageInfoBean and is grouped into a QjImageFolderBean by the directory name that REGEX
 * extracts. After the last row, a message to the handler puts the folder adapter on the list. A
 * CloseActivityEvent, which the cancel button also posts, finishes the activity.
 */
package com.dravato.main.modules.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.applog.tracker.Tracker;
import com.dravato.main.modules.feedback.bean.QjImageFolderBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseActivityEvent;
import unnamed.DensityUtils2;
import unnamed.ImageFolderAdapter;
import unnamed.SelectedImages;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

/**
 * 浏览的第一份图片列表
 */
public class QjChooseImageMainActivity extends QjBaseImageActivity {

    public TextView btn_cancel;
    private Toolbar tool_bar;
    private List<QjImageFolderBean> list;
    private final Context context = this;
    private ListView mListView;
    private static final String REGEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created with the no-argument constructor while the activity is constructed, so it uses the
     * main thread's looper. Message 0 is how the background scan hands its finished list to the
     * UI.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The adapter receives the same list the background thread built. It is set only
                // after the last row was grouped.
                mListView.setAdapter(new ImageFolderAdapter(context, list));
            }
        }
    };

    // 使用内容提供者扫描手机中的所有图片
    private final void getData() {
        // 执行耗时的操作
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null,
                        null);
                // 准备一个集合对象用于保存符合条件的文件夹
                list = new ArrayList<QjImageFolderBean>();

                // With zero rows the loop body never runs, so no message is sent and the list view
                // gets no adapter.
                while (cursor.moveToNext()) {
                    autoFillData(cursor);
                    // isLast is checked after the row is filed, so the message goes out only once
                    // every row is grouped.
                    if (cursor.isLast()) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Copies three columns of the current row into a new bean: the first becomes id, the second
     * path, and the third goes through setDateadd. getFolder then files the bean.
     */
    private final void autoFillData(Cursor cursor) {
        QjImageInfoBean image = new QjImageInfoBean();
        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String dateadd = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        image.id = id;
        image.path = path;
        image.setDateadd(dateadd);
        getFolder(image);
    }

    /**
     * Returns capture group 1 of the first REGEX match in the path. When nothing matches, it
     * returns one fixed fallback string, so all unmatched paths share one folder.
     */
    private String getFileDirName(String filePath) {
        // The pattern is compiled again on every call, which means once per image row.
        Pattern mPattern = Pattern.compile(REGEX);
        Matcher mMatcher = mPattern.matcher(filePath);
        if (mMatcher.find()) {
            return mMatcher.group(1);
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final void getFolder(QjImageInfoBean image) {
        // 获取图片的父文件夹路径
        String dirname = getFileDirName(image.path);
        // Linear search by name, where the first folder with an equal name takes the image.
        // Example: rows in directories A, B, A yield folders [A with 2 images, B with 1].
        for (QjImageFolderBean folder : list) {
            if (dirname.equals(folder.getName())) {
                folder.getImages().add(image);
                return;
            }
        }
        // 执行到这里就说明没有文件夹
        QjImageFolderBean folder = new QjImageFolderBean();
        folder.setName(dirname);
        folder.getImages().add(image);
        list.add(folder);
    }


    @Subscriber
    public void finishActivity(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mListView = (ListView) this.findViewById(R.id.chooseimagemain_list);
        mListView.setDivider(null);
        mListView.setSelector(android.R.color.transparent);
        mListView.setCacheColorHint(0);
        // One dp converted to pixels for the space between rows.
        int lineWidth = DensityUtils2.dpToPx(context, 1.0F);
        mListView.setDividerHeight(lineWidth);
        btn_cancel = (TextView) this.findViewById(R.id.btn_cancel);

        // When present, the extra replaces the shared selection so earlier choices carry over.
        // Without it, the selection starts empty.
        ArrayList<QjImageInfoBean> tempAar = (ArrayList<QjImageInfoBean>) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tempAar == null) {
            SelectedImages.clear();
        } else {
            SelectedImages.selectedImages = tempAar;
        }

        // The scan starts only after the selection is settled.
        getData();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Posting the event reaches every registered picker screen, including this one's
                // own subscriber. finish is also called directly.
                EventBus.getDefault().post(new CloseActivityEvent());
                finish();
            }
        });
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

    /**
     * Empty on purpose, so the base class's status bar tint is skipped.
     */
    @Override
    public void setStatusBar() {
        //不使用默认的状态栏颜色
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qj_chooseimage_main_list;
    }
}
