package cookies;

import android.util.Pair;

import com.google.android.gms.internal.ads.ka_2;

import java.util.HashMap;

/**
 * Queries by whether third-party cookies are accepted, and the requests waiting for one.
 */
public final class CookieCache {
    public final HashMap cache = new HashMap();
    public final HashMap pending = new HashMap();

    // The request's callback is the pair's second.
    public void deliver(CachedValue value, Pair pair, boolean fromCache) {
        ((ka_2) pair.second).a(value.value);
    }
}
