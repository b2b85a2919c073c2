/*
 * Binds a list to a RecyclerView: subclasses pick each row's layout (getLayoutId) and holder
 * (getHolder), onCreateViewHolder inflates it and wires clicks to mOnItemClickListener, and
 * onBindViewHolder hands each item to holder.setData. infos and mInfos refer to the same list.
 */
package com.jess.arms.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用的RecyclerView.Adapter
 */
abstract class BaseAdapter<T>(infos: List<T>?) : RecyclerView.Adapter<BaseHolder<T>>() {

    var infos: List<T>?
    @JvmField
    var mInfos: MutableList<T>?
    private var mHolder: BaseHolder<T>? = null
    /**
     * Read when a click happens, not when holders are made, so a listener set after rows exist
     * still gets clicks.
     */
    var mOnItemClickListener: OnItemClickListener<*>? = null

    /**
     * 获取某条数据
     *
     * @param position 数据position
     */
    fun getItem(position: Int): T? {
        return infos?.get(position)
    }

    /**
     * 获取当前Item的布局
     *
     * @param viewType 当前Item在瀑布流或者网格的排列类型
     * @return 当前Item的布局
     */
    abstract fun getLayoutId(viewType: Int): Int
    override fun getItemCount(): Int {
        // Assumes a non-null list; a null constructor argument makes this throw.
        return infos!!.size
    }

    /**
     * 创建Holder
     *
     * @param v        视图
     * @param viewType 当前Item在瀑布流或者网格的排列类型
     * @return BaseHolder
     */
    abstract fun getHolder(v: View, viewType: Int): BaseHolder<T>

    /**
     * 设置item的点击监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener<*>?) {
        mOnItemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.setData(infos!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // Only the latest holder is kept here; each call replaces it.
        mHolder = getHolder(view, viewType)
        mHolder!!.setOnItemClickListener {
            v, position ->
            if (mOnItemClickListener != null && infos!!.size > 0) {
                mOnItemClickListener!!.onItemClick(v!!, viewType, infos!![position], position)
            }
        }

        return mHolder!!
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, viewType: Int, data: Any?, position: Int)
    }

    companion object {}

    init {
        // A list that casts to MutableList is shared as is, any other is copied with
        // toMutableList, and null stays null.
        val list = infos as? MutableList<T> ?: infos?.toMutableList()
        this.infos = list
        mInfos = list
    }
}
