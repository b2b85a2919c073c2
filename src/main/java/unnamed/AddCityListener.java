package unnamed;

/** The city drawer's close callback after a city was located or added (a FinishActivityCallback). */
public interface AddCityListener extends FinishActivityCallback {
}
