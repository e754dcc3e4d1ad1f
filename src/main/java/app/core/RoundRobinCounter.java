package app.core;

import com.appbrain.b.z0_2;

public final class RoundRobinCounter {
    public int index = -1;
    public final AppInfo source;

    static {
        new z0_2();
    }

    public RoundRobinCounter(AppInfo appInfo) {
        this.source = appInfo;
    }

    public final synchronized void advance(int count) {
        // Index starts at -1 so the first advance yields 0; a count of zero throws.
        this.index = (this.index + 1) % count;
    }
}
