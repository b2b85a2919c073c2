/*
 * Builds the 45-day page's presenter by hand. A Builder collects the app-wide component and the
 * page module. inject assembles a model from the app component's repository manager, Gson and
 * application, pairs it with the module's view in a presenter, and fills that presenter before
 * handing it to the activity.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjMainModel
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity

/** Gives the 45-day page its presenter, made on the app-wide component. */
class DaggerMainComponent private constructor(
    private val appComponent: AppComponent2,
    private val module: MainModule
) {
    /**
     * Each call makes a new model and presenter, and all their fields are set before setPresenter,
     * so the activity receives them already filled.
     */
    fun inject(activity: QjFortyFiveDaysActivity) {
        val model = QjMainModel(appComponent.repositoryManager())
        model.mGson = appComponent.gson()
        model.mApplication = appComponent.application()
        val presenter = QjMainPresenter(model, module.view)
        presenter.mErrorHandler = appComponent.errorHandler()
        presenter.mApplication = appComponent.application()
        presenter.mImageLoader = appComponent.imageLoader()
        presenter.mAppManager = appComponent.activityStackManager()
        activity.setPresenter(presenter)
    }

    class Builder {
        private var appComponent: AppComponent2? = null
        private var module: MainModule? = null

        fun appComponent(appComponent: AppComponent2): Builder = apply { this.appComponent = appComponent }

        fun mainModule(module: MainModule): Builder = apply { this.module = module }

        /**
         * checkNotNull throws IllegalStateException with the given message when either setter was
         * skipped, so a built component holds no null dependency.
         */
        fun build(): DaggerMainComponent = DaggerMainComponent(
            checkNotNull(appComponent) { "AppComponent2 must be set" },
            checkNotNull(module) { "MainModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
