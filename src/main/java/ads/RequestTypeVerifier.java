package ads;

import com.appbrain.d.j1_2;
import com.appbrain.g.r0_2;

public final class RequestTypeVerifier implements j1_2 {
  public static final RequestTypeVerifier INSTANCE = new RequestTypeVerifier();

  // Accepts a number only if r0_2 maps it to a value.
  @Override // com.appbrain.d.j1_2
  public final boolean a(int i) {
    return r0_2.a(i) != null;
  }
}
