/*
 * Builds a mutable HashMap with one entry whose int value is boxed, for maps that take Object
 * values.
 */
package android.support.v4.media;

import java.util.HashMap;
import java.util.Map;

public final class MapHelper {
    public static Map<String, Object> singleEntryMap(String key, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
