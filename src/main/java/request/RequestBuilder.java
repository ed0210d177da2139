/*
 * Collects a request's format and extras before a Callback copies them into a Config.
 */
package request;

import android.os.Bundle;

public final class RequestBuilder {
    public final int format;
    public final Bundle extras = new Bundle();

    public RequestBuilder(int format) {
        this.format = format;
    }

    /**
     * Copies every entry in, and a key that is already present is overwritten; this returns the
     * builder so calls can be chained.
     */
    public RequestBuilder addExtras(Bundle extras) {
        this.extras.putAll(extras);
        return this;
    }
}
