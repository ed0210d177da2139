/*
 * Builds a query string from a request's format and extras and passes it to the query callback.
 */
package query;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.ka_2;

import config.Config;

import java.util.TreeSet;

public final class QueryGenerator {
    private QueryGenerator() {
    }

    /**
     * The context is not read; the string is built from the callback's config alone.
     */
    public static void generate(Context context, request.Callback callback, ka_2 queryCallback) {
        queryCallback.a(build(callback.config));
    }

    // format=N, then the extras as key=value in key order.
    public static String build(Config config) {
        // Example: format 2 with extras {b=1, a="x y"} gives "format=2&a=x%20y&b=1". Empty extras
        // give "format=2". A null value is written as "null".
        StringBuilder query = new StringBuilder("format=").append(config.format);
        for (String key : new TreeSet<>(config.extras.keySet())) {
            query.append('&').append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(config.extras.get(key))));
        }
        return query.toString();
    }
}
