package ads;

import com.appbrain.d.p0_2;

public final class SessionLogBuilder extends p0_2 {
    public SessionLogBuilder() {
        super(AlertMessage.getDefaultInstance());
    }
}
