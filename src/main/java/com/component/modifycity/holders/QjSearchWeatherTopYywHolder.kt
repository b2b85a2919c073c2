/*
 * Binds an operations slot at the top of the city search page as an ad. A full bind (no payloads)
 * requests an ad through the ad library service. The listener either inserts the returned ad view
 * and shows the root, or hides the root on error. Binds that carry payloads do not request an ad.
 */
package com.component.modifycity.holders

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.statistic.helper.QjStatisticHelper
import unnamed.AdListener2
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * des   :搜索城市顶部运营位
 */
class QjSearchWeatherTopYywHolder(val mActivity: FragmentActivity?, val binding: QjItemSearchWeatherTopYywBinding) :
    CommItemHolder<CommItemADBean>(binding.root) {

    //绑定item数据
    override fun bindData(bean: CommItemADBean?, payloads: MutableList<Any>) {
        //加载广告
        bean?:return

        // Payloads mark a partial refresh, so only a full bind reaches loadAd and partial updates
        // never re-request the ad; a null bean has already returned above.
        if(!payloads.isNullOrEmpty()) {  //部分刷新
            try{
                for(i in 0..payloads.size -1){
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }else{
            loadAd()
        }
    }

    /**
     * The service is looked up once per holder, on first access; loadAd returns early when it is
     * null, so no ad is requested if the locator has no such service.
     */
    val adLibService: OsAdLibService? by lazy { ServiceLocator.getInstance().getService(OsAdLibService::class.java) }

    private fun loadAd() {
        if (adLibService == null) {
            return
        }
        val params = OsAdRequestParams()
            .setActivity(mActivity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adLibService?.requestAd(params, object : AdListener2 {

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
                // On error the ad root is hidden twice, by setting GONE directly and again through
                // settYywViewGone.
                binding.vAdRoot.visibility = View.GONE
                settYywViewGone(binding.vAdRoot)
            }

            override fun onAdAnimShowNext(param: OsAdCommModel<*>?) {
                super.onAdAnimShowNext(param)
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                // An ad click is logged as a search page click.
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A success that has no adView leaves the root's visibility as it was.
                if (null != model?.adView) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(model.adView)
                    binding.vAdRoot.visibility = View.VISIBLE
                }
            }

        })
    }



}
