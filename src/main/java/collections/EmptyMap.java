package collections;

import java.util.Collections;
import java.util.Map;

/** The shared empty, read-only map (Kotlin's own EmptyMap is internal to its library). */
public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
