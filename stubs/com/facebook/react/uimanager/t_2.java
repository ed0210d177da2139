// Stand-in for React Native's native view registry: views by React tag.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<Integer, View> views = new HashMap<>();

    public View j(int tag) {
        return this.views.get(tag);
    }
}
