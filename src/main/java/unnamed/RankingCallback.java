package unnamed;

/** Handed to the ranking service when its tasks are refreshed. */
public interface RankingCallback {
}
