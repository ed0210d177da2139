// Stand-in for React Native's UIBlockViewResolver: finds a view by its React tag.
package com.facebook.react.fabric.interop;

import android.view.View;

public interface UIBlockViewResolver {
    View resolveView(int tag);
}
