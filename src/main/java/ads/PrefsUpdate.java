/*
 * Groups two collections of Pref entries, internal and external, with flags to clear each side and
 * to set a last update time. Presence bits exist only for the two clear flags: bit 1 for internal
 * and bit 2 for external. Accessors return the stored collections and their sizes. The i
 * dispatcher supplies the field table, new instances, a PrefsUpdateBuilder, the default and a
 * lazily made parser.
 */
package ads;

public final class PrefsUpdate extends com.appbrain.d.z0_2 {
  private int bitField0_;
  public static final int INTERNAL_PREF_FIELD_NUMBER = 1;
  private com.appbrain.d.u1_2 internalPref_ = com.appbrain.d.v1_2.e;
  public static final int EXTERNAL_PREF_FIELD_NUMBER = 2;
  /**
   * Initializers run in order, so this copies the v1_2.e reference just assigned, and both
   * collections start as the same object.
   */
  private com.appbrain.d.u1_2 externalPref_ = internalPref_;
  public static final int CLEAR_INTERNAL_PREFS_FIELD_NUMBER = 3;
  private boolean clearInternalPrefs_;
  public static final int CLEAR_EXTERNAL_PREFS_FIELD_NUMBER = 4;
  private boolean clearExternalPrefs_;
  public static final int SET_LAST_UPDATE_TIME_FIELD_NUMBER = 5;
  private boolean setLastUpdateTime_;
  private static final PrefsUpdate DEFAULT_INSTANCE;
  static {
    PrefsUpdate defaultInstance = new PrefsUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    com.appbrain.d.z0_2.k(PrefsUpdate.class, defaultInstance);
  }
  public static PrefsUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object i(int method) {
    switch (app.ads.IntArrays.toZeroBased(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "internalPref_",
            ads.Pref.class,
            "externalPref_",
            ads.Pref.class,
            "clearInternalPrefs_",
            "clearExternalPrefs_",
            "setLastUpdateTime_",
        };
        java.lang.String info = "";
        return new com.appbrain.d.y1_2(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PrefsUpdate();
      }
      case 4: {
        return new ads.PrefsUpdateBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.appbrain.d.k1_2 parser = PARSER;
        if (parser == null) {
          synchronized (PrefsUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.appbrain.d.t0_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any other code, 1 included, is not supported.
        throw null;
      }
    }
  }
  private static volatile com.appbrain.d.k1_2 PARSER;
  public final com.appbrain.d.u1_2 getInternalPrefList() {
    return internalPref_;
  }
  public final int getInternalPrefCount() {
    // Calls size() on the held object, so a message that never received entries reports the size
    // of v1_2.e.
    return internalPref_.size();
  }
  public final com.appbrain.d.u1_2 getExternalPrefList() {
    return externalPref_;
  }
  public final int getExternalPrefCount() {
    return externalPref_.size();
  }
  public final boolean getClearInternalPrefs() {
    return clearInternalPrefs_;
  }
  public final boolean hasClearExternalPrefs() {
    // bitField0_ 3 makes both has-methods true; a value of 2 makes only this one true.
    return ((bitField0_ & 2) != 0);
  }
  public final boolean getClearExternalPrefs() {
    return clearExternalPrefs_;
  }
  /**
   * No presence bit exists for this flag, so false can mean either unset or explicitly false.
   */
  public final boolean getSetLastUpdateTime() {
    return setLastUpdateTime_;
  }
  public final boolean hasClearInternalPrefs() {
    return ((bitField0_ & 1) != 0);
  }
}
