// Stand-in for androidx.activity:activity-ktx (ActivityViewModelLazy), which this build does not have on its class path.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The activity's view model of class [VM], made on first use by the activity's default factory. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy { ViewModelProvider(this).get(VM::class.java) }
