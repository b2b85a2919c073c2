/*
 * Shows one fishing site's forecast in a fragment. newInstance stores the given Info as a
 * Serializable in the arguments bundle, and initData reads it back and binds it to the
 * QjAnglingSiteDataItem in the layout. The presenter and view callbacks have empty bodies, so
 * everything shown comes from the arguments.
 */
package com.module.fishing.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.module.fishing.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent2
import unnamed.StringDecoder

class QjAnglingSiteFragment : AppBaseFragment<QjAnglingSitePresenter>(), AnglingSiteView {

    /**
     * Filled in initData from the arguments; it stays null when nothing was stored under the key,
     * and then nothing is bound.
     */
    var info: QjAnglingSiteBean.Info? = null

    companion object {
        fun newInstance(info: QjAnglingSiteBean.Info): QjAnglingSiteFragment {
            val fragment = QjAnglingSiteFragment()
            val bundle = Bundle().apply {
                // The key comes from the same decode call as in initData, and the two must stay
                // identical or the Info cannot be found.
                putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requires arguments to be set, as newInstance does; the item is then looked up through
        // the fragment's view, which holds the angling_site_data item.
        info = arguments!!.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as QjAnglingSiteBean.Info?
        info?.let {
            (view?.findViewById<View>(R.id.angling_site_data) as QjAnglingSiteDataItem).bindData(it)
        }
    }

    override fun setAnglingSiteData(data: QjAnglingSiteBean?) {
    }

    override fun setData(data: Any?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.qj_svt_fragment_angling_site
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setupFragmentComponent(appComponent: AppComponent2) {
    }

    override fun showMessage(msg: String) {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }
}
