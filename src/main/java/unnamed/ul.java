package unnamed;

/** A title of a news tab row (MagicIndicator's tab title), the name the news views return it under. */
public interface ul extends IPagerTitleView {
}
