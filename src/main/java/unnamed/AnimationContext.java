package unnamed;

/** What an XML animation's parsers share: its variables. */
public class AnimationContext {
    public final VariableStore variableStore = new VariableStore();
}
