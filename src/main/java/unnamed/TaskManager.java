package unnamed;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/** The reward tasks a page reports as started (a task counts once a page). */
public class TaskManager {
    private final Set<String> started = new HashSet<>();

    public TaskManager(Activity activity) {
    }

    public boolean startTask(String taskId) {
        return started.add(taskId);
    }

    public boolean runTask(String taskId) {
        return startTask(taskId);
    }
}
