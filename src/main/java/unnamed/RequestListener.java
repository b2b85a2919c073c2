package unnamed;

/** Hears one registered ad request. */
public interface RequestListener {
}
