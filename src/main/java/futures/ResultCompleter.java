package futures;

import completion.Completer;

/**
 * Completes a plain future.
 */
public final class ResultCompleter extends Completer {
    public ResultCompleter() {
        super(new BaseFuture());
    }
}
