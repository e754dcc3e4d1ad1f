/*
 * Clock backed by the system wall-clock time, reached through a lazily created shared instance.
 */
package clock;

public class SystemTimeSource implements Clock {
  public static SystemTimeSource instance;
  public static SystemTimeSource getInstance() {
    if (instance == null) {
      instance = new SystemTimeSource();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
