package unnamed;

/** Marks a class that injects the members of T. */
public interface yu<T> {
}
