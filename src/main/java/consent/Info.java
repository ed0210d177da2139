package consent;

/**
 * The app's listener for consent information updates.
 */
public interface Info {
    void onConsentInfoUpdateSuccess();
}
