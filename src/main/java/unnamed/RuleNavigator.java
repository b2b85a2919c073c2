package unnamed;

/** The red packet page's name for the rules page: the pay rules of {@link RegulationManager}. */
public final class RuleNavigator {
    private RuleNavigator() {
    }

    public static RegulationManager getInstance() {
        return RegulationManager.getInstance();
    }
}
