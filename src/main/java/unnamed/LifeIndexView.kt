package unnamed

import android.content.Intent
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean

/** The life-index pages as their presenters see them; each page takes the answers it shows. */
interface LifeIndexView {
    fun showLoading() {
    }

    fun hideLoading() {
    }

    fun showMessage(message: String)

    fun launchActivity(intent: Intent) {
    }

    fun killMyself() {
    }

    /** The index list of the tab page. */
    fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
    }

    /** One index's days, for the detail page. */
    fun getLifeIndexDetailSuccess(detailBean: LifeIndexDetailBean) {
    }

    fun getLifeIndexDetailError() {
    }
}

/** The tab page's view. */
typealias LifeIndexTabView = LifeIndexView

/** The detail page's view. */
typealias LifeIndexDetailView = LifeIndexView

typealias ILifeIndexDetailView = LifeIndexView
