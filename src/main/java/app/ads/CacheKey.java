/*
 * Immutable key whose equality and hash combine type, slot and tag, any of which may be null, so
 * it can index hash-based maps.
 */
package app.ads;

import com.appbrain.g.r0_2;

/** Value key compared by type, slot and tag. */
public final class CacheKey {
    public final r0_2 type;
    public final Integer slot;
    public final String tag;

    public CacheKey(r0_2 type, Integer slot, String tag) {
        this.type = type;
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheKey cacheKey = (CacheKey) o;

        // type is compared by reference rather than with equals, while hashCode uses its hashCode.
        if (type != cacheKey.type) return false;
        if (slot != null ? !slot.equals(cacheKey.slot) : cacheKey.slot != null) return false;
        return tag != null ? tag.equals(cacheKey.tag) : cacheKey.tag == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, where a null field contributes 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (slot != null ? slot.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }
}
