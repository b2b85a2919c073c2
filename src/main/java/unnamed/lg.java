package unnamed;

/** The Dagger factory under its short name. */
public interface lg<T> extends Factory<T> {
}
