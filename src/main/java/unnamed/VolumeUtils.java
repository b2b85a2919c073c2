/*
 * Reads and sets the music-stream volume through the AudioManager system service, whose service
 * name comes from StringDecoder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {

    public static void setMusicVolume(Context context, int volume) {
        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am == null) return;
        // A value above the maximum is ignored, not clamped; for example, with a maximum of 15 a
        // request for 20 changes nothing. Negative values are not checked here.
        if (volume > getMaxMusicVolume(context)) return;
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public static int getMusicVolume(Context context) {
        // A null context, a missing service or any exception all read as 0, so a 0 result cannot
        // be told apart from a real zero volume.
        if (context == null) {
            return 0;
        }
        try {
            AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (am == null) {
                return 0;
            } else {
                return am.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getMaxMusicVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 15 is returned as the maximum when no AudioManager is available.
        if (am == null) return 15;
        return am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

}
