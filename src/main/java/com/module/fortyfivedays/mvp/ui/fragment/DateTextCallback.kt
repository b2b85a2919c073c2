package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import unnamed.LoadCallback

/** Puts a calendar cell's text in its view and keeps it, or the plain date where none came. */
class DateTextCallback(
    private val textView: TextView?,
    private val adapter: CalendarAdapter,
    private val date: Long,
    private val defaultDate: String
) : LoadCallback<String> {
    override fun onSuccess(data: String?) {
        val text = if (TextUtils.isEmpty(data)) defaultDate else data!!
        textView?.text = text
        adapter.dataHelper.dateTextCache()[date] = text
    }
}
