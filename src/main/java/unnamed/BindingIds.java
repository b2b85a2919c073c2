package unnamed;

/** The data binding variable ids of the voice settings' repeat-day item (0 is "all fields"). */
public class BindingIds {
    public static final int _all = 0;
    public static final int onClickListener = 1;
    public static final int timeEntity = 2;
}
