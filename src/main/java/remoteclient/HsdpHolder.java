/*
 * Keeps the context and, once connected, the prewarm service holder.
 */
package remoteclient;

import android.content.Context;

public final class HsdpHolder {
    public ServiceHolder serviceHolder;
    public final Context context;

    public HsdpHolder(Context context) {
        this.context = context;
    }
}
