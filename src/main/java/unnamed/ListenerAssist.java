package unnamed;

/** Helpers of download listeners. */
public final class ListenerAssist {
    private ListenerAssist() {
    }

    /** The state a listener keeps for one task between its callbacks. */
    public static class Model extends SpeedAssist.SpeedModel {
        public final int taskId;

        public Model(int taskId) {
            this.taskId = taskId;
        }
    }
}
