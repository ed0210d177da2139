package app.tasks;

/**
 * Who a session was acquired for; releasing a session names it again.
 */
public class EventSource {
}
