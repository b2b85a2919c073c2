package unnamed;

/** Hears the events of an ad that an {@link AdRequestConfig} describes. */
public interface AdEventListener extends AdListener2 {
}
