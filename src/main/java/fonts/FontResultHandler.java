/*
 * Passes a loaded Typeface to the consumer it was built with, on whichever thread calls deliver.
 */
package fonts;

import android.graphics.Typeface;

import java.util.function.Consumer;

public final class FontResultHandler {
    private final Consumer<Typeface> consumer;

    public FontResultHandler(Consumer<Typeface> consumer) {
        this.consumer = consumer;
    }

    public void deliver(Typeface typeface) {
        this.consumer.accept(typeface);
    }
}
