package unnamed;

/** The RemoteViews layouts of the desktop widgets, by size. */
public final class WidgetLayoutIds {
    public static final int LAYOUT_4X1 = R.layout.qj_appwidget_4x1;
    public static final int LAYOUT_4X2 = R.layout.qj_appwidget_4x2;
    public static final int LAYOUT_4X3 = R.layout.qj_appwidget_4x3;
    public static final int LAYOUT_5X1 = R.layout.qj_appwidget_5x1;
    public static final int LAYOUT_5X2 = R.layout.qj_appwidget_5x2;

    private WidgetLayoutIds() {
    }
}
