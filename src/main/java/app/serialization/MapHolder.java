/*
 * Wraps one raw ConcurrentHashMap created with the holder. getMap returns that same map, not a
 * copy.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class MapHolder {
    public final ConcurrentHashMap map = new ConcurrentHashMap();

    public static final ConcurrentHashMap getMap(MapHolder holder) {
        return holder.map;
    }
}
