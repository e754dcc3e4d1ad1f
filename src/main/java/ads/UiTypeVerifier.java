/*
 * Accepts a number only when t0_2.a returns a non-null value for it.
 */
package ads;

import com.appbrain.d.j1_2;
import com.appbrain.g.t0_2;

public final class UiTypeVerifier implements j1_2 {
    public static final UiTypeVerifier INSTANCE = new UiTypeVerifier();

    @Override
    public final boolean a(int number) {
        return t0_2.a(number) != null;
    }
}
