package hostruntime;

/**
 * The React instance's shared companion.
 */
public final class InstanceCompanion {
}
