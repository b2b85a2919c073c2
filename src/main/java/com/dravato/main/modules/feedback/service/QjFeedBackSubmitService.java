/*
 * Submits user feedback in the background. onHandleIntent reads a QjFeedBackBean and, when the
 * images flag is set, a list of image entries. Entries whose files no longer exist are dropped,
 * and the rest are compressed one by one. Once as many files as remaining entries have come back,
 * they are uploaded, and the returned URLs are joined into the bean's image URL. The bean is then
 * posted as JSON; without images it is posted directly. Both outcomes of the post broadcast a
 * QjFeedbackCommitSuccessEvent and show a toast.
 */
package com.dravato.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.dravato.main.R;
import com.dravato.main.modules.feedback.bean.QjFeedBackBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.CommonUtils;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.DeviceUtils;
import unnamed.FeedBackApiService;
import unnamed.FileUploadCallback;
import unnamed.ImageCompressor;
import unnamed.Logger2;
import unnamed.ResponseCallback;
import unnamed.ServiceFactory2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.UpgradeManager2;

public class QjFeedBackSubmitService extends IntentService {
    public QjFeedBackBean feedBackBean;
    public ArrayList<QjImageInfoBean> imageInfoList = new ArrayList<>();
    /**
     * Created once per service instance and reused by submitFeedBack.
     */
    public final FeedBackApiService apiService = ServiceFactory2.create(FeedBackApiService.class);

    public QjFeedBackSubmitService() {
        super(StringDecoder.xor(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the result by concatenation, skipping empty entries and placing the separator only
     * between kept ones; ["a", "", "b"] yields "a" + separator + "b". An empty list yields "".
     */
    public final String joinNonEmptyStrings(List<String> list) {
        String sb = "";
        if (!CommonUtils.isListEmpty(list)) {
            boolean hasPrevious = false;
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                if (!TextUtils.isEmpty(str)) {
                    // hasPrevious turns true only after the first kept entry, so no separator
                    // appears before it even when earlier entries were empty.
                    if (hasPrevious) {
                        sb = sb + StringDecoder.xor(new byte[]{}, new byte[]{}) + str;
                    } else {
                        sb = sb + str;
                        hasPrevious = true;
                    }
                }
            }
        }
        return sb;
    }

    /**
     * Removes entries in place through the iterator, so the caller's list itself shrinks and no
     * ConcurrentModificationException occurs.
     */
    public final void removeMissingImages(List<QjImageInfoBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator<QjImageInfoBean> it = list.iterator();
        while (it.hasNext()) {
            if (!new File(it.next().path).exists()) {
                it.remove();
            }
        }
    }

    public final void uploadImages(ArrayList<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            Logger2.info(StringDecoder.xor(new byte[]{}, new byte[]{}), StringDecoder.xor(new byte[]{}, new byte[]{}) + it.next().getPath());
        }
        UpgradeManager2.Companion.getInstance().uploadFiles(list, new FileUploadCallback() {
            @Override
            public void onUploaded(List<String> list2) {
                // When the upload returns no URLs, imgUrl keeps whatever the bean already had, and
                // the feedback is still submitted.
                if (list2 != null && !list2.isEmpty()) {
                    QjFeedBackSubmitService.this.feedBackBean.setImgUrl(QjFeedBackSubmitService.this.joinNonEmptyStrings(list2));
                }
                QjFeedBackSubmitService.this.submitFeedBack();
            }
        });
    }

    public boolean withImages;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The flag defaults to false when the extra is absent, which sends the bean without
        // images.
        this.withImages = intent.getBooleanExtra(StringDecoder.xor(new byte[]{}, new byte[]{}), false);
        this.feedBackBean = intent.getParcelableExtra(StringDecoder.xor(new byte[]{}, new byte[]{}));
        if (this.withImages) {
            ArrayList<QjImageInfoBean> arrayList = (ArrayList) intent.getSerializableExtra(StringDecoder.xor(new byte[]{}, new byte[]{}));
            this.imageInfoList = arrayList;
            compressImages(arrayList);
        } else {
            submitFeedBack();
        }
    }

    public final void compressImages(ArrayList<QjImageInfoBean> list) {
        final ArrayList<File> arrayList = new ArrayList<>();
        removeMissingImages(list);
        if (!CommonUtils.isListEmpty(list)) {
            // The size is taken after missing files were removed, so it matches the number of
            // compression callbacks to wait for. For example, if 3 of 4 entries still exist, the
            // upload starts when the third file arrives.
            final int size = list.size();
            Iterator<QjImageInfoBean> it = list.iterator();
            while (it.hasNext()) {
                compressImage(it.next().path, size, arrayList);
            }
        }
    }

    // Compresses one image; once all images are done (compressed or not), they are uploaded.
    public void compressImage(final String str, final int i, final ArrayList<File> arrayList) {
        ImageCompressor.with(this).load(str).ignoreBy(100).filter(new CompressFilter() {
            @Override
            public boolean accept(String str2) {
                // Paths that are empty or end with the given suffix are not accepted by the
                // compressor.
                return !TextUtils.isEmpty(str2) && !str2.toLowerCase().endsWith(StringDecoder.xor(new byte[]{}, new byte[]{}));
            }
        }).setListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                arrayList.add(file);
                // The shared list doubles as a completion counter: whichever callback adds the
                // i-th file triggers the single upload.
                if (arrayList.size() == i) {
                    QjFeedBackSubmitService.this.uploadImages(arrayList);
                }
            }

            @Override
            public void onError(Throwable th) {
                // On failure, the original uncompressed file is added instead, so the count still
                // reaches i and the upload is not skipped.
                arrayList.add(new File(str));
                if (arrayList.size() == i) {
                    QjFeedBackSubmitService.this.uploadImages(arrayList);
                }
            }
        }).launch();
    }

    /**
     * Does nothing if either argument is null; otherwise the call runs asynchronously.
     */
    public void enqueueCall(Call call, Callback callback) {
        if (call == null || callback == null) {
            return;
        }
        call.enqueue(callback);
    }

    public final void submitFeedBack() {
        // Serializes the bean as it is now, including any imgUrl set by the upload step.
        String jsonStr = new Gson().toJson(this.feedBackBean);
        RequestBody create = RequestBody.create(MediaType.parse(StringDecoder.xor(new byte[]{}, new byte[]{})), jsonStr);
        enqueueCall(apiService.submit(create), new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(BaseResponse baseResponse) {
                // The same event is posted on failure as on success, so listeners are told the
                // submission has ended either way.
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                try {
                    // 17 equals Android's Gravity.CENTER. An exception while showing the toast is
                    // caught and logged, so the callback still returns normally.
                    ToastUtils3.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.qj_tip_submit_failed), 17);
                } catch (Exception e) {
                    Logger2.error(StringDecoder.xor(new byte[]{}, new byte[]{}), StringDecoder.xor(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String str) {
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                try {
                    // The network state is checked when the response arrives, and it decides
                    // whether the success text or the network-error text is shown.
                    if (DeviceUtils.isNetworkConnected(QjFeedBackSubmitService.this.getApplicationContext())) {
                        ToastUtils3.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.qj_tip_submit_success), 17);
                    } else {
                        ToastUtils3.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.qj_tip_network_err), 17);
                    }
                } catch (Exception e) {
                    Logger2.error(StringDecoder.xor(new byte[]{}, new byte[]{}), StringDecoder.xor(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
}
