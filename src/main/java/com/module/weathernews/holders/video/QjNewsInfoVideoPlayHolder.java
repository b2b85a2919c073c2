/*
 * Binds one video item of a news feed list. It fills the title, view and like counts, source and
 * date from a QjWeatherVideoBean, sizes the player to a 16:9 box, and sets the player's URL,
 * cover, listeners and like handling. The item at position 0 becomes the shared current holder
 * (sCurVideoPlayHolder) while no other holder has claimed it. It then plays at once, or first
 * fetches its URL through preLoadVideoUrl. preLoadVideoUrl posts a signed JSON request, decrypts
 * the reply and writes the URL back to the bean that made the request. When playback finishes, the
 * next position is auto-played, and the lifecycle callbacks pause and resume the player.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.QjPlayListener;
import com.component.videoplayer.QjQSVideoView;
import com.component.videoplayer.media.QjAndroidMedia;
import com.module.weathernews.R;
import com.module.weathernews.bean.QjWeatherVideoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.VideoPlayApi;
import unnamed.RequestSigner;
import unnamed.GsonHelper;
import unnamed.CryptoHelper;
import unnamed.ViewBinder;
import unnamed.ErrorHandlerFactory;
import unnamed.LottieHelper;
import unnamed.ProviderHolder;
import unnamed.StringDecoder;
import unnamed.DelayedTaskUtils;
import unnamed.RetrofitHolder;
import unnamed.DensityUtils3;

/**
 * 实际的播放holder
 */
