/*
 * Adapts a zzez object to the zzlk interface by forwarding each call one-to-one to the held
 * delegate. Arguments pass through unchanged and results come back as the delegate returns them.
 * The only state is the delegate, and no method checks or alters values, so null or bad input
 * behaves however zzez handles it.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements zzlk {
    /**
     * Set once in the constructor and never replaced. A null here is not rejected, so the first
     * forwarded call would throw NullPointerException.
     */
    public final zzez delegate;

    public AnalyticsBridge(zzez delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int g(String value) {
        return this.delegate.zzF(value);
    }

    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override
    public final List f(String first, String second) {
        return this.delegate.zzn(first, second);
    }

    @Override
    public final Map h(String first, String second, boolean flag) {
        return this.delegate.zzC(first, second, flag);
    }

    /**
     * The pairings do not follow name order: e goes to zzm and a goes to zzi. Check the mapping
     * before swapping either.
     */
    @Override
    public final void e(String first, String second, Bundle bundle) {
        this.delegate.zzm(first, second, bundle);
    }

    @Override
    public final void a(String first, String second, Bundle bundle) {
        this.delegate.zzi(first, second, bundle);
    }

    @Override
    public final void b(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void c(String value) {
        this.delegate.zzv(value);
    }

    @Override
    public final void d(String value) {
        this.delegate.zzu(value);
    }
}
