/*
 * Plays a spoken weather report for the attention city. The singleton method reads cached weather
 * JSON from preferences, parses it into a WeatherBean and builds a today item from it. If the
 * speech service reports ready, it only shows a centered toast. Otherwise it asks
 * SpeechAudioManager to fetch the audio clips asynchronously. On success, it wraps the clips in a
 * QjSpeechAudioEntity and passes it to VoicePlayManager together with a listener that forwards
 * every callback to VoicePlayListenerDefaults. Nothing runs when the city or its area code is
 * missing, when parsing yields null, or when the download fails.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.weather.WeatherBean;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.dravato.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * Plays the weather voice broadcast for the attention city.
 */
public class VoiceBroadcaster {
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public VoiceBroadcaster() {
    }

    /**
     * The JVM initialises this holder class the first time getInstance reaches it, so the shared
     * INSTANCE is created lazily and once per class load.
     */
    public static class SingletonHolder {
        public static VoiceBroadcaster INSTANCE = new VoiceBroadcaster();

        public static VoiceBroadcaster getInstance() {
            return INSTANCE;
        }
    }

    public static VoiceBroadcaster getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void playVoiceBroadcast() {
        AttentionCityEntity attentionCity = CityManager.getInstance().getAttentionCity();
        // Both checks must pass, because the area code keys every later VoicePlayManager call.
        if (attentionCity != null && !TextUtils.isEmpty(attentionCity.getAreaCode())) {
            String weatherJson = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            WeatherBean weatherBean = GsonHelper.getInstance().fromJson(weatherJson, WeatherBean.class);
            // A null parse result ends the method silently, with no toast and no request.
            if (weatherBean == null) {
                return;
            }
            QjVideoTodayItemBean qjVideoTodayItemBean = WeatherConverter.buildTodayItem(weatherBean);
            // In this branch only the resource-based toast is shown, and no audio is loaded or
            // played.
            if (OssSpeechManager.INSTANCE.isServiceReady()) {
                ToastUtils3.showWithGravity(QjMainApp.getContext().getResources().getString(2131821414), Gravity.CENTER);
            } else {
                // The listener runs later, off this call, and captures attentionCity, so it uses
                // the city that was current when the request started.
                SpeechAudioManager.Companion.getInstance().loadSpeechAudio(attentionCity, qjVideoTodayItemBean, new VoiceDownloadListener() {
                    @Override
                    public void onSuccess(@Nullable List<? extends OsUrlEntity> speechMergeList) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The log line is written before this check, so a null list is still
                        // logged and then ignored.
                        if (speechMergeList == null) {
                            return;
                        }
                        QjSpeechAudioEntity qjSpeechAudioEntity = new QjSpeechAudioEntity();
                        qjSpeechAudioEntity.areaCode = attentionCity.getAreaCode() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        qjSpeechAudioEntity.mergeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // This is an unchecked cast from the wildcard type to the field's element
                        // type, and the list is stored as given.
                        qjSpeechAudioEntity.speechMergeList = (List<OsUrlEntity>) speechMergeList;
                        // These calls and addListener all use the raw area code, not the suffixed
                        // areaCode value stored on the entity.
                        VoicePlayManager.instance.play(attentionCity.getAreaCode(),qjSpeechAudioEntity);
                        VoicePlayManager.instance.stop(attentionCity.getAreaCode());
                        // Every override delegates to VoicePlayListenerDefaults with this
                        // listener, so the playback reaction is defined entirely there.
                        VoicePlayManager.instance.addListener(attentionCity.getAreaCode(),new VoicePlayListener() {
                            @Override
                            public void onStart() {
                                VoicePlayListenerDefaults.onStart(this);
                            }

                            @Override
                            public void onError(MediaPlayer mp, String errorText) {
                                VoicePlayListenerDefaults.onError(this, mp, errorText);
                            }

                            @Override
                            public void onPlayTemp(MediaPlayer mp, String tempText, boolean isTemp) {
                                VoicePlayListenerDefaults.onPlayTemp(this, mp, tempText, isTemp);
                            }

                            @Override
                            public void onPlayCity(MediaPlayer mp, String cityName, String date) {
                                VoicePlayListenerDefaults.onPlayCity(this, mp, cityName, date);
                            }

                            @Override
                            public void onProgress(MediaPlayer mp, int playIndex, int totalCount) {
                                VoicePlayListenerDefaults.onProgress(this, mp, playIndex, totalCount);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }
        }
    }

    /**
     * Starts the voice broadcast; the context is not used.
     */
    public void playVoiceWithContext(Context context) {
        playVoiceBroadcast();
    }
}
