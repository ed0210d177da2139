package cookies;

import android.content.Context;
import android.webkit.WebView;

/**
 * A query request that reports whether its web view accepts third-party cookies.
 */
public final class CookieRequest {
    public final Context context;
    public final WebView webView;

    public CookieRequest(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
