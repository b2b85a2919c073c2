package unnamed;

/** One ad request that the registry keeps by id. */
public class AdRequest {
}
