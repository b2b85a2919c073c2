package unnamed;

/** The indicator of a news tab row (MagicIndicator's page indicator), the name the news views return it under. */
public interface sl extends IPagerIndicator {
}
