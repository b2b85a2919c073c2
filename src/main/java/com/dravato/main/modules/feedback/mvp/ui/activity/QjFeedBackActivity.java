/*
 * Collects a feedback text, an optional contact text and up to three images, then passes them with
 * device details to QjFeedBackSubmitService. Chosen images live in photolist with the shared
 * placeholder bean always kept as the last entry, and PhotoAdapter draws that last slot as the add
 * button. Images arrive either through an ImageSelectedEvent on the event bus after lookPhoto
 * opens the chooser, or through onActivityResult after takePhoto opens the camera. initData
 * registers with EventBus, fills device fields and asks the presenter for the group list, while a
 * QjFeedbackCommitSuccessEvent finishes the screen.
 */
package com.dravato.main.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.main.R;
import com.dravato.main.modules.feedback.bean.QjFeedBackBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.feedback.bean.QjQQGroupEntity;
import com.dravato.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.dravato.main.modules.feedback.service.QjFeedBackSubmitService;
import com.dravato.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AreaStore;
import unnamed.StatusBarColorHelper;
import unnamed.CameraFileUtils;
import unnamed.PhotoChooseDialog;
import unnamed.ViewBindingUtil;
import unnamed.LoadingDialog;
import unnamed.SelectedImages;
import unnamed.FastClickGuard;
import unnamed.AgreementState;
import unnamed.PreferenceStore2;
import unnamed.AppInfoUtils;
import unnamed.ImageSelectedEvent;
import unnamed.FeedBackComponentFactory;
import unnamed.StringDecoder;
import unnamed.DeviceUtils;
import unnamed.CommonUtils;
import unnamed.AppComponent2;
import unnamed.ToastUtils3;
import unnamed.FeedBackView;
import unnamed.ImmersiveStatusBarHelper;
import unnamed.DensityUtils3;
import unnamed.RuntimePermissions;
import unnamed.NetworkStateUtils;

/**
 * Registered with ARouter so other modules can open this screen by the path string alone.
 */
@Route(path = "/main/feedBack")
public class QjFeedBackActivity extends BaseSettingActivity<QjFeedBackPresenter> implements FeedBackView {

