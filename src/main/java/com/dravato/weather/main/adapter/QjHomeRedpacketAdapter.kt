/*
 * Shows one icon per red-packet entry, choosing between two images by whether hasReceived() is
 * true. No initial list is passed to the base adapter, so entries must be supplied later.
 */
package com.dravato.weather.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.redpacket.bean.PacketEntity

class QjHomeRedpacketAdapter : BaseQuickAdapter<PacketEntity, BaseViewHolder>(2131493042) {

    override fun convert(helper: BaseViewHolder, item: PacketEntity) {
        helper.getView<ImageView>(2131297263)
            .setImageResource(
                if (item.hasReceived()) 2131624052
                else 2131624053
            )
    }
}
