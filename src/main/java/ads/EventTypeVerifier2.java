package ads;

public final class EventTypeVerifier2 implements com.appbrain.d.j1_2 {
  public static final EventTypeVerifier2 INSTANCE = new EventTypeVerifier2();

  @Override
  public final boolean a(int i) {
    return (i != 1 ? i != 2 ? null : com.appbrain.g.g0_2.ACTIVITY_STARTED : com.appbrain.g.g0_2.USER_COMEBACK) != null;
  }
}
