package taskstate;

/**
 * The work a task runs, given the result of the task before it.
 */
public interface TaskBody {
    void apply(TaskResult previous) throws Exception;
}
