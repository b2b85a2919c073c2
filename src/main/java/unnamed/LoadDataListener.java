package unnamed;

/** Set on an embedded news view by its host to hear its data loads. */
public interface LoadDataListener {
}
