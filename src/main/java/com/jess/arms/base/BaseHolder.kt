package com.jess.arms.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

/** A list row: binds its views (ButterKnife), shows one item, reports clicks on the row. */
abstract class BaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    private var onItemClickListener: ((View?, Int) -> Unit)? = null

    init {
        itemView.setOnClickListener(this)
        ButterKnife.bind(this, itemView)
    }

    abstract fun setData(data: T, position: Int)

    fun setOnItemClickListener(listener: (View?, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onClick(v: View?) {
        onItemClickListener?.invoke(v, bindingAdapterPosition)
    }
}
