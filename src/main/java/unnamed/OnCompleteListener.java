package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * 这是个回调 在完全结束后触发
 *
 * @param <TResult>
 */
public interface OnCompleteListener<TResult> {
    /**
     * 任务结束
     *
     * @param task
     */
    void onComplete(Task<TResult> task);
}
