/*
 * Single-text tip view whose layout is inflated into this LinearLayout when the property
 * initializes; setContent replaces the content text.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.comm.widget.databinding.TsViewItemAdTipBinding

class TsAdTipView(context: Context) : LinearLayout(context) {

    private var binding: TsViewItemAdTipBinding? = TsViewItemAdTipBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(string: String) {

        binding?.content?.text = string
    }
}
