package unnamed;

/** Told which entry of a selection popup was picked (-1: none). */
public interface OnItemSelectListener extends OnSelectItemListener {
}
