package fragments;

/**
 * Runs the effects of a fragment transition.
 */
public final class EffectsController {
}
