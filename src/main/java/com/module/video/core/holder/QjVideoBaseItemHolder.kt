/*
 * Declares the playback contract that video list holders implement. It covers pause, resume and
 * destroy hooks, play and pause control, and moving to the previous or next video with matching
 * reset hooks. It also covers UI refresh for play state and volume. Only update has a body, and it
 * does nothing.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.service.video.bean.QjVideoBean

abstract class QjVideoBaseItemHolder<T : Any>(view: View) : CommItemHolder<T>(view) {

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onDestory()

    abstract fun isPlaying(): Boolean

    abstract fun onPlayOrPause()

    abstract fun onPlayVideo()

    abstract fun onPauseVideo()

    abstract fun updatePlaytypeUI(isPlay: Boolean)

    abstract fun playVideo()

    abstract fun onPreVideo(): Boolean

    abstract fun onNextVideo(): Boolean

    abstract fun hasNext(): QjVideoBean?

    abstract fun hasPreview(): QjVideoBean?

    abstract fun onResetVideo()

    abstract fun onResetPreVideo()

    abstract fun onResetNextVideo()

    abstract fun onUpdateVoiceSeekbar()

    abstract fun onUpdateVideo()

    /**
     * Subclasses override this only if they react to publish date, id or autoplay changes.
     */
    open fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {}

}
