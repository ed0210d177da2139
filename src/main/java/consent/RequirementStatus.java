/*
 * Whether consent is required: not yet known, not required, or required.
 */
package consent;

public enum RequirementStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
