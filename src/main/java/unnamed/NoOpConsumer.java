/*
 * release ignores its Lifecycle2 argument, null included, and returns at once.
 */
package unnamed;

public final class NoOpConsumer {
  public static void release(Lifecycle2 lifecycle) {
    // no-op
  }
}
