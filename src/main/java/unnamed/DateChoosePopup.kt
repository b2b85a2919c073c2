/*
 * Shows a date list inside a caller's container, through one shared instance. create tears down
 * any earlier list, then builds a RecyclerView with a choose adapter and fills it from the list
 * set last. show attaches the view and makes the container visible; dismiss detaches it and clears
 * every reference. When the context or container is null, create returns after that dismiss.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.video.adapter.QjChooseAdapter
import com.module.video.core.bean.QjChooseBean

/** The list of video dates that drops down in a page's container; a tap on a row picks it. */
open class DateChoosePopup {
    private var chooseList: List<QjChooseBean>? = null
    private var container: ViewGroup? = null
    private var listView: RecyclerView? = null
    private var adapter: QjChooseAdapter? = null
    private var dismissListener: PopupDismissListener? = null
    private var showListener: PopupShowListener? = null

    fun setChooseList(list: List<QjChooseBean>?) {
        chooseList = list
    }

    fun create(
        context: Context?,
        container: ViewGroup?,
        chooseListener: ChooseListener?,
        dismissListener: PopupDismissListener?,
        showListener: PopupShowListener?
    ) {
        // Dismissing first means a previous list's listener gets its onDismiss and its view leaves
        // its container before a new one is built.
        dismiss()
        if (context == null || container == null) return
        this.container = container
        this.dismissListener = dismissListener
        this.showListener = showListener
        // The adapter gets the context's lifecycle when the context is a LifecycleOwner, and null
        // otherwise.
        val adapter = QjChooseAdapter((context as? LifecycleOwner)?.lifecycle)
        adapter.setListener(chooseListener)
        val view = RecyclerView(context)
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        this.adapter = adapter
        listView = view
        refresh()
    }

    /** Shows the rows of the list set last. */
    fun refresh() {
        // Hands over a copy, or an empty list when none is set, so later changes to the caller's
        // list do not reach the adapter.
        adapter?.setData(chooseList?.toMutableList() ?: mutableListOf())
        adapter?.notifyDataSetChanged()
    }

    fun isShowing(): Boolean = listView?.parent != null

    fun show() {
        val view = listView ?: return
        val container = container ?: return
        // Returns when the view is already attached, so it is not added twice and onShow fires
        // once per showing.
        if (view.parent != null) return
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.visibility = View.VISIBLE
        showListener?.onShow()
    }

    fun dismiss() {
        val view = listView ?: return
        // listView is cleared first, so a dismiss called again from onDismiss returns at once.
        listView = null
        (view.parent as? ViewGroup)?.removeView(view)
        // The listener is saved before the fields are cleared and is called last, after the view
        // is gone.
        val listener = dismissListener
        container = null
        adapter = null
        dismissListener = null
        showListener = null
        listener?.onDismiss()
    }

    companion object {
        private val INSTANCE = DateChoosePopup()

        @JvmStatic
        fun getInstance(): DateChoosePopup = INSTANCE
    }
}
