package unnamed;

/** The base of the JSON containers. */
public abstract class BaseList {
}
