// Stand-in for the Kotlin Android Extensions view properties (kotlinx.android.synthetic), which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.qj_activity_image_large

import android.app.Activity
import android.widget.ImageView
import com.module.suggestions.R

/** The views of layout qj_activity_image_large, by id, as the plugin gave them to an activity. */
val Activity.iv_large_image: ImageView get() = findViewById<ImageView>(R.id.iv_large_image)!!
