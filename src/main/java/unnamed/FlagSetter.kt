package unnamed

import android.content.Context
import android.view.View

/**
 * What the video page's bottom controls ask of the page that plays: the play order, play or pause, the
 * previous and next video, the volume. The controls name some calls twice; each falls through to the other.
 */
interface FlagSetter {
    fun onPlayTypeClick(view: View?, tips: View?) {}

    fun onTipsRequested(anchorView: View?, tipsView: View?) = onPlayTypeClick(anchorView, tipsView)

    fun isPlaying(): Boolean = false

    fun getFlag(): Boolean = isPlaying()

    fun onPlayOrPause(fromUser: Boolean) {}

    /** Plays or pauses; [fromUser] when the play button was tapped. */
    fun setFlag(fromUser: Boolean = true) = onPlayOrPause(fromUser)

    fun onVoiceChanged(context: Context) {}

    fun onVolumeChanged(context: Context) = onVoiceChanged(context)

    fun onPrevious() {}

    fun onNext() {}
}
