// Stand-in for the task library's task: done at once; listeners are called on the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskResult {
    private final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TaskResult addCompleteListener(CompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
