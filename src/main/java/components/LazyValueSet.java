package components;

import inject.ValueProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of values whose providers are asked only once the set is resolved.
 */
public final class LazyValueSet {
    public Set<Object> values;
    public final List<ValueProvider> providers = new ArrayList<>();

    public synchronized void resolve() {
        this.values = new HashSet<>();
        for (ValueProvider provider : this.providers) {
            this.values.add(provider.get());
        }
        this.providers.clear();
    }
}
