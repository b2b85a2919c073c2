// Stand-in for the Kotlin Android Extensions view properties (kotlinx.android.synthetic), which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.qj_activity_helper_feedback

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.module.suggestions.R

/** The views of layout qj_activity_helper_feedback, by id, as the plugin gave them to an activity. */
val Activity.titleLayout: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.titleLayout)!!
val Activity.rl_xt: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_xt)!!
val Activity.rv_xt: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_xt)!!
val Activity.tv_call: TextView get() = findViewById<TextView>(R.id.tv_call)!!
val Activity.qj_service_container: FrameLayout get() = findViewById<FrameLayout>(R.id.qj_service_container)!!
