package headless;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HeadlessTasks {
    // Names of the headless tasks running now.
    public static final Set<String> tasks = Collections.synchronizedSet(new HashSet<>());

    private HeadlessTasks() {
    }
}
