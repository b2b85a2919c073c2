package unnamed;

/** Takes the values an XML animation computes frame by frame, and names the animation they belong to. */
public interface AnimationListener {
    void onValueChanged(float value);

    AnimationHost getHost();
}
