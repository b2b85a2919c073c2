package unnamed;

/** The news model's contract. */
public interface NewsModelContract extends NewsModel {
}
