package unnamed;

import androidx.annotation.Nullable;

/** The answer of a lookup that may find nothing. */
public interface LoadCallback<T> {
    void onSuccess(@Nullable T data);
}
