package unnamed;

/** The end of an ad dialog's flow: it finished, or its ad failed. */
public interface AdDialogCallback {
    void finish();

    void error();
}
