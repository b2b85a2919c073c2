package unnamed;

/** The speed of a download so far; {@link ProgressModel} measures it. */
public abstract class SpeedCalculator {
    public abstract long getBytesPerSecond();
}
