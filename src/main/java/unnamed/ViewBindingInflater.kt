package unnamed

import androidx.fragment.app.FragmentActivity
import unnamed.ViewBindingInflater2.inflateActivity

/** Inflates an activity's binding: the first type argument of its nearest parameterized superclass. */
object ViewBindingInflater {
    @JvmStatic
    fun <Binding> inflate(activity: FragmentActivity): Binding? = activity.inflateActivity<Binding>()
}
