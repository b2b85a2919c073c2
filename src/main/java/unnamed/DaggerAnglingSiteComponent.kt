/*
 * Besides the repository manager, the model gets the app's Gson and application. The module turns
 * that model into the presenter's data through asSiteData and supplies the view through getView.
 * The builder's setters take non-null values, and build checks that both were set.
 */
package unnamed

import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter

/** Gives the angling-site page its presenter, made on the app-wide component. */
class DaggerAnglingSiteComponent private constructor(
    private val appComponent: AppComponent2,
    private val module: AnglingSitePresenter
) {
    fun inject(activity: QjAnglingSiteActivity) {
        val model = QjAnglingSiteModel(appComponent.repositoryManager())
        model.mGson = appComponent.gson()
        model.mApplication = appComponent.application()
        // checkNotNull throws IllegalStateException when asSiteData returns null, so no presenter
        // is made without site data.
        val presenter = QjAnglingSitePresenter(checkNotNull(module.asSiteData(model)), module.getView())
        presenter.mErrorHandler = appComponent.errorHandler()
        presenter.mApplication = appComponent.application()
        presenter.mImageLoader = appComponent.imageLoader()
        presenter.mAppManager = appComponent.activityStackManager()
        activity.setPresenter(presenter)
    }

    class Builder {
        private var appComponent: AppComponent2? = null
        private var module: AnglingSitePresenter? = null

        fun appComponent(appComponent: AppComponent2): Builder = apply { this.appComponent = appComponent }

        fun module(module: AnglingSitePresenter): Builder = apply { this.module = module }

        /**
         * An unset part throws IllegalStateException with the message given.
         */
        fun build(): DaggerAnglingSiteComponent = DaggerAnglingSiteComponent(
            checkNotNull(appComponent) { "AppComponent2 must be set" },
            checkNotNull(module) { "AnglingSitePresenter must be set" })
    }

    /**
     * JvmStatic lets Java call DaggerAnglingSiteComponent.builder() without going through
     * Companion.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
