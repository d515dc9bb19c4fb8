package tasks;

/** A named marker state of a task. */
public class TaskState {
    public final String name;
    public final int value;

    public TaskState(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
