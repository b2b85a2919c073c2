package unnamed;

/** What the ad library reports about one ad request, as the scenic-spot pages listen for it. */
public interface AdListener extends AdListener2 {
}
