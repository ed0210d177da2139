// Stand-in for Fresco's HTTP URL fetcher: opens a connection, following redirects itself.
package com.facebook.imagepipeline.producers;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class y_2 {
    public final Clock e = new Clock();

    public static class Clock {
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }

    // Answers the connection on 2xx; follows a 3xx Location at most maxRedirects times.
    public HttpURLConnection y(Uri uri, int maxRedirects) throws IOException {
        URL url = new URL(uri.toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        int status = connection.getResponseCode();
        if (status >= 200 && status < 300) {
            return connection;
        }
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        if (status >= 300 && status < 400 && location != null && maxRedirects > 0) {
            return y(Uri.parse(new URL(url, location).toString()), maxRedirects - 1);
        }
        throw new IOException("Image URL " + uri + " returned HTTP code " + status);
    }
}
