package unnamed;

/** Told which entry of a selection popup was picked (-1: none). */
public interface OnPopupItemSelectListener extends OnSelectItemListener {
    void onItemSelected(String selectedItem, int position);

    @Override
    default void onItemSelect(String title, int position) {
        onItemSelected(title, position);
    }
}
