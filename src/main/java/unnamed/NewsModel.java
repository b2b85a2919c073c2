package unnamed;

/** The model behind a news list page. */
public interface NewsModel {
}
