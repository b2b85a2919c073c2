package unnamed

/** Told which entry of a choice list (a date row, a picker) was picked; the list calls onChoose, which falls through to onSelected. */
interface ChooseListener {
    fun onChoose(position: Int) {
        onSelected(position)
    }

    fun onSelected(position: Int) {}
}
