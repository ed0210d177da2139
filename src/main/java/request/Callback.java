package request;

import config.Config;

/**
 * A built request: its configuration.
 */
public final class Callback {
    public final Config config;

    public Callback(RequestBuilder builder) {
        this.config = new Config(builder.format, builder.extras);
    }
}
