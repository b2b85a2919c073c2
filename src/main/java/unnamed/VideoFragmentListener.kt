package unnamed

import android.view.View
import com.service.video.bean.QjVideoBean

/** What the video list's rows tell the screen that holds them: taps on the player and its controls, play state. */
interface VideoFragmentListener {
    fun onClickActiveItem(position: Int)

    fun onFeedback()

    fun onOrderClick(view: View?, tips: View?)

    fun onDefinitionClick(v: View?)

    fun onFrameClick(v: View?)

    fun onPlayOrPauseClick(v: View?)

    fun onVideoSeekChanged(progress: Int)

    fun onVoiceSeek(curProcess: Int)

    fun onEnterFullClick(v: View?)

    fun onQuitFullClick(v: View?)

    fun onEnterFull()

    fun onQuitFull()

    fun onFullFrameClick(v: View?)

    fun onFullBackClick(v: View?)

    fun onFullBackPressed()

    fun onFullPlayOrPauseClick(v: View?)

    fun onFullVideoSeekChanged(progress: Int)

    fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?)

    fun onPlayComplete(position: Int)

    fun onClickTabForMore() {
    }

    fun onScrollStateChanged(newState: Int) {
    }
}
