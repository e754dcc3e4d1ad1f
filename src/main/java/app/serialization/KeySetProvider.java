/*
 * Exposes a raw Set of keys with no element type enforced.
 */
package app.serialization;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
