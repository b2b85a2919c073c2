package unnamed;

/** An ad listener for the callers that answer only the main events; the others keep AdListener2's defaults. */
public interface AdListener extends AdListener2 {
}
