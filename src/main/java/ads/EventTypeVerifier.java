/*
 * Tells whether an int code names a known event type: codes 3 through 10 map to v_2 constants and
 * return true, and every other code maps to null and returns false. For example, a(7) gives true
 * and a(2) gives false.
 */
package ads;

import com.appbrain.d.j1_2;
import com.appbrain.g.v_2;

public final class EventTypeVerifier implements j1_2 {
    /**
     * Holds no state, so the single instance can be shared.
     */
    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    @Override
    public final boolean a(int i) {
        v_2 type;
        // Each accepted code maps to exactly one v_2 constant; a new event type needs its own case
        // here or it will be rejected.
        switch (i) {
            case 3:
                type = v_2.CLICK;
                break;
            case 4:
                type = v_2.INSTALL;
                break;
            case 5:
                type = v_2.UNINSTALL;
                break;
            case 6:
                type = v_2.FINAL_CHECK;
                break;
            case 7:
                type = v_2.INVALID_URL;
                break;
            case 8:
                type = v_2.INTERNAL_LOG;
                break;
            case 9:
                type = v_2.CANCELED_CLICK;
                break;
            case 10:
                type = v_2.VALID_URL;
                break;
            default:
                type = null;
                break;
        }
        // Only whether a constant matched is returned; the chosen constant is not used further.
        return type != null;
    }
}
