/*
 * Carries a format code and a bundle of extra settings together.
 */
package config;

import android.os.Bundle;

public final class Config {
    public final int format;
    public final Bundle extras;

    public Config(int format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
