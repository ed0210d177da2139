package cookiesupport;

import android.webkit.CookieManager;

public final class CookieHelper {
    private CookieHelper() {
    }

    // Null where there is no WebView to ask, which makes getInstance throw.
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
