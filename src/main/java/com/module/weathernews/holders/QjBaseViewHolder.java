/*
 * Shared base for the news list's item holders. It loads item images through Glide with rounded
 * placeholder options, sizes single-image views from the screen width, shows or hides ad labels
 * and read counts, and sends item taps to a deep link, a web page or a navigation route while
 * reporting the item's monitor URL lists. setViewData and creativeViewClickAction work as a pair:
 * the first writes a label onto the action button from install and download state, and the second
 * reads that label back to decide what a tap does. The requestOptions field is shared state, and
 * setThreePicData replaces it, which changes what later two-argument loadImageView calls use.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.download.DownloadTask;
import com.module.weathernews.R;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.AdCloseListener;
import unnamed.MonitorReporter;
import unnamed.ApkInstaller;
import unnamed.ScreenUtil;
import unnamed.ToastShower;
import unnamed.RoundedCornersTransform;
import unnamed.WebPageLauncher;
import unnamed.ActivityNavigator;
import unnamed.StringDecoder;
import unnamed.DensityUtils;
import unnamed.ClickDebounce;
import unnamed.PackageChecker;

public class QjBaseViewHolder extends RecyclerView.ViewHolder {
    public AdCloseListener adCloseListener;//广告关闭

    /**
     * Default options for the two-argument loadImageView; set in the constructor and replaced by
     * setThreePicData.
     */
    public RequestOptions requestOptions;//四周圆角占位图

    public QjBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // The same placeholder is used while loading, for a null model and on error. Images are
        // center-cropped before the 5dp corners are rounded, so the rounding applies to the
        // cropped frame.
        int defaultDrawable = R.drawable.icon_wnews_place_holder;
        requestOptions = new RequestOptions()
                .placeholder((int) defaultDrawable)
                .fallback((int) defaultDrawable)
                .error(defaultDrawable)
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(itemView.getContext(), 5)));
    }

    /**
     * 设置创意条点击行为
     *
     * @param itemBean
     * @param tvVieworDownload
     */
    public void creativeViewClickAction(QjInfoItemBean itemBean, TextView tvVieworDownload) {
        // A null item makes the tap do nothing.
        if (itemBean == null) {
            return;
        }
        // Only items flagged by isYidianInfo react; others ignore the tap. The branch taken
        // depends on the button's current text, which setViewData wrote from install and download
        // state.
        if (itemBean.isYidianInfo()) {
            String url = itemBean.getActionUrl();
            if (TextUtils.equals(tvVieworDownload.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This label launches the already installed package named by getPn.
                installApp(itemView.getContext(), itemBean.getPn());
            } else if (!TextUtils.equals(tvVieworDownload.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (TextUtils.equals(tvVieworDownload.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String fileName = "";
                    if (TextUtils.isEmpty(fileName)) {
                        // The local name starts empty, so the file name always comes from
                        // URLUtil.guessFileName on the action URL with the decoded MIME type.
                        // setViewData derives it the same way, so both build a DownloadTask for
                        // the same file.
                        fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    DownloadTask downloadTask = new DownloadTask.TaskBuilder(itemView.getContext(), url)
                            .setFileName(fileName).build();
                    // The task supplies the local file path, which is handed to ApkInstaller.
                    ApkInstaller.install(itemView.getContext(), downloadTask.getFilePath());
                } else {
                    if (TextUtils.equals(tvVieworDownload.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // For this label the user sees a long toast and the button text is
                        // changed, before the monitor lists below are reported.
                        ToastShower.show(Toast.makeText(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG));
                        tvVieworDownload.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Each non-null monitor list is reported on its own; either may be absent.
                    if (itemBean.getCdMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getCdMonitorUrls());
                    }

                    if (itemBean.getStdMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getStdMonitorUrls());
                    }
                }

            }
        }
    }

    /**
     * 启动app
     * @param context
     * @param packageName
     */
    private void installApp(Context context, String packageName) {
        // 获取该应用的 Launcher Intent
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // 启动该 Activity
        context.startActivity(intent);
    }

    /**
     * 列表数据的点击事件
     */
    public void itemClickAction(QjInfoItemBean itemBean, View v) {
        // Null items are ignored, and so are taps that ClickDebounce judges to be rapid repeats.
        if (itemBean == null || ClickDebounce.isRapidClick()) {
            return;
        }

        boolean dplSuccessFlag = false;
        // A non-empty deep link takes priority: for such items the page URL and the click monitor
        // list are not used at all.
        if (!TextUtils.isEmpty(itemBean.getDeepLinkUrl())) {
            try {
                //点击后-唤起dpl监控
                if (itemBean.getAlMonitorUrls() != null) {
                    // The al list is reported before the launch attempt, so it is sent even when
                    // no app can handle the link.
                    MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getAlMonitorUrls());
                }
                // This is an implicit intent with the decoded action and the deep link as data.
                // startActivity throws when nothing resolves it, and the catch turns that into a
                // false flag.
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(itemBean.getDeepLinkUrl()));
                itemView.getContext().startActivity(intent);
                dplSuccessFlag = true;
            } catch (Exception e) {
                dplSuccessFlag = false;
            }

            // Success and failure both report the alf list, so the flag does not change what is
            // sent.
            if (dplSuccessFlag) {
                //唤起app成功-监控上报
                if (itemBean.getAlfMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getAlfMonitorUrls());
                }
            } else {
                //唤起app失败-监控上报
                if (itemBean.getAlfMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getAlfMonitorUrls());
                }
            }
            // Returning here keeps deep-link items from also opening the web page.
            return;
        }

        // Click monitors are reported only on the web-page path.
        if (itemBean.getClickMonitorUrls() != null) {
            MonitorReporter.getInstance().report(itemView.getContext(), itemBean.getClickMonitorUrls());
        }

        String url = itemBean.getUrl();
        // When the URL contains the decoded substring, it is swapped for the decoded replacement.
        // The same rewrite is applied in itemClickActionTwo and loadImageView.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WebPageLauncher.openUrlWithTitle(url, itemBean.getTitle());
    }

    /**
     * 列表数据的点击事件
     */
    public void itemClickActionTwo(QjInfoItemBean itemBean, View v, boolean isShowADSign) {
        if (itemBean == null || ClickDebounce.isRapidClick()) {
            return;
        }

        // Passes the rewritten URL, the title, a fixed true flag and the caller's ad-sign flag
        // under decoded keys to a decoded route. Unlike itemClickAction, it reports no monitor
        // URLs and ignores deep links.
        Bundle bundle = new Bundle();
        String url = itemBean.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), itemBean.getTitle());
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isShowADSign);
        ActivityNavigator.navigate(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 图片加载
     *
     * @param imageView
     * @param url
     */
    public void loadImageView(ImageView imageView, String url) {
        // Uses the current requestOptions field, so the result depends on whether setThreePicData
        // has already run on this holder.
        loadImageView(imageView, url, requestOptions);
    }

    /**
     * 图片加载
     *
     * @param imageView
     * @param url
     */
    public void loadImageView(ImageView imageView, String url, RequestOptions requestOption) {
        // Same substring rewrite as the click handlers, so image URLs get the same replacement.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The cross-fade runs when the loaded image replaces the placeholder from the applied
        // options.
        Glide.with(itemView.getContext())
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOption)
                .into(imageView);
    }

    /**
     * 一张推广图标签显示隐藏
     *
     * @param tvAdSign
     * @param tvAdAction
     * @param ivClose
     */
    public void setAdLayoutShow(QjInfoItemBean item, TextView btnDire, TextView tvAdSign,
                                TextView tvAdAction, ImageView ivClose) {
        //广告文案
        if (item != null && TextUtils.equals(item.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only items whose ctype matches the decoded value show the ad sign, close icon,
            // direction button and read count. A null item or any other type hides all four.
            if (tvAdSign != null) {
                tvAdSign.setVisibility(View.VISIBLE);
            }

            if (ivClose != null) {
                ivClose.setVisibility(View.VISIBLE);
            }

            if (btnDire != null) {
                btnDire.setVisibility(View.VISIBLE);
            }

            //阅读量
            if (tvAdAction != null) {
                tvAdAction.setVisibility(View.VISIBLE);
                // Counts above 10000 are shown in units of ten thousand: 25000 becomes 2.5f, which
                // is passed to the decoded format and followed by the decoded unit suffix. A count
                // of exactly 10000 falls to the plain-count branch.
                if (item.getSee_nums() > 10000) {
                    tvAdAction.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (item.getSee_nums() / 10000.0f)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (item.getSee_nums() > 0) {
                    tvAdAction.setText(item.getSee_nums() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Zero or negative counts hide the label instead of showing a number.
                    tvAdAction.setVisibility(View.GONE);
                }
            }
        } else {
            // Each view is null-checked on its own, so a layout may leave out any of them.
            if (tvAdSign != null) {
                tvAdSign.setVisibility(View.GONE);
            }

            if (tvAdAction != null) {
                tvAdAction.setVisibility(View.GONE);
            }

            if (ivClose != null) {
                ivClose.setVisibility(View.GONE);
            }

            if (btnDire != null) {
                btnDire.setVisibility(View.GONE);
            }
        }
    }

    /**
     * xx_normal布局里面只有一张图的控件尺寸设置
     */
    public void setOneImageLayoutParams178ForNormal(View ivPicOne, Context context, int widthDiff) {
        if (ivPicOne == null) {
            return;
        }

        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams rl = (ViewGroup.MarginLayoutParams) ivPicOne.getLayoutParams();
        // Width is the screen width minus widthDiff, and height keeps a 1.78 ratio. For example,
        // 1080 - 60 = 1020 wide gives 1020 / 1.78 ≈ 573.03, truncated to 573.
        int ivWidth = (int) (ScreenUtil.getScreenWidth(context) - widthDiff);
        rl.width = ivWidth;
        rl.height = (int) (ivWidth / 1.78f);
        ivPicOne.setLayoutParams(rl);            //重新布局

    }

    /**
     * 三张图片
     */
    public void setThreePicData(QjInfoItemBean item, ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        if (item == null) {
            return;
        }

        // Replaces the shared field with non-rounded options used for the middle image; later
        // two-argument loadImageView calls on this holder also get them.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.drawable.icon_wnews_place_holder_new)
                .fallback(R.drawable.icon_wnews_place_holder_new)
                .error(R.drawable.icon_wnews_place_holder_new);

        //圆角工具类
        RoundedCornersTransform transform = new RoundedCornersTransform(itemView.getContext(), DensityUtils.dpToPxRounded(itemView.getContext(), 3));
        // Corner flags for the first image. The third image uses the opposite flags, and the
        // middle image has no rounding.
        transform.setCorners(true, false, true, false);
        //第一个右边无圆角
        RequestOptions p1 = new RequestOptions()
                .placeholder(R.drawable.icon_wnews_place_holder_new)
                .fallback(R.drawable.icon_wnews_place_holder_new)
                .error(R.drawable.icon_wnews_place_holder_new)
                .transform(new CenterCrop(), transform);

        RoundedCornersTransform transform3 = new RoundedCornersTransform(itemView.getContext(), DensityUtils.dpToPxRounded(itemView.getContext(), 3));
        transform3.setCorners(false, true, false, true);
        RequestOptions p3 = new RequestOptions()
                .placeholder(R.drawable.icon_wnews_place_holder_new)
                .fallback(R.drawable.icon_wnews_place_holder_new)
                .error(R.drawable.icon_wnews_place_holder_new)
                .transform(new CenterCrop(), transform3);

        // Each slot loads only when the list has enough entries. A slot without a URL is not
        // touched, so a recycled view keeps its previous image.
        if (item.getImage_urls() != null && item.getImage_urls().size() > 0) {
            loadImageView(imageView1, item.getImage_urls().get(0), p1);
        }

        if (item.getImage_urls() != null && item.getImage_urls().size() > 1) {
            loadImageView(imageView2, item.getImage_urls().get(1), requestOptions);
        }

        if (item.getImage_urls() != null && item.getImage_urls().size() > 2) {
            loadImageView(imageView3, item.getImage_urls().get(2), p3);
        }
    }

    public void setAdCloseListener(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    /**
     * 运营页数据状态等行为
     *
     * @param itemBean
     * @param tvVieworDownload
     */
    public void setViewData(QjInfoItemBean itemBean, TextView tvContent, TextView tvVieworDownload, TextView tvSourceInfo, String funcBgImgUrlFour) {
        if (itemBean == null) {
            return;
        }
        String url = itemBean.getActionUrl();
        // An empty source falls back to a decoded default text.
        if (!TextUtils.isEmpty(itemBean.getSource())) {
            tvSourceInfo.setText(itemBean.getSource());
        } else {
            tvSourceInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The summary is preferred; the title is shown only when the summary is empty.
        tvContent.setText(TextUtils.isEmpty(itemBean.getSummary()) ? itemBean.getTitle() : itemBean.getSummary());

        // When the item's template equals the passed value, the action button is hidden and no
        // install or download state is checked.
        if (TextUtils.equals(itemBean.getTemplate(), funcBgImgUrlFour)) {
            tvVieworDownload.setVisibility(View.GONE);
        } else {
            tvVieworDownload.setVisibility(View.VISIBLE);
            // An installed package wins over any download state.
            if (!TextUtils.isEmpty(itemBean.getPn()) && PackageChecker.isInstalled(itemView.getContext(), itemBean.getPn())) {
                tvVieworDownload.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (TextUtils.isEmpty(url)) {
                    // Without an action URL the method returns with the button visible but its
                    // text unchanged, so a recycled holder keeps the previous item's label.
                    return;
                }
                String fileName = "";
                // Derived the same way as in creativeViewClickAction, so both resolve the same
                // DownloadTask file.
                if (TextUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                DownloadTask downloadTask = new DownloadTask.TaskBuilder(itemView.getContext(), url)
                        .setFileName(fileName).build();
                // A downloaded file, a completed task and every other case each set their own
                // decoded label, which creativeViewClickAction later compares against.
                if (downloadTask.isFileDownloaded()) {
                    tvVieworDownload.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (downloadTask.isCompleted()) {
                        tvVieworDownload.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        tvVieworDownload.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }
}
