/*
 * The three outcomes of a work run; RETRY makes Worker.cleanup request rescheduling.
 */
package workapi;

public enum Result {
    SUCCESS,
    FAILURE,
    RETRY
}
