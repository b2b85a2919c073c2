package unnamed;

public final class NoOpConsumer {
  public static void consume(zn1 lifecycle) {
    // no-op
  }
}
