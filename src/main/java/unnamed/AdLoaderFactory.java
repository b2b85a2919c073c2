/*
 * Single-method factory that creates a refresh footer for a context and container layout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory {
  @NonNull
  RefreshFooterContract createLoader(@NonNull Context context, @NonNull RefreshContainer layout);
}
