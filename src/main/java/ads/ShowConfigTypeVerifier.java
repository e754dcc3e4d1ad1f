/*
 * Accepts only 1 and 2, which map to USER_COMEBACK and ACTIVITY_STARTED. Every other int yields
 * null and is rejected.
 */
package ads;

public final class ShowConfigTypeVerifier implements com.appbrain.d.j1_2 {
  public static final ShowConfigTypeVerifier INSTANCE = new ShowConfigTypeVerifier();

  @Override
  public final boolean a(int i) {
    return (i != 1 ? i != 2 ? null : com.appbrain.g.g0_2.ACTIVITY_STARTED : com.appbrain.g.g0_2.USER_COMEBACK) != null;
  }
}
