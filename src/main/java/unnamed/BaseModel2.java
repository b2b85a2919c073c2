package unnamed;

/** The model side of a page's presenter: what a model interface extends. */
public interface BaseModel2 {
}
