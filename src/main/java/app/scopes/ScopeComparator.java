package app.scopes;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by comparing their URI strings lexicographically.
 */
public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
