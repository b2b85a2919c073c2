package unnamed;

/** Hears which entry of a choice popup was picked. */
public interface OnSelectItemListener {
    void onItemSelect(String title, int position);
}