    /**
     * Upper bound for the contact field, enforced by trimming in the editInfo watcher.
     */
    private static final int CONTACT_INFO_MAX_COUNT = 50;
    private final int MAX_IMAGE_COUNT = 3;
    /**
     * Minimum feedback length; the editReason watcher tests length > MIN - 1, so 4 characters keep
     * the button at 0.4 alpha and 5 make it fully opaque.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    @BindView(2131297553)
    public ImageView backIv;
    @BindView(2131296597)
    public RelativeLayout btnSubmit;
    @BindView(2131296841)
    public EditText editInfo;
    @BindView(2131296842)
    public EditText editReason;
    @BindView(2131297146)
    public RecyclerView gv;
    @BindView(2131297413)
    public LinearLayout mLayoutQQGroup;
    @BindView(2131297713)
    public TextView tvNums;
    /**
     * Built in setPhoto over the same photolist instance, so list changes followed by
     * notifyDataSetChanged show up directly.
     */
    private PhotoAdapter adapter;
    // Placeholder item kept at the end of the list, shown as the "add photo" button
    public QjImageInfoBean bean = new QjImageInfoBean();
    private Context context;
    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult, which is the
     * only way the result handler learns the file path.
     */
    private String currentPhotoPath;
    /**
     * Created lazily by loading(); missLoad calls closeDialog on it directly, so loading must have
     * run first.
     */
    public LoadingDialog dialogView;
    /**
     * One bean filled in stages: parentId in initData, device fields in setFeedBack, and text
     * fields by setContent at submit time.
     */
    private final QjFeedBackBean feed = new QjFeedBackBean();
    private int imagewidth;
    /**
     * Holds selected images followed by the placeholder bean, so size 1 means no images and size 4
     * means three images plus the add slot.
     */
    private final ArrayList<QjImageInfoBean> photolist = new ArrayList<>();
    private RuntimePermissions mRxPermissions;
    private View rootView;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.bind(this, savedInstanceState);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qj_feedback;
    }

    public void launchActivity(Intent intent) {
    }

    public void showData(QjQQGroupEntity qjQQGroupEntity) {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Dispatches on the label text the dialog returns, compared against the two string resources;
     * any other label does nothing.
     */
    private final PhotoChooseDialog.OnChooseListener listener = new PhotoChooseDialog.OnChooseListener() {
        @Override
        public void onChoose(String content) {
            if (getString(R.string.main_choose_from_gallery).equals(content)) {
                // Gallery needs the permission check here and opens the chooser at once when
                // granted; the camera choice always goes through the presenter.
                if (ContextCompat.checkSelfPermission(getBaseContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    ((QjFeedBackPresenter) mPresenter).requestStoragePermission(QjFeedBackActivity.this);
                } else {
                    lookPhoto();
                }
            } else if (getString(R.string.main_take_a_photo).equals(content)) {
                ((QjFeedBackPresenter) mPresenter).requestCameraPermission(QjFeedBackActivity.this);
            }
        }
    };

    public void missLoad() {
        this.dialogView.closeDialog();
    }

    @Override
    public void lookPhoto() {
        // Passes the current selection to the chooser without the placeholder: photolist [a, b,
        // placeholder] gives list [a, b].
        Intent intent = new Intent(this.context, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> list = new ArrayList<>();
        if (!CommonUtils.isListEmpty(this.photolist) && this.photolist.size() >= 1) {
            for (int i = 0; i < this.photolist.size() - 1; i++) {
                list.add(this.photolist.get(i));
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
        // Sets the chooser's global selection limit to three before it starts.
        SelectedImages.setMaxCount(3);
        startActivity(intent);
    }

    private void setPhoto() {
        this.adapter = new PhotoAdapter(this.photolist);
        // Orientation 0 is horizontal, so the thumbnails form a single row.
        this.gv.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.gv.setAdapter(this.adapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Re-enables submit, which onClick disabled, so the user can retry after a message.
        CommonUtils.showAppToast(message);
        this.btnSubmit.setClickable(true);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * isLast selects the add-button look; real images get a delete icon and a cropped
         * thumbnail.
         */
        public void showImage(String str, boolean isLast, int position) {
            ImageView iv_photo = itemView.findViewById(R.id.iv_photo);
            ImageView deletephoto = itemView.findViewById(R.id.deletephoto);
            if (isLast) {
                iv_photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(QjFeedBackActivity.this).load(Integer.valueOf(R.drawable.qj_image_05)).into(iv_photo);
                deletephoto.setVisibility(View.GONE);
                // The add slot sits at position 3 only when three images precede it, so it is
                // hidden and no fourth image can be requested.
                if (position >= 3) {
                    iv_photo.setVisibility(View.GONE);
                }
            } else {
                deletephoto.setVisibility(View.VISIBLE);
                // Center crop runs first, then 8dp rounded corners are applied to the cropped
                // bitmap.
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtils3.dpToPx(QjFeedBackActivity.this, 8f));
                RequestOptions options = new RequestOptions().transform(new Transformation[]{new CenterCrop(), roundedCorners});
                Glide.with(QjFeedBackActivity.this).load(str).apply(options).into(iv_photo);
            }
            // Listeners are set on every bind because holders are recycled; the position captured
            // here is the one bound most recently.
            deletephoto.setOnClickListener(v -> onDeleteClick(position, v));
            iv_photo.setOnClickListener(v -> onAddClick(isLast, v));
        }

        private void onDeleteClick(int position, View v) {
            Tracker.onClick(v);
            del(position);
        }

        private void onAddClick(boolean isLast, View v) {
            Tracker.onClick(v);
            if (isLast) {
                // Three images plus the placeholder make four entries, so this shows the limit
                // toast instead of opening the choose dialog.
                if (QjFeedBackActivity.this != null && !CommonUtils.isListEmpty(QjFeedBackActivity.this.photolist) && QjFeedBackActivity.this.photolist.size() > 3) {
                    CommonUtils.showAppToast(QjFeedBackActivity.this.getResources().getString(R.string.add_only_7_photos) + 3 + QjFeedBackActivity.this.getResources().getString(R.string.photos));
                    return;
                }
                new PhotoChooseDialog(QjFeedBackActivity.this, QjFeedBackActivity.this.listener).showDialog();
            }
        }
    }

    /**
     * photos is the very list passed in, so getItemCount includes the placeholder slot.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
        public List<QjImageInfoBean> photos = new ArrayList<>();

        public PhotoAdapter(List<QjImageInfoBean> photolist) {
            this.photos = photolist;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder photoViewHolder, int position) {
            // The last index is always the placeholder, so it is drawn as the add button with an
            // empty path.
            if (position == QjFeedBackActivity.this.photolist.size() - 1) {
                photoViewHolder.showImage("", true, position);
            } else {
                photoViewHolder.showImage(QjFeedBackActivity.this.photolist.get(position).path, false, position);
            }
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the RecyclerView.
            View view = LayoutInflater.from(QjFeedBackActivity.this).inflate(R.layout.qj_item_photo, null);
            PhotoViewHolder holder = new PhotoViewHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Removes by index; the placeholder cannot reach here because its delete icon is hidden. A
     * full notifyDataSetChanged rebinds every row, so the positions captured in click listeners
     * are refreshed.
     */
    private void del(int postion) {
        this.photolist.remove(postion);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        ImmersiveStatusBarHelper.setImmersive(this, false, isUseFullScreenMode());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Exposed through getRxPermissions for callers that need to run permission requests.
        this.mRxPermissions = new RuntimePermissions(this);
        // Needed for onCommitSuccess and onReceiveList to receive events.
        EventBus.getDefault().register(this);
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the screen opens.
        getWindow().setSoftInputMode(2);
        this.context = this;
        // The placeholder must be in the list before setPhoto, so the adapter starts with one add
        // slot.
        this.bean.path = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.photolist.add(this.bean);
        Intent intent = getIntent();
        if (intent != null) {
            // parentId falls back to 0 when the intent carries no extra.
            int parentId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            this.feed.setParentId(parentId);
        }
        setPhoto();
        // Caps the feedback at 80 characters and shows the count in tvNums.
        CommonUtils.limitInputLength(this.context, this.editReason, this.tvNums, 80);
        this.editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MIN_TEXT_CONTENT_COUNT - 1) {
                    btnSubmit.setAlpha(1);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }
            }
        });
        this.editInfo.addTextChangedListener(new TextWatcher() {
            // Captured in beforeTextChanged so afterTextChanged can test the length without a
            // separate field on the activity.
            public CharSequence characterSequence;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.characterSequence = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (this.characterSequence.length() > CONTACT_INFO_MAX_COUNT) {
                    CommonUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Cuts everything past index 50; for a 60-character paste this leaves 50.
                    // setText runs the watcher again, but 50 is not greater than 50, so it stops.
                    s.delete(50, s.length());
                    QjFeedBackActivity.this.editInfo.setText(s);
                    QjFeedBackActivity.this.editInfo.setSelection(s.length());
                }
            }
        });
        setFeedBack();
        ((QjFeedBackPresenter) this.mPresenter).requestQqGroup();
    }

    private void setFeedBack() {
        // Resolution is stored as width, a separator and height joined as text; network type comes
        // from stored preferences, defaulting to an empty string.
        int width = DensityUtils3.getScreenWidth(this.context);
        int height = DensityUtils3.getScreenHeight(this.context);
        this.feed.setMachineVersion(AppInfoUtils.getVersionName());
        this.feed.setMachineType(DeviceUtils.getModel());
        this.feed.setResolvingPower(width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        this.feed.setManufacture(DeviceUtils.getBrand());
        this.feed.setPositionInfo(AreaStore.getAreaName());
        String network = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.feed.setNetworkType(network);
    }

    @OnClick({2131296597, 2131296713})
    public void onClick(View view) {
        int id = view.getId();
        // Order matters: network check, fast-click guard, length check, then disabling the button
        // so a second tap cannot start a second submission.
        if (id == R.id.btn_submit) {
            if (!TsNetworkUtils.isConnected(this)) {
                ToastUtils3.show(getResources().getString(R.string.network_error));
            } else if (!FastClickGuard.isFastClick()) {
                // Same minimum as MIN_TEXT_CONTENT_COUNT; shorter text stops here with the button
                // still enabled.
                if (this.editReason.getText().length() < 5) {
                    ToastUtils3.showCentered(this.context.getResources().getString(R.string.feedback_edit_not_enough) + "5" + this.context.getResources().getString(R.string.feedback_edit_count));
                    return;
                }
                this.btnSubmit.setClickable(false);
                this.btnSubmit.setAlpha(0.4f);
                // Copies the current field texts into feed right before it is put in the intent.
                setContent();
                QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this.context, QjFeedBackSubmitService.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.photolist);
                // True only when photolist holds more than the placeholder, i.e. at least one real
                // image.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !CommonUtils.isListEmpty(this.photolist) && this.photolist.size() != 1);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.feed);
                // Exceptions from starting the service are only printed; the button stays
                // disabled.
                try {
                    startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private QjFeedBackBean setContent() {
        this.feed.setContent(this.editReason.getText().toString());
        this.feed.setPhoneNumber(this.editInfo.getText().toString());
        return this.feed;
    }

    /**
     * 1 means success: the loading dialog is closed and the screen finishes. Any other value
     * re-enables submit and also finishes.
     */
    public void returnOkOrFail(int success) {
        if (success == 1) {
            CommonUtils.showAppToast(getResources().getString(R.string.back_feed));
            missLoad();
            killMyself();
            return;
        }
        this.btnSubmit.setClickable(true);
        killMyself();
        CommonUtils.showAppToast(getResources().getString(R.string.back_feed_no));
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics start here and end in onPause, so each visible period is recorded as a
        // pair.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code takePhoto uses for the camera.
        if (requestCode == 10086) {
            CommonUtils.noOp(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Clears the flag takePhoto set before leaving for the camera app.
            AgreementState.isExternalPageOpen = false;
            if (CommonUtils.isBlankString(this.currentPhotoPath)) {
                CommonUtils.showToast(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Replaces the placeholder slot with the new photo and re-appends the placeholder: [a,
            // placeholder] becomes [a, new, placeholder].
            if (resultCode == Activity.RESULT_OK && !CommonUtils.isListEmpty(this.photolist)) {
                int size = this.photolist.size();
                QjImageInfoBean qjImageInfoBean = new QjImageInfoBean();
                qjImageInfoBean.path = this.currentPhotoPath;
                this.photolist.set(size - 1, qjImageInfoBean);
                this.photolist.add(this.bean);
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void takePhoto() {
        // Four entries mean three images plus the placeholder, so no camera is started.
        if (this.photolist.size() == 4) {
            Context context2 = this.context;
            CommonUtils.showToast(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The path is saved before launch because onActivityResult reads only currentPhotoPath;
        // the FileProvider authority is the package name plus a suffix.
        File mTmpFile = CameraFileUtils.createImageFile();
        if (mTmpFile != null) {
            CommonUtils.noOp(StringDecoder.decode(new byte[]{}, new byte[]{}) + mTmpFile.getAbsolutePath());
            this.currentPhotoPath = mTmpFile.getAbsolutePath();
            Uri uri = FileProvider.getUriForFile(this.context, getActivity().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), mTmpFile);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            startActivityForResult(intent, 10086);
            AgreementState.isExternalPageOpen = true;
            return;
        }
        CommonUtils.showToast(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false when starting the activity throws, for example when nothing handles the URI,
     * so the caller can fall back to copying.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds one underlined TextView per name; groupIdList is read at the same index, so it must be
     * at least as long as groupNameList. Existing views are not removed, so each call appends
     * more.
     */
    public void showQQGroupList(List<String> groupNameList, List<String> groupIdList) {
        if (groupNameList != null && groupNameList.size() > 0) {
            this.mLayoutQQGroup.setVisibility(View.VISIBLE);

            for (int i = 0; i < groupNameList.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DensityUtils3.dpToPx(this, 4);
                this.mLayoutQQGroup.addView(addQQNumberView(groupNameList.get(i), groupIdList.get(i)), layoutParams);
            }
        }
    }

    /**
     * On click: network check, statistics, then an attempt to open the group; only when that fails
     * is the group name copied.
     */
    public TextView addQQNumberView(String qqGroupName, String qqNumber) {
        TextView buttonView = new TextView(this);
        buttonView.setText(qqGroupName);
        buttonView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        buttonView.setTextColor(ContextCompat.getColor(this, R.color.qj_ff4499));
        buttonView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!NetworkStateUtils.isConnected(getActivity())) {
                ToastUtils3.showCentered(getActivity().getResources().getString(R.string.string_net_err));
                return;
            }
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (joinQQGroup(qqNumber)) {
                return;
            }
            // 获取剪贴板对象
            ClipboardManager cbm = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 创建一个新的文本clip对象
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), qqGroupName);
            // 把clip对象放在剪贴板中
            cbm.setPrimaryClip(clip);
            ToastUtils3.showCentered(getResources().getString(R.string.group_copy));
        });
        return buttonView;
    }

    public RuntimePermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    /**
     * Reuses one dialog across calls and updates only its message.
     */
    public void loading(String loading, long time) {
        if (this.dialogView == null) {
            this.dialogView = new LoadingDialog(this);
        }
        this.dialogView.show();
        this.dialogView.setMessage(loading);
    }

    @Subscriber
    public void onCommitSuccess(QjFeedbackCommitSuccessEvent e) {
        // Closes the form once a QjFeedbackCommitSuccessEvent arrives on the bus.
        finish();
    }

    @Subscriber
    public void onReceiveList(ImageSelectedEvent event) {
        // Replaces the whole selection with the event's images plus the placeholder; a null or
        // empty list is ignored, so the current selection stays.
        ArrayList<QjImageInfoBean> temp = event.getImages();
        if (!CommonUtils.isListEmpty(temp)) {
            // Removing the list from itself empties it before the new images are added.
            this.photolist.removeAll(this.photolist);
            this.photolist.addAll(temp);
            this.photolist.add(this.bean);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, and the super call still runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the injection component with this view, which supplies mPresenter used
        // throughout.
        FeedBackComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
