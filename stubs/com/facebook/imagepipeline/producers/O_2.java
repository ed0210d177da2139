// Stand-in for Fresco's network fetch callback: keeps the fetched bytes or the failure.
package com.facebook.imagepipeline.producers;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public class O_2 {
    public final ExecutorService executor;
    public byte[] bytes;
    public Throwable failure;

    public O_2(ExecutorService executor) {
        this.executor = executor;
    }

    // A length of -1 means unknown; the stream is read to its end either way.
    public void c(InputStream response, int length) throws IOException {
        this.bytes = response.readAllBytes();
    }

    public void b(Throwable failure) {
        this.failure = failure;
    }
}
