package unnamed;

/** An expression of the running XML animation. */
public class PathValue extends Expression {
    public PathValue(AnimationHost host, String name, String text, float defaultValue,
                     ValueWatcher watcher, boolean scaled) {
        super(host, name, text, defaultValue, watcher, scaled);
    }
}
