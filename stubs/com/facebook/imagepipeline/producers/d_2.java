// Stand-in for Fresco's producer context: holds the image request.
package com.facebook.imagepipeline.producers;

import android.net.Uri;

public class d_2 {
    public final Request a;

    public d_2(Uri uri) {
        this.a = new Request(uri);
    }

    // The image request; b is its source Uri.
    public static class Request {
        public final Uri b;

        public Request(Uri b) {
            this.b = b;
        }
    }
}
