// Stand-in for the task library's completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(TaskResult result);
}
