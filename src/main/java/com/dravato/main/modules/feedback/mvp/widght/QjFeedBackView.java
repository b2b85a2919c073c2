/*
 * Builds the feedback form as a view: it binds widgets and gathers the reason text, contact text,
 * up to three photos and device details into one QjFeedBackBean. Photos live in imageList, whose
 * last entry is the shared add-photo tile, and the adapter draws that final position as the add
 * button. Picking gallery or camera goes through a permission request before starting the image
 * picker or the camera. The host must forward the camera result to onActivityResult, which swaps
 * the tile slot for the new photo. Submit validates network and reason length, then hands the list
 * and bean to QjFeedBackSubmitService.
 */
package com.dravato.main.modules.feedback.mvp.widght;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.main.R;
import com.dravato.main.modules.feedback.bean.QjFeedBackBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.feedback.service.QjFeedBackSubmitService;
import com.dravato.main.modules.image.QjChooseImageMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AgreementState;
import unnamed.AppInfoUtils;
import unnamed.AreaStore;
import unnamed.CameraFileHelper;
import unnamed.ClickGuard;
import unnamed.CommonUtils;
import unnamed.DensityUtils3;
import unnamed.DeviceUtils;
import unnamed.FastClickGuard;
import unnamed.Logger2;
import unnamed.PermissionDialogHelper3;
import unnamed.PermissionListener;
import unnamed.PhotoChooser;
import unnamed.PreferenceStore2;
import unnamed.SelectedImages;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

/**
 * 反馈类
 */
public class QjFeedBackView extends LinearLayout {
  public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Photo cap used by the add tile's visibility, the picker's limit and the size check in the add
   * click handler.
   */
  public final int maxPhotoCount = 3;
  @BindView(R.id.et_reason)
  public EditText editReason;
  @BindView(R.id.et_info)
  public EditText editInfo;
  @BindView(R.id.btn_submit)
  public RelativeLayout btnSubmit;
  @BindView(R.id.recycle_photo)
  public RecyclerView gv;
  @BindView(R.id.tv_nums)
  public TextView tvNums;
  public final FragmentActivity activity;
  /**
   * The add-photo tile entry; this same instance is re-appended after each captured photo, so it
   * stays at the end of imageList.
   */
  public QjImageInfoBean selectedImage = new QjImageInfoBean();
  /**
   * Chosen photos followed by the tile, e.g. two photos give size 3; it is also the adapter's data
   * and the list sent to the service.
   */
  public final ArrayList<QjImageInfoBean> imageList = new ArrayList<>();
  public PhotoAdapter adapter;
  /**
   * Checked on submit; the reason watcher uses the matching test length > 4 to set the button
   * alpha.
   */
  public final int minReasonLength = 5;
  /**
   * Device fields are filled once at construction, and the text fields are filled at submit.
   */
  public final QjFeedBackBean feedBackBean = new QjFeedBackBean();
  /**
   * Absolute path of the camera's temp file, set before launching the camera and read back in
   * onActivityResult.
   */
  public String imagePath;

  public QjFeedBackView(FragmentActivity act) {
    super(act);
    this.activity = act;
    initViews();
  }

