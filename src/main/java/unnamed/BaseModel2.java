package unnamed;

/** A page's model contract: the model is let go when its page is destroyed. */
public interface BaseModel2 {
    void onDestroy();
}
