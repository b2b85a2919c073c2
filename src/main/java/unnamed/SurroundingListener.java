package unnamed;

/** Hears a page's surroundings list: a page registers one under its page id. */
public interface SurroundingListener {
}