  /**
   * Binding must come before any widget is used, and the tile must be in imageList before the
   * adapter is built so the first bind shows the add button.
   */
  public final void initViews() {
    LayoutInflater.from(activity).inflate(R.layout.qj_feed_back, this, true);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    CommonUtils.limitInputLength(activity, editReason, tvNums, 80);
    selectedImage.path = StringDecoder.decode(new byte[]{}, new byte[]{});
    imageList.add(selectedImage);
    initAdapter();
    fillDeviceInfo();
    editReason.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only dims the button below 5 characters; the button stays clickable, so onClick repeats
        // the length check.
        if (s.length() > 4) {
          btnSubmit.setAlpha(1f);
        } else {
          btnSubmit.setAlpha(0.4f);
        }
      }
    });

    editInfo.addTextChangedListener(new TextWatcher() {
      public CharSequence temp;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // 如果输入的文字超过50字
        if (temp.length() > 50) {
          CommonUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Keeps the first 50 characters; setText re-enters this watcher, but with length 50 the
          // check fails, so a 60-character paste ends at 50 with no loop.
          s.delete(50, s.length());
          editInfo.setText(s);
          editInfo.setSelection(s.length()); //光标移动到最后
        }
      }
    });
  }

  /**
   * Passes the picker the photos already chosen, without the trailing tile, and sets the selection
   * limit to maxPhotoCount before starting it.
   */
  public void openImageChooser() {
    Intent intent = new Intent(activity, QjChooseImageMainActivity.class);
    ArrayList<QjImageInfoBean> list = new ArrayList<>();
    if (!CommonUtils.isListEmpty(imageList)) {
      //去除添加图片在集合的最后一位
      if (imageList.size() >= 1) {
        // Stops at size() - 1 to drop the tile: [a, b, tile] sends [a, b], and a list holding only
        // the tile sends an empty list.
        for (int i = 0; i < imageList.size() - 1; i++) {
          list.add(imageList.get(i));
        }
      }
    }
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
    SelectedImages.setMaxCount(maxPhotoCount);
    activity.startActivity(intent);
  }

  /**
   * Redraws every item rather than one, so the positions captured by each cell's listeners are
   * rebound to the shifted indices.
   */
  public final void removeImage(final int position) {
    imageList.remove(position);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  public class PhotoViewHolder extends RecyclerView.ViewHolder {

    /**
     * The add tile shows the upload icon with the delete button hidden, while a photo is loaded
     * center-cropped with 8dp rounded corners. The tile hides itself once its position reaches
     * maxPhotoCount; for example, three photos place it at index 3.
     */
    public void bind(final String path, final boolean isAddBtn, final int position) {
      final ImageView imv = (ImageView) itemView.findViewById(R.id.imv);
      final ImageView imvDel = itemView.findViewById(R.id.imv_delete);
      if (isAddBtn) {
        imv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(R.mipmap.ic_upload_photo).into(imv);
        imvDel.setVisibility(View.GONE);

        if (position >= maxPhotoCount) {
          imv.setVisibility(View.GONE);
        }
      } else {
        imvDel.setVisibility(View.VISIBLE);
        RoundedCorners transform = new RoundedCorners(DensityUtils3.dpToPx(activity, 8f));
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), transform);
        Glide.with(activity).load(path).apply(requestOptions).into(imv);
      }

      // Set for both cell kinds, but the tile's delete icon is gone, so only photo cells can be
      // removed through it.
      imvDel.setOnClickListener(v -> {
        Tracker.onClick(v);
        removeImage(position);
      });

      imv.setOnClickListener(v -> {
        Tracker.onClick(v);
        if (isAddBtn) {
          // More than maxPhotoCount entries means three photos plus the tile, so a further pick is
          // refused with a toast.
          if (activity != null && !CommonUtils.isListEmpty(imageList) && imageList.size() > maxPhotoCount) {
            CommonUtils.showAppToast(activity.getResources().getString(R.string.pick_max_limit) + maxPhotoCount
                    + activity.getResources().getString(R.string.pick_photos_suffix));
            return;
          }
          new PhotoChooser(activity, permissionCallback).show();
        }
      });
    }

    public PhotoViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Compares the chosen item text with the camera and gallery strings. Gallery opens the picker at
   * once if the permission is already granted and asks for it otherwise. Camera always goes
   * through the permission request.
   */
  public final PhotoChooser.Listener permissionCallback = new PhotoChooser.Listener() {
    @Override
    public void onItemSelected(String item) {
      String camera = activity.getString(R.string.camera);
      String gallery = activity.getString(R.string.gallery);
      if (gallery.equals(item)) {
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
          checkStoragePermission(activity);
        } else {
          openImageChooser();
        }
      } else if (camera.equals(item)) {
        checkCameraPermission(activity);
      }
    }
  };

  public void checkCameraPermission(FragmentActivity activity) {
    // The flag stays set while the dialog is up and is cleared on grant, denial, permanent denial
    // and onViewClick, but not on onPermissionViewClick; only a grant opens the camera.
    AgreementState.isShowing = true;
    PermissionDialogHelper3.getInstance().requestCameraPermission(activity, new PermissionListener() {
      @Override
      public void onGranted() {
        AgreementState.isShowing = false;
        openCamera();
      }

      @Override
      public void onDenied(List<String> deniedPermissions) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onDeniedForever(List<String> permanentlyDeniedPermissions) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onViewClick(View view) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onPermissionViewClick(View view) {
      }

    });
  }

  public void checkStoragePermission(FragmentActivity activity) {
    // Uses the same flag handling as the camera request; only a grant opens the image picker.
    AgreementState.isShowing = true;
    PermissionDialogHelper3.getInstance().requestStoragePermission(activity, new PermissionListener() {
      @Override
      public void onGranted() {
        AgreementState.isShowing = false;
        openImageChooser();
      }

      @Override
      public void onDenied(List<String> deniedPermissions) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onDeniedForever(List<String> permanentlyDeniedPermissions) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onViewClick(View view) {
        AgreementState.isShowing = false;
      }

      @Override
      public void onPermissionViewClick(View view) {
      }

    });
  }

  /**
   * onClick ignores the return value and sends feedBackBean itself, which this call has just
   * updated.
   */
  public final QjFeedBackBean collectFeedBack() {

    feedBackBean.setContent(editReason.getText().toString());
    feedBackBean.setPhoneNumber(editInfo.getText().toString());

    return feedBackBean;
  }

  /**
   * Runs once from initViews, so these fields reflect the device at construction time, not at
   * submit.
   */
  public final void fillDeviceInfo() {
    int width = DensityUtils3.getScreenWidth(activity); //手机屏幕的宽度
    int height = DensityUtils3.getScreenHeight(activity);//手机屏幕的高度

    feedBackBean.setMachineVersion(AppInfoUtils.getVersionName());
    feedBackBean.setMachineType(DeviceUtils.getModel());
    feedBackBean.setResolvingPower(width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
    feedBackBean.setManufacture(DeviceUtils.getBrand());
    feedBackBean.setPositionInfo(AreaStore.getAreaName());
    // Falls back to an empty string when no network type has been stored.
    String netType = PreferenceStore2.getDefault().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    feedBackBean.setNetworkType(netType);
  }

  public final void initAdapter() {
    // The adapter is given imageList itself, so later edits to the list need only a notify call.
    adapter = new PhotoAdapter(imageList);
    LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
    gv.setLayoutManager(manager);
    gv.setAdapter(adapter);
  }

  public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    /**
     * Replaced in the constructor by imageList, so getItemCount and onBindViewHolder read the same
     * list.
     */
    public List<QjImageInfoBean> images = new ArrayList<>();

    public PhotoAdapter(List<QjImageInfoBean> images) {
      super();
      this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
      // The final position is treated as the add tile regardless of which entry sits there.
      if (position == imageList.size() - 1) {
        holder.bind("", true, position);
      } else {
        holder.bind(imageList.get(position).path, false, position);
      }
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(activity).inflate(R.layout.qj_item_photo_view, null);
      return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return images.size();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }
  }

  public void openCamera() {
    // Size 4 means three photos plus the tile, so a fourth photo is refused before any file is
    // created.
    if (imageList.size() == 4) {
      CommonUtils.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // 创建临时文件 需要FileProvider授权
    File file = CameraFileHelper.createTempFile();
    if (file != null) {
      CommonUtils.noOp(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());
      imagePath = file.getAbsolutePath();
      // The temp file is exposed through FileProvider under an authority built from the package
      // name, so the camera app can write to it.
      Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileUri);
      // onActivityResult matches this request code.
      activity.startActivityForResult(intent, 10086);
      // Cleared again in onActivityResult.
      AgreementState.isShowing = true;
    } else {
      CommonUtils.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * On RESULT_OK the photo takes the tile's slot and the tile is appended again, so [a, tile]
   * becomes [a, photo, tile]. A non-OK result leaves the list unchanged. A blank imagePath shows a
   * toast instead.
   */
  public void onActivityResult(int requestCode, int resultCode) {
    if (requestCode == 10086) {
      Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      AgreementState.isShowing = false;
      if (!CommonUtils.isBlankString(imagePath)) {
        if (resultCode == Activity.RESULT_OK && !CommonUtils.isListEmpty(imageList)) {
          int index = imageList.size();
          QjImageInfoBean imageInfo = new QjImageInfoBean();
          imageInfo.path = imagePath;
          imageList.set(index - 1, imageInfo);
          imageList.add(selectedImage);
          PhotoAdapter adapter = this.adapter;
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
        }
      } else {
        CommonUtils.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @OnClick({R.id.btn_submit})
  public void onClick(View v) {
    // Checks run in order: rapid-click guard, network, a second fast-click guard, then reason
    // length. The button is disabled and dimmed only after all of them pass, so one send cannot
    // start twice.
    if (ClickGuard.isRapidClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.btn_submit:
          if (!TsNetworkUtils.isNetworkConnected(activity)) {
              ToastUtils3.show(getResources().getString(R.string.network_disconnect));
              return;
          }
      if (FastClickGuard.isFastClick()) { return; }
        if (editReason.getText().length() < minReasonLength) {
          ToastUtils3.showCentered(
                  activity.getResources().getString(R.string.feed_back_word_limit)
                      + minReasonLength
                      + activity.getResources().getString(R.string.unit_character));
          return;
        }
        btnSubmit.setClickable(false);
        btnSubmit.setAlpha(0.4f);
        collectFeedBack();
        QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(activity, QjFeedBackSubmitService.class);
        // The list still includes the trailing tile; the boolean extra below tells whether any
        // real photo is present.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), imageList);
        // A list holding only the tile (size 1) counts as having no images.
        boolean isNoImg = CommonUtils.isListEmpty(imageList) || imageList.size() == 1;
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !isNoImg);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedBackBean);
        try {
          activity.startService(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }
}
