/*
 * A message type for a device and app profile: dozens of typed fields, each with a wire field
 * number, and static setters that write straight into a given instance. A shared DEFAULT_INSTANCE
 * is built and handed to z0_2.k when the class loads. The message runtime then reaches this class
 * through i(int), which hands out the field-name table, fresh instances, a builder, the default
 * instance and a lazily created shared parser. Presence is tracked in bitField0_ and bitField1_
 * apart from the values, so a field is marked present only when a caller also ORs in its bit.
 */
package ads;

import com.appbrain.d.c1_2;
import com.appbrain.d.k1_2;
import com.appbrain.d.r1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.u1_2;
import com.appbrain.d.v1_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class DeviceInfo extends z0_2 {
    /**
     * Wire field numbers for the fields below; they are not contiguous (for example 8, 9, 12 and
     * 13 are absent), so a new field must take a number not listed here.
     */
    public static final int ADVERTISER_ID_FIELD_NUMBER = 45;
    public static final int AD_SDK_VERSION_FIELD_NUMBER = 23;
    public static final int ALL_APP_COUNT_FIELD_NUMBER = 11;
    public static final int ANDROID_ID_FIELD_NUMBER = 3;
    public static final int ANDROID_MARKET_VER_FIELD_NUMBER = 29;
    public static final int ANDROID_SDK_INT_FIELD_NUMBER = 42;
    public static final int APK_INSTALL_TIME_SEC_FIELD_NUMBER = 28;
    public static final int APPS_INSTALLED_30D_FIELD_NUMBER = 59;
    public static final int APPS_INSTALLED_7D_FIELD_NUMBER = 58;
    public static final int APP_PACKAGE_FIELD_NUMBER = 4;
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    public static final int BATTERY_PERCENTAGE_FIELD_NUMBER = 60;
    public static final int BIRTHDATE_S_FIELD_NUMBER = 49;
    public static final int BUILD_DATE_FIELD_NUMBER = 67;
    public static final int CARRIER_FIELD_NUMBER = 36;
    public static final int ELAPSED_REALTIME_FIELD_NUMBER = 1;
    public static final int EXPERIMENT_SEED_FIELD_NUMBER = 71;
    public static final int EXTRA_STRING_FIELD_NUMBER = 38;
    public static final int FLAGS_FIELD_NUMBER = 61;
    public static final int FRAUD_VALUES_FIELD_NUMBER = 74;
    public static final int GENDER_MALE_FIELD_NUMBER = 50;
    public static final int HUMANMODEL_FIELD_NUMBER = 21;
    public static final int INITS_CALLED_FIELD_NUMBER = 27;
    public static final int INSTALLER_PACKAGE_FIELD_NUMBER = 47;
    public static final int INSTALL_BEGIN_TIMESTAMP_FIELD_NUMBER = 69;
    public static final int INSTALL_ID_FIELD_NUMBER = 54;
    public static final int INSTALL_REFERRER_FIELD_NUMBER = 68;
    public static final int INSTALL_TIME_FIELD_NUMBER = 10;
    public static final int IS_COPPA_FIELD_NUMBER = 53;
    public static final int KB_FREE_FIELD_NUMBER = 30;
    public static final int KEYWORD_FIELD_NUMBER = 48;
    public static final int LANGUAGE_FIELD_NUMBER = 6;
    public static final int LATITUDE_FIELD_NUMBER = 51;
    public static final int LIMIT_AD_TRACKING_FIELD_NUMBER = 46;
    public static final int LONGITUDE_FIELD_NUMBER = 52;
    public static final int MANUFACTURER_FIELD_NUMBER = 20;
    public static final int MARKET_REF_FIELD_NUMBER = 25;
    public static final int NETWORK_COUNTRY_FIELD_NUMBER = 14;
    public static final int NETWORK_STATUS_FIELD_NUMBER = 32;
    public static final int OFFERWALL_CLICKS_FIELD_NUMBER = 34;
    public static final int OFFERWALL_IMPS_FIELD_NUMBER = 33;
    public static final int OFFERWALL_INSTALLS_FIELD_NUMBER = 35;
    public static final int OLDEST_APP_S_FIELD_NUMBER = 43;
    public static final int OPEN_GL_VERSION_FIELD_NUMBER = 66;
    /**
     * Created on first request in i(); it is volatile so that another thread reading it outside
     * the lock sees a fully constructed parser.
     */
    private static volatile k1_2 PARSER;
    public static final int PHONE_MODEL_FIELD_NUMBER = 16;
    public static final int PRODUCT_FIELD_NUMBER = 22;
    public static final int REFERRER_CLICK_TIMESTAMP_FIELD_NUMBER = 70;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 31;
    public static final int SCREEN_FLAGS_FIELD_NUMBER = 72;
    public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 64;
    public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 63;
    public static final int SESSION_START_TIME_FIELD_NUMBER = 55;
    public static final int SESSION_TIME_ACTIVE_FIELD_NUMBER = 56;
    public static final int SIM_COUNTRY_FIELD_NUMBER = 15;
    public static final int SUPPORTED_ABIS_FIELD_NUMBER = 62;
    public static final int TARGET_SDK_VERSION_FIELD_NUMBER = 73;
    public static final int TEST_MODE_FIELD_NUMBER = 44;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIMEZONE_OFFSET_FIELD_NUMBER = 41;
    public static final int TOTAL_RAM_MB_FIELD_NUMBER = 65;
    public static final int TOTAL_TIME_ACTIVE_FIELD_NUMBER = 57;
    public static final int UPDATE_PING_NO_FIELD_NUMBER = 26;
    public static final int VERSION_RELEASE_FIELD_NUMBER = 7;
    /**
     * Declared before the static block, so it already exists when that block passes it to z0_2.k,
     * because static initializers run in textual order.
     */
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    /**
     * Numeric and boolean fields start at the Java defaults of zero and false; only the presence
     * bits tell an explicit zero apart from an unset one.
     */
    private int adSdkVersion_;
    private int allAppCount_;
    private int androidMarketVer_;
    private int androidSdkInt_;
    private long apkInstallTimeSec_;
    private int appsInstalled30D_;
    private int appsInstalled7D_;
    private int batteryPercentage_;
    private long birthdateS_;
    /**
     * Presence bits for the first group of fields, with bitField1_ holding the rest; the static
     * setters below leave both untouched.
     */
    private int bitField0_;
    private int bitField1_;
    private int buildDate_;
    private long elapsedRealtime_;
    private long experimentSeed_;
    private int flags_;
    private boolean genderMale_;
    private int initsCalled_;
    private int installBeginTimestamp_;
    private int installTime_;
    private boolean isCoppa_;
    private int kbFree_;
    private float latitude_;
    private boolean limitAdTracking_;
    private float longitude_;
    private int networkStatus_;
    private int offerwallClicks_;
    private int offerwallImps_;
    private int offerwallInstalls_;
    private long oldestAppS_;
    private int openGlVersion_;
    private int referrerClickTimestamp_;
    private int screenDensity_;
    private int screenFlags_;
    private int screenHeightDp_;
    private int screenWidthDp_;
    private long sessionStartTime_;
    private long sessionTimeActive_;
    private int supportedAbis_;
    private int targetSdkVersion_;
    private boolean testMode_;
    private long timestamp_;
    private int timezoneOffset_;
    private int totalRamMb_;
    private long totalTimeActive_;
    private int updatePingNo_;
    /**
     * String fields start as "" rather than null, so readers of an unset field get an empty
     * string.
     */
    private String androidId_ = "";
    private String appPackage_ = "";
    private String appVersion_ = "";
    private String language_ = "";
    private String versionRelease_ = "";
    private String networkCountry_ = "";
    private String simCountry_ = "";
    private String phoneModel_ = "";
    private String manufacturer_ = "";
    private String humanModel_ = "";
    private String product_ = "";
    private String marketRef_ = "";
    private String carrier_ = "";
    private String extraString_ = "";
    private String advertiserId_ = "";
    private String installerPackage_ = "";
    /**
     * The list-typed fields start from the static e of v1_2 and c1_2 rather than from null.
     */
    private u1_2 keyword_ = v1_2.e;
    private String installId_ = "";
    private String installReferrer_ = "";
    private r1_2 fraudValues_ = c1_2.e;

    static {
        // Runs once when the class loads and hands the class and its default instance to z0_2.k.
        z0_2.k(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Like every static value setter here, this writes the field directly, with no null check and
     * no change to bitField0_ or bitField1_, and it works on any instance passed in, including
     * DEFAULT_INSTANCE.
     */
    public static void setAndroidSdkInt(DeviceInfo deviceInfo, int androidSdkInt) {
        deviceInfo.androidSdkInt_ = androidSdkInt;
    }

    public static void setTimezoneOffset(DeviceInfo deviceInfo, int timezoneOffset) {
        deviceInfo.timezoneOffset_ = timezoneOffset;
    }

    public static void setApkInstallTimeSec(DeviceInfo deviceInfo, long apkInstallTimeSec) {
        deviceInfo.apkInstallTimeSec_ = apkInstallTimeSec;
    }

    public static void setTotalRamMb(DeviceInfo deviceInfo, int totalRamMb) {
        deviceInfo.totalRamMb_ = totalRamMb;
    }

    public static void setAppPackage(DeviceInfo deviceInfo, String appPackage) {
        deviceInfo.appPackage_ = appPackage;
    }

    public static void setTotalTimeActive(DeviceInfo deviceInfo, long totalTimeActive) {
        deviceInfo.totalTimeActive_ = totalTimeActive;
    }

    public static void setAppVersion(DeviceInfo deviceInfo, String appVersion) {
        deviceInfo.appVersion_ = appVersion;
    }

    public static void setUpdatePingNo(DeviceInfo deviceInfo, int updatePingNo) {
        deviceInfo.updatePingNo_ = updatePingNo;
    }

    public static void setAppsInstalled30D(DeviceInfo deviceInfo, int appsInstalled30D) {
        deviceInfo.appsInstalled30D_ = appsInstalled30D;
    }

    public static void setVersionRelease(DeviceInfo deviceInfo, String versionRelease) {
        deviceInfo.versionRelease_ = versionRelease;
    }

    public static void setAppsInstalled7D(DeviceInfo deviceInfo, int appsInstalled7D) {
        deviceInfo.appsInstalled7D_ = appsInstalled7D;
    }

    /**
     * Returns the one shared instance; passing it to the static setters would change the defaults
     * seen by every caller.
     */
    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBatteryPercentage(DeviceInfo deviceInfo, int batteryPercentage) {
        deviceInfo.batteryPercentage_ = batteryPercentage;
    }

    /**
     * Calls i(5) and casts the result, so i must map 5 to the case that returns a
     * DeviceInfoBuilder; otherwise this throws ClassCastException.
     */
    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.i(5);
    }

    /**
     * Replaces the whole presence word; to mark one field, OR its bit into getBitField0's result,
     * as EventBuilder does for EventLog.
     */
    public static void setBitField0(DeviceInfo deviceInfo, int bitField0) {
        deviceInfo.bitField0_ = bitField0;
    }

    public static void setBitField1(DeviceInfo deviceInfo, int bitField1) {
        deviceInfo.bitField1_ = bitField1;
    }

    public static void setBuildDate(DeviceInfo deviceInfo, int buildDate) {
        deviceInfo.buildDate_ = buildDate;
    }

    public static void setCarrier(DeviceInfo deviceInfo, String carrier) {
        deviceInfo.carrier_ = carrier;
    }

    public static void setElapsedRealtime(DeviceInfo deviceInfo, long elapsedRealtime) {
        deviceInfo.elapsedRealtime_ = elapsedRealtime;
    }

    public static void setExperimentSeed(DeviceInfo deviceInfo, long experimentSeed) {
        deviceInfo.experimentSeed_ = experimentSeed;
    }

    public static void setExtraString(DeviceInfo deviceInfo, String extraString) {
        deviceInfo.extraString_ = extraString;
    }

    public static void setFlags(DeviceInfo deviceInfo, int flags) {
        deviceInfo.flags_ = flags;
    }

    /**
     * Stores the list reference as given, so later changes through that reference are seen by this
     * message.
     */
    public static void setFraudValues(DeviceInfo deviceInfo, r1_2 values) {
        deviceInfo.fraudValues_ = values;
    }

    public static void setHumanModel(DeviceInfo deviceInfo, String humanModel) {
        deviceInfo.humanModel_ = humanModel;
    }

    public static void setInitsCalled(DeviceInfo deviceInfo, int initsCalled) {
        deviceInfo.initsCalled_ = initsCalled;
    }

    public static void setInstallBeginTimestamp(DeviceInfo deviceInfo, int installBeginTimestamp) {
        deviceInfo.installBeginTimestamp_ = installBeginTimestamp;
    }

    public static void setInstallId(DeviceInfo deviceInfo, String installId) {
        deviceInfo.installId_ = installId;
    }

    public static void setInstallReferrer(DeviceInfo deviceInfo, String installReferrer) {
        deviceInfo.installReferrer_ = installReferrer;
    }

    public static void setInstallTime(DeviceInfo deviceInfo, int installTime) {
        deviceInfo.installTime_ = installTime;
    }

    public static void setInstallerPackage(DeviceInfo deviceInfo, String installerPackage) {
        deviceInfo.installerPackage_ = installerPackage;
    }

    public static void setIsCoppa(DeviceInfo deviceInfo, boolean isCoppa) {
        deviceInfo.isCoppa_ = isCoppa;
    }

    public static void setKbFree(DeviceInfo deviceInfo, int kbFree) {
        deviceInfo.kbFree_ = kbFree;
    }

    public static void setLanguage(DeviceInfo deviceInfo, String language) {
        deviceInfo.language_ = language;
    }

    public static void setLatitude(DeviceInfo deviceInfo, float latitude) {
        deviceInfo.latitude_ = latitude;
    }

    public static void setLimitAdTracking(DeviceInfo deviceInfo, boolean limitAdTracking) {
        deviceInfo.limitAdTracking_ = limitAdTracking;
    }

    public static void setLongitude(DeviceInfo deviceInfo, float longitude) {
        deviceInfo.longitude_ = longitude;
    }

    public static void setManufacturer(DeviceInfo deviceInfo, String manufacturer) {
        deviceInfo.manufacturer_ = manufacturer;
    }

    public static void setMarketRef(DeviceInfo deviceInfo, String marketRef) {
        deviceInfo.marketRef_ = marketRef;
    }

    public static void setNetworkCountry(DeviceInfo deviceInfo, String networkCountry) {
        deviceInfo.networkCountry_ = networkCountry;
    }

    public static void setNetworkStatus(DeviceInfo deviceInfo, int networkStatus) {
        deviceInfo.networkStatus_ = networkStatus;
    }

    public static void setOfferwallClicks(DeviceInfo deviceInfo, int offerwallClicks) {
        deviceInfo.offerwallClicks_ = offerwallClicks;
    }

    public static void setOfferwallImps(DeviceInfo deviceInfo, int offerwallImps) {
        deviceInfo.offerwallImps_ = offerwallImps;
    }

    public static void setOfferwallInstalls(DeviceInfo deviceInfo, int offerwallInstalls) {
        deviceInfo.offerwallInstalls_ = offerwallInstalls;
    }

    public static void setOldestAppS(DeviceInfo deviceInfo, long oldestAppS) {
        deviceInfo.oldestAppS_ = oldestAppS;
    }

    public static void setOpenGlVersion(DeviceInfo deviceInfo, int openGlVersion) {
        deviceInfo.openGlVersion_ = openGlVersion;
    }

    public static void setPhoneModel(DeviceInfo deviceInfo, String phoneModel) {
        deviceInfo.phoneModel_ = phoneModel;
    }

    public static void setProduct(DeviceInfo deviceInfo, String product) {
        deviceInfo.product_ = product;
    }

    public static void setReferrerClickTimestamp(DeviceInfo deviceInfo, int referrerClickTimestamp) {
        deviceInfo.referrerClickTimestamp_ = referrerClickTimestamp;
    }

    public static void setScreenDensity(DeviceInfo deviceInfo, int screenDensity) {
        deviceInfo.screenDensity_ = screenDensity;
    }

    public static void setScreenFlags(DeviceInfo deviceInfo, int screenFlags) {
        deviceInfo.screenFlags_ = screenFlags;
    }

    /**
     * Pairs with setBitField0 for read-modify-write of presence bits, for example getBitField0(d)
     * | 4 marks a third field without clearing the others.
     */
    public static int getBitField0(DeviceInfo deviceInfo) {
        return deviceInfo.bitField0_;
    }

    public static void setScreenHeightDp(DeviceInfo deviceInfo, int screenHeightDp) {
        deviceInfo.screenHeightDp_ = screenHeightDp;
    }

    public static int getBitField1(DeviceInfo deviceInfo) {
        return deviceInfo.bitField1_;
    }

    public static void setScreenWidthDp(DeviceInfo deviceInfo, int screenWidthDp) {
        deviceInfo.screenWidthDp_ = screenWidthDp;
    }

    public static int getFlags(DeviceInfo deviceInfo) {
        return deviceInfo.flags_;
    }

    public static void setSessionStartTime(DeviceInfo deviceInfo, long sessionStartTime) {
        deviceInfo.sessionStartTime_ = sessionStartTime;
    }

    /**
     * Returns the stored list reference itself, not a new list.
     */
    public static r1_2 getFraudValues(DeviceInfo deviceInfo) {
        return deviceInfo.fraudValues_;
    }

    public static void setSessionTimeActive(DeviceInfo deviceInfo, long sessionTimeActive) {
        deviceInfo.sessionTimeActive_ = sessionTimeActive;
    }

    public static void setAdSdkVersion(DeviceInfo deviceInfo, int adSdkVersion) {
        deviceInfo.adSdkVersion_ = adSdkVersion;
    }

    public static void setSimCountry(DeviceInfo deviceInfo, String simCountry) {
        deviceInfo.simCountry_ = simCountry;
    }

    public static void setAdvertiserId(DeviceInfo deviceInfo, String advertiserId) {
        deviceInfo.advertiserId_ = advertiserId;
    }

    public static void setSupportedAbis(DeviceInfo deviceInfo, int supportedAbis) {
        deviceInfo.supportedAbis_ = supportedAbis;
    }

    public static void setAllAppCount(DeviceInfo deviceInfo, int allAppCount) {
        deviceInfo.allAppCount_ = allAppCount;
    }

    public static void setTargetSdkVersion(DeviceInfo deviceInfo, int targetSdkVersion) {
        deviceInfo.targetSdkVersion_ = targetSdkVersion;
    }

    public static void setAndroidId(DeviceInfo deviceInfo, String androidId) {
        deviceInfo.androidId_ = androidId;
    }

    public static void setTestMode(DeviceInfo deviceInfo, boolean testMode) {
        deviceInfo.testMode_ = testMode;
    }

    public static void setAndroidMarketVer(DeviceInfo deviceInfo, int androidMarketVer) {
        deviceInfo.androidMarketVer_ = androidMarketVer;
    }

    public static void setTimestamp(DeviceInfo deviceInfo, long timestamp) {
        deviceInfo.timestamp_ = timestamp;
    }

    /**
     * Callers pass an operation code; the switch works on the value IntArrays.toZeroBased returns
     * for it, so the case labels are not the raw arguments.
     */
    @Override
    public final Object i(int method) {
        // Dispatches the message runtime's operations by their index.
        int index = IntArrays.toZeroBased(method);
        // There is no case 1; that index falls to the default and throws.
        switch (index) {
            case 0:
                // Returned as a boxed byte with the value 1.
                return (byte) 1;
            case 2:
                // Entries must match the field names declared above exactly, bitField0_ and
                // bitField1_ first, and a renamed field must be renamed here too so the runtime's
                // table stays in step with the class.
                Object[] fields = {"bitField0_", "bitField1_", "elapsedRealtime_", "timestamp_", "androidId_",
                        "appPackage_", "appVersion_", "language_", "versionRelease_", "installTime_", "allAppCount_",
                        "networkCountry_", "simCountry_", "phoneModel_", "manufacturer_", "humanModel_", "product_",
                        "adSdkVersion_", "marketRef_", "updatePingNo_", "initsCalled_", "apkInstallTimeSec_",
                        "androidMarketVer_", "kbFree_", "screenDensity_", "networkStatus_", "offerwallImps_",
                        "offerwallClicks_", "offerwallInstalls_", "carrier_", "extraString_", "timezoneOffset_",
                        "androidSdkInt_", "oldestAppS_", "testMode_", "advertiserId_", "limitAdTracking_",
                        "installerPackage_", "keyword_", "birthdateS_", "genderMale_", "latitude_", "longitude_",
                        "isCoppa_", "installId_", "sessionStartTime_", "sessionTimeActive_", "totalTimeActive_",
                        "appsInstalled7D_", "appsInstalled30D_", "batteryPercentage_", "flags_", "supportedAbis_",
                        "screenWidthDp_", "screenHeightDp_", "totalRamMb_", "openGlVersion_", "buildDate_",
                        "installReferrer_", "installBeginTimestamp_", "referrerClickTimestamp_", "experimentSeed_",
                        "screenFlags_", "targetSdkVersion_", "fraudValues_"};
                // Wraps the default instance, the string argument and the field-name array in a
                // y1_2 for the runtime.
                return new y1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                // Returns a new, separate instance each time, with all fields at their defaults.
                return new DeviceInfo();
            case 4:
                // The builder that newBuilder casts to.
                return new DeviceInfoBuilder();
            case 5:
                // The same shared object that getDefaultInstance returns.
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: read the volatile once, and only if it is null lock and
                // check again, so concurrent first calls create a single t0_2.
                k1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for any index without a case.
                throw null;
        }
    }
}
