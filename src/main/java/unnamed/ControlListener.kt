/*
 * Maps the FlagSetter callbacks onto the tab's own method names, one for one, so a tab implements
 * only the names it uses.
 */
package unnamed

import android.content.Context
import android.view.View

/** The video tab's answers to the bottom controls, under the names the tab gives them. */
interface ControlListener : FlagSetter {
    fun onPlayTypeChange(btnSequence: View?, btnLoop: View?)

    fun isCurrentPlaying(): Boolean?

    fun onVoiceUpdate(context: Context)

    fun onPlayPause(isFromEmptyPlay: Boolean)

    fun onPrevClick()

    fun onNextClick()

    override fun onPlayTypeClick(view: View?, tips: View?) = onPlayTypeChange(view, tips)

    /**
     * A null from isCurrentPlaying counts as not playing; only an actual true gives true.
     */
    override fun isPlaying(): Boolean = isCurrentPlaying() == true

    override fun onPlayOrPause(fromUser: Boolean) = onPlayPause(fromUser)

    override fun onVoiceChanged(context: Context) = onVoiceUpdate(context)

    override fun onPrevious() = onPrevClick()

    override fun onNext() = onNextClick()
}
