package unnamed;

/** The data binding variable ids of the voice and video layouts (0 is "all fields"). */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int dataBean = 2;
    public static final int viewModel = 3;
    public static final int voicePlayActivity = 4;
}
