// Stand-in for Fresco's network fetch state: the producer context and the fetch time.
package com.facebook.imagepipeline.producers;

public class x_2 {
    public Object b;
    public long g;

    public x_2(Object producerContext) {
        this.b = producerContext;
    }
}
