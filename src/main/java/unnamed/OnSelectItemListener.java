package unnamed;

/** Told which item of a selection popup was picked. */
public interface OnSelectItemListener {
    void onItemSelect(String item, int position);
}
