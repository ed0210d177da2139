// Stand-in for the Google Mobile Ads React Native module: records initialisation and the ad inspector.
package io.invertase.googlemobileads;

import com.facebook.react.bridge.Promise;

public class ReactNativeGoogleMobileAdsModule {
    public boolean initialized;
    public String inspectedAdUnitId;

    public static void a(ReactNativeGoogleMobileAdsModule module, Promise promise) {
        module.initialized = true;
        promise.resolve(null);
    }

    public static void d(ReactNativeGoogleMobileAdsModule module, String adUnitId) {
        module.inspectedAdUnitId = adUnitId;
    }
}
