/*
 * Dialog listing seven selectable items in a horizontal RecyclerView, preselected from the given
 * index list. Tapping an item toggles it. The reset button passes the selected items to the
 * callback and closes, and it refuses an empty selection. The top text closes the dialog without
 * calling the callback.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.adapter.TimeSelectAdapter

/**
 * 播报时间相关弹窗
 */
class TimeSelectDialog(
    context: Context,
    selectList: List<Int>?,
    confirm: (List<SelectItem>) -> Unit
) : BaseDialog(context, R.layout.qj_voice_dialog_repeat_days) {

    private lateinit var adapter: TimeSelectAdapter
    /**
     * Kept as the caller's list and may be null, in which case nothing is preselected.
     */
    private val selectedIndexes = selectList
    private val items = mutableListOf<SelectItem>()

    init {
        val rvSelect = getView(R.id.rv_read_content) as RecyclerView
        // Items must be built before setData is called below, because the adapter receives the
        // same list.
        initItems()
        rvSelect.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = TimeSelectAdapter(ClickDispatcher {
            // The item is changed in place, and then the whole list is redrawn.
            it.isSelected = !it.isSelected
            adapter.notifyDataSetChanged()
        })
        rvSelect.adapter = adapter
        adapter.setData(items)
        getView(R.id.btn_reset).setOnClickListener {
            // Selection is read back from the adapter's data, which holds the toggled state.
            val list = adapter.dataList.filter { it.isSelected }
            if (list.isEmpty()) {
                // With no item selected, a toast is shown and the dialog stays open.
                ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@setOnClickListener
            }
            confirm(list)
            dismiss()
        }
        getView(R.id.tv_read_top).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Ids run from 0 to 6. For example, selectList [1, 3] preselects the items with ids 1 and 3.
     */
    private fun initItems() {
        items.add(SelectItem(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(0)))
        items.add(SelectItem(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(1)))
        items.add(SelectItem(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(2)))
        items.add(SelectItem(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(3)))
        items.add(SelectItem(4, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(4)))
        items.add(SelectItem(5, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(5)))
        items.add(SelectItem(6, StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSelected(6)))
    }

    private fun isSelected(i: Int): Boolean {
        return selectedIndexes?.contains(i) ?: false
    }

}
