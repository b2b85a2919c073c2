package unnamed

import com.service.video.bean.QjVideoBean

/** A video button row was tapped; callers answer under either name, a tap reaches both. */
interface VideoCallback {
    fun onVideoClick(bean: QjVideoBean?) {
        onItemClick(bean)
    }

    fun onItemClick(video: QjVideoBean?) {
    }
}
