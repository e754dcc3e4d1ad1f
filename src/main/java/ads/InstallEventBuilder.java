/*
 * Fills an InstallEvent through one setter per field. Each setter calls c(), takes the instance
 * held in b, ORs that field's presence bit into bitField0_ and stores the value through
 * InstallEvent's static setters. The bits are 1 phone, 2 package name, 4 event type, 8 event
 * timestamp, 16 elapsed realtime, 32 suggest param, 64 event param, 128 final state and 256
 * install timestamp. For example, setting the package name and the event type gives a mask of 6.
 */
package ads;

public final class InstallEventBuilder extends com.appbrain.d.p0_2 {
  public InstallEventBuilder() {
    super(InstallEvent.getDefaultInstance());
  }

  public final void setEventElapsedRealtime(long realtime) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 16);
    InstallEvent.setEventElapsedRealtime(installEvent, realtime);
  }

  public final void setEventType(com.appbrain.g.v_2 type) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    installEvent.getClass();
    // A null type throws NullPointerException at type.a before bit 4 is set. The stored int is
    // type.a, not the object itself.
    InstallEvent.setEventType(installEvent, type.a);
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 4);
  }

  public final void setEventParam(String str) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    installEvent.getClass();
    // Calling getClass() on a null str throws NullPointerException before the bit or the value is
    // written, so a rejected call leaves the event unchanged.
    str.getClass();
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 64);
    InstallEvent.setEventParam(installEvent, str);
  }

  public final void setPhone(DeviceInfo deviceInfo) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    installEvent.getClass();
    // deviceInfo is not null-checked, so passing null stores null and still sets bit 1.
    InstallEvent.setPhone(installEvent, deviceInfo);
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 1);
  }

  public final void setEventTimestamp(long timestamp) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 8);
    InstallEvent.setEventTimestamp(installEvent, timestamp);
  }

  public final void setPackageName(String str) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    installEvent.getClass();
    str.getClass();
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 2);
    InstallEvent.setPackageName(installEvent, str);
  }

  /**
   * Takes no argument and always stores true; none of these setters can store false.
   */
  public final void setFinalInstallState() {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 128);
    InstallEvent.setFinalInstallState(installEvent, true);
  }

  public final void setInstallTimestamp(long timestamp) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 256);
    InstallEvent.setInstallTimestamp(installEvent, timestamp);
  }

  public final void setSuggestParam(String str) {
    c();
    InstallEvent installEvent = (InstallEvent) this.b;
    installEvent.getClass();
    str.getClass();
    InstallEvent.setBitField0(installEvent, InstallEvent.getBitField0(installEvent) | 32);
    InstallEvent.setSuggestParam(installEvent, str);
  }
}