public class QjNewsInfoVideoPlayHolder extends QjBaseNewsInfoVideoHolder {
    /**
     * The view fields below are assigned when ViewBinder.bind runs in the constructor.
     */
    @BindView(R.id.qsVideoView)
    public QjQSVideoView qsVideoView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    @BindView(R.id.view_cover)
    public View view_cover;
    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;
    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.layLike)
    public FrameLayout layLike;
    @BindView(R.id.mParentCard)
    public CardView mParentCard;

    public Context context;
    /**
     * The bean currently shown. bindData compares it by identity to skip rebinding, and the like
     * listener and preLoadVideoUrl read it at event time, so they act on the latest bound item.
     */
    public QjWeatherVideoBean mWeatherEntity;
    /**
     * Records whether the player was playing when onPause ran, so onResume restarts only playback
     * that the pause interrupted.
     */
    private boolean playFlag;//是否播放
    /**
     * Wraps iv_video_like_lottie and plays the like animation.
     */
    private LottieHelper mLottieHelper = null;
    /**
     * The animation asset name passed to the Lottie helper on each like.
     */
    private final String assetName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * view_cover goes to the base holder. The views must be bound before the Lottie view is
     * configured and wrapped, because the Lottie view is read from a bound field.
     */
    public QjNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ViewBinder.bind(this, itemView);
        final String imageAssetsFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }

    /**
     * 点赞拦截处理
     */
    private void setLikeClickListener() {
        // The activity is read once, when the listener is built, and may be null if the weak
        // reference was cleared.
        final Activity activity = mWeakReference.get();
        View.OnClickListener likeClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Only a tap on an unselected heart does anything, so a like is counted once.
                // bindData resets the selected state from the provider on each rebind.
                if (!iv_video_like.isSelected()) {

                    // Hides the static heart and shows the animation view in its place.
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);

                    // 增加点赞数量和缓存数据
                    int likeCount = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.comm_ico_new_weatherdetail_video_like_s);

                    // For example, likeNum 41 becomes 42, and it is stored back on the bean so a
                    // rebind shows 42.
                    likeCount++;
                    mWeatherEntity.likeNum = likeCount;
                    tv_like_count.setText("" + likeCount);


                    // Persists the like by video id, so isLiked returns true when this video is
                    // bound again.
                    ProviderHolder.getProvider().setLiked(mWeatherEntity.videoId, true);

                    if (null != mLottieHelper) {
                        mLottieHelper.play(activity, null, assetName);
                    }
                }
            }
        };
        // The heart area and the count text share one listener.
        layLike.setOnClickListener(likeClickListener);
        tv_like_count.setOnClickListener(likeClickListener);
    }

    /**
     * A null bean is ignored.
     */
    public void bindData(QjWeatherVideoBean vWeatherEntity, int pos) {
        if (null == vWeatherEntity) {
            return;
        }
        // 不是新的数据 并且 是同一个资源时不重复绑定
        if (vWeatherEntity.isNewData || vWeatherEntity != mWeatherEntity) {

            // The stored like state for this video id; false is the default when nothing is
            // stored.
            boolean isOnlineLike = ProviderHolder.getProvider().isLiked(vWeatherEntity.videoId, false);
            //只在第一次计算+1
            if (isOnlineLike && vWeatherEntity.isNewData) {
                int likeNum = vWeatherEntity.likeNum;
                likeNum++;
                vWeatherEntity.likeNum = likeNum;
            }

            //重置新数据标识
            vWeatherEntity.isNewData = false;


            // mPosition is later read by autoPlayTargetPosition to move to the next item.
            mPosition = pos;
            mWeatherEntity = vWeatherEntity;
            cancelAlphaAnim();
            tv_title.setText(vWeatherEntity.subTitle);
            tv_see_count.setText("" + vWeatherEntity.pageView);
            tv_like_count.setText("" + vWeatherEntity.likeNum);
            tv_source.setText(vWeatherEntity.mediaName);
            tv_date.setText(vWeatherEntity.publishDate + " " + vWeatherEntity.publishTime);

            // The icon and selected state follow the stored like, and the animation view is hidden
            // again in case a recycled view was left showing it.
            iv_video_like.setImageResource(isOnlineLike ?
                    R.mipmap.comm_ico_new_weatherdetail_video_like_s : R.mipmap.comm_ico_new_weatherdetail_video_like_n);
            iv_video_like.setSelected(isOnlineLike);
            iv_video_like.setVisibility(View.VISIBLE);
            iv_video_like_lottie.setVisibility(View.INVISIBLE);

            initVideoPlayer(vWeatherEntity, pos);
        }
    }

    public void handSetCurrentPlayState(int playState) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(playState);
        }
    }

    /**
     * Each call releases any previous playback and rebuilds the player for the given bean.
     */
    public void initVideoPlayer(final QjWeatherVideoBean vWeatherEntity, int pos) {

        final Activity activity = mWeakReference.get();
        // Height is 9/16 of the screen width minus 20dp, using integer division. For example, a
        // 1080px screen at density 3 gives 1080 - 60 = 1020 and 1020 * 9 / 16 = 573.
        int toUse = DensityUtils3.dipToPx(activity, 20.0F);
        int screenWidth = DensityUtils3.screenWidth(activity);
        int w = screenWidth - toUse;
        int h = (w * 9) / 16;//9/16 use width get height
        //set video height
        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
        //set card height
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
        //初始化player
        qsVideoView.release();
        //确保使用的AndroidMediaPlayer
        qsVideoView.setDecodeMedia(QjAndroidMedia.class);
        // The bean's URL may be empty here; preLoadVideoUrl sets it up later.
        qsVideoView.setUp(vWeatherEntity.videoUrl, "");
        // The same image is used as placeholder, as fallback for a null cover and on load error.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(R.mipmap.weather_url_1060)
                .fallback(R.mipmap.weather_url_1060)
                .error(R.mipmap.weather_url_1060)
                .transform(new RoundedCorners(2));
        //set cover img
        Glide.with(activity)
                .load(vWeatherEntity.videoCover)
                .apply(options)
                .into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new QjPlayListener() {
            @Override
            public void onStatus(int status) {
                // 播放完成后自动播放下一条
                if (status == 5) {
                    // If quitWindowFullscreen returns true, moving to the next item waits 500 ms;
                    // otherwise it happens at once.
                    if (qsVideoView.quitWindowFullscreen()) {
                        DelayedTaskUtils.runDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // mPosition is read when the runnable runs, so it reflects the
                                    // latest bindData.
                                    autoPlayTargetPosition(mPosition, mPosition + 1);
                                }
                            },
                            500L
                        );
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }

                }
            }

            @Override
            public void onMode(int mode) {
                // sIsDisable is a shared flag, true only while the mode is 101 and false for any
                // other mode.
                if (mode == 101) {
                    sIsDisable = true;
                } else {
                    sIsDisable = false;
                }
            }

            @Override
            public void onEvent(int event, Integer... extra) {

            }
        });
        setOnItemClickListener(view_cover);

        // The like listener is set again on each init; it reads mWeatherEntity when clicked.
        setLikeClickListener();
        // Resets enterFullMode to 0 on every init.
        qsVideoView.enterFullMode = 0;

        // Only the first item autoplays, and only when no holder is current yet; it hides and
        // disables the cover overlay and claims sCurVideoPlayHolder.
        if (pos == 0 && sCurVideoPlayHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.mipmap.weatherdetail_video_play_normal);
            sCurVideoPlayHolder = this;
            // Without a URL, preLoadVideoUrl starts playback once the URL arrives, because this
            // holder is now the current one.
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            // Every other item shows the cover overlay, clickable, with the play icon.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.mipmap.weatherdetail_video_play);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // Saved before pausing, because isPlaying is false afterwards.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public void onPauseAuto() {
        // Shows the play icon and calls startCoverAnim(true); onResumeAuto and startPlayVideo call
        // it with false.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.mipmap.weatherdetail_video_play);
            qsVideoView.pauseAuto();

            startCoverAnim(true);
        }
    }

    @Override
    public void onResume() {
        if (playFlag) {
            if (qsVideoView != null) {
                qsVideoView.play();
            }
        }
    }

    @Override
    public void onResumeAuto() {
        // Also starts fetching the URL in case the bean has none yet.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.mipmap.weatherdetail_video_play_normal);
            qsVideoView.playAuto();

            startCoverAnim(false);

            //提前预加载播放地址
            preLoadVideoUrl();
        }
    }

    /**
     * 预加载给播放器指定播放地址
     */
    public void preLoadVideoUrl() {
        // Runs only for a bound bean that has a video id but no URL; otherwise it does nothing.
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.videoUrl) && !TextUtils.isEmpty(mWeatherEntity.videoId)) {
            final Activity activity = mWeakReference.get();
            // The bean and id are captured, so the reply is matched to the video that made the
            // request even if the holder is rebound meanwhile.
            final QjWeatherVideoBean requestEntity = mWeatherEntity;
            final String videoId = mWeatherEntity.videoId;
            Map<String, Object> params = new HashMap<>();
            // One timestamp goes into the body, the signature and the requestPlay call, so all
            // three carry the same value.
            long timestamp = System.currentTimeMillis();
            String token = RequestSigner.signRequest(itemView.getContext(), videoId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestSigner.signWithTimestamp(token, timestamp));
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), GsonHelper.toJson(params));
            VideoPlayApi videoPlayApi = RetrofitHolder.getInstance().getRetrofit().create(VideoPlayApi.class);
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // so onNext can update the player.
            videoPlayApi.requestPlay(requestBody, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorHandlerFactory(activity).create()) {
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String responseString = responseBody.string();
                                JSONObject jsonObject = new JSONObject(responseString);
                                // Success means one response field equals a fixed value. On any
                                // other value videoUrl stays empty, and that empty value is still
                                // written back.
                                boolean isSuccess = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String videoUrl = "";
                                if (isSuccess) {
                                    String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // The decrypted data is parsed as a JSON array, and the URL is
                                    // read from its first element.
                                    String decypt = new CryptoHelper("").decrypt(data);
                                    JSONArray jsonArray = new JSONArray(decypt);
                                    videoUrl = jsonArray.getJSONObject(0).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                // 写回发起请求时的数据，避免复用后写到别的视频上
                                requestEntity.videoUrl = videoUrl;
                                // The player is set up only if a URL came back and the holder
                                // still shows the requested video. It plays only if this is the
                                // current holder and the player is waiting to prepare.
                                if (!TextUtils.isEmpty(videoUrl) &&
                                        TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                    qsVideoView.setUp(videoUrl);
                                    if (QjNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                        qsVideoView.play();
                                    }

                                }
                            } catch (Exception e) {
                                // A parse or decrypt error is printed and dropped; if it happens
                                // before the write-back, the bean keeps its empty URL.
                                e.printStackTrace();
                            }
                        }

                    });
        }
    }

    /**
     * Does the same steps as onResumeAuto.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.mipmap.weatherdetail_video_play_normal);
            qsVideoView.playAuto();

            startCoverAnim(false);

            //提前预加载播放地址
            preLoadVideoUrl();
        }
    }

    public void autoLoadVideoUrl() {

    }


    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // Clears the shared current holder, so the next position-0 bind can autoplay again.
        sCurVideoPlayHolder = null;

    }


    @Override
    public boolean onBackPressed() {
        // Reports the back press as handled only when the player handles it.
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    public void requestVideoUrl() {

    }
}
