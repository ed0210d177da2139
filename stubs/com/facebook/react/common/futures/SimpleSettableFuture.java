// Stand-in for React Native's SimpleSettableFuture.
package com.facebook.react.common.futures;

import java.util.concurrent.CompletableFuture;

/**
 * set and setException complete this CompletableFuture.
 */
public class SimpleSettableFuture extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }

    public void setException(Exception failure) {
        completeExceptionally(failure);
    }
}
