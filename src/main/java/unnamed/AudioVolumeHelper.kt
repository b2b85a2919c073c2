/*
 * Reads and sets the music-stream volume through the system AudioManager, which is fetched anew on
 * every call.
 */
package unnamed

import android.content.Context
import android.media.AudioManager

/** The media volume of the device. */
object AudioVolumeHelper {
    private fun audio(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getCurrentVolume(context: Context): Int = audio(context).getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getVolume(context: Context): Int = getCurrentVolume(context)

    fun getMaxVolume(context: Context): Int = audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun setVolume(context: Context, volume: Int) {
        // Flag 0 changes the level without showing the system volume panel or playing a sound.
        audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }
}
