/*
 * A host component built on the given dispatching handler.
 */
package fragments;

import android.os.Handler;

import ui.HostComponent;

public final class FragmentHost extends HostComponent {
    public FragmentHost(Handler dispatcher) {
        super(dispatcher);
    }
}
