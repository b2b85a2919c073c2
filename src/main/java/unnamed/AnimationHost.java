package unnamed;

/** The running XML animation: whether it stopped and the delay between its frames (ms). */
public class AnimationHost {
    public boolean stopped;
    public int frameDelay;
}
