package app.ads;

import android.os.SystemClock;

/**
 * Stores an owner and the time at which this token expires.
 */
public final class ExpiringToken {
    public final ResultHolder owner;
    public final long expiresAt;

    public ExpiringToken(ResultHolder owner) {
        this.owner = owner;
        // 2 minutes without an owner, 7 minutes with one
        long maxAge = owner == null ? 2 * 60 * 1000 : 7 * 60 * 1000;
        // elapsedRealtime is not affected by wall-clock changes.
        this.expiresAt = SystemClock.elapsedRealtime() + maxAge;
    }
}
