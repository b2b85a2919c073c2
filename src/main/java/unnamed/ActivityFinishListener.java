package unnamed;

/** The add-city screen's close callback (a FinishActivityCallback). */
public interface ActivityFinishListener extends FinishActivityCallback {
}
