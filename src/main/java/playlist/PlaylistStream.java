package playlist;

import callbacks.CallbackHolder;

public final class PlaylistStream {
    // Its target is the playlist source.
    public final CallbackHolder callbackHolder;

    public PlaylistStream(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}
