package unnamed;

/** Told which entry of a selection popup was picked (-1: none). */
public interface OnPopupSelectListener extends OnSelectItemListener {
    void onSelect(String result, int idx);

    @Override
    default void onItemSelect(String item, int position) {
        onSelect(item, position);
    }
}
