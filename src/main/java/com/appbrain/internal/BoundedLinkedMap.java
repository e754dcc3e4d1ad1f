package com.appbrain.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map with a maximum number of entries. If the maximum number is hit while adding another
 * element, the oldest element is removed.
 */
public final class BoundedLinkedMap extends LinkedHashMap {
  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    // Checked after each insert; once size passes 32, the oldest entry by insertion order is
    // dropped, so at most 32 remain.
    return size() > 32;
  }
}
