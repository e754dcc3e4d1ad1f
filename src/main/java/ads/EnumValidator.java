package ads;

import com.appbrain.d.j1_2;
import com.appbrain.g.t0_2;

public final class EnumValidator implements j1_2 {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean a(int number) {
        return t0_2.a(number) != null;
    }
}
