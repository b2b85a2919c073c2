package unnamed;

/** Speed helpers of download listeners. */
public final class SpeedAssist {
    private SpeedAssist() {
    }

    /** The state a listener keeps for one task; {@link ListenerAssist.Model} is one. */
    public static class SpeedModel {
    }
}
