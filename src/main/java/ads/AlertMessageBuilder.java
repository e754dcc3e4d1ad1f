/*
 * Builder that starts from AlertMessage's shared default instance.
 */
package ads;

import com.appbrain.d.p0_2;

public final class AlertMessageBuilder extends p0_2 {
    public AlertMessageBuilder() {
        super(AlertMessage.getDefaultInstance());
    }
}
