package ads;

import com.appbrain.d.j1_2;
import com.appbrain.g.r0_2;

public final class EnumValidator2 implements j1_2 {
  public static final EnumValidator2 INSTANCE = new EnumValidator2();

  // Accepts a number only if r0_2 maps it to a value.
  @Override // com.appbrain.d.j1_2
  public final boolean a(int i) {
    return r0_2.a(i) != null;
  }
}
