package unnamed

/** Told which entry of a choice list (a date row, a picker) was picked; each caller answers the call it makes. */
interface ChooseListener {
    fun onChoose(position: Int) {}

    fun onSelected(position: Int) {}
}
