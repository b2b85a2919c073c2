package com.comm.widget.adtipviews

import android.widget.LinearLayout

import com.comm.widget.databinding.TsViewItemAdTipBinding

class TsAdTipView protected constructor() : LinearLayout(null) {

    private var binding: TsViewItemAdTipBinding? = null

    fun setContent(string: String) {

        binding?.content?.text = string
    }
}
