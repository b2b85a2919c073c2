package unnamed;

/** Hands out an instance of T (a component's provider). */
public interface InstanceProvider<T> extends Provider<T> {
}
