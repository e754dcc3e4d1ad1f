/*
 * Fills a DeviceInfo message one field at a time, working on the instance held in the inherited
 * field b. Every setter first calls c(), then ORs one presence bit into bitField0 or bitField1 and
 * stores the value, so each bit records that its field was written; hasOsVersion reads one such
 * bit back. Several setters take their value from android.os.Build instead of a parameter, two
 * store fixed constants, and addExtra appends to a repeated int list. Setter names often differ
 * from the DeviceInfo field they write, so the DeviceInfo method called is what decides which
 * field changes.
 */
package ads;

import android.os.Build;

import com.appbrain.d.c1_2;
import com.appbrain.d.r1_2;

/**
 * Every mutator here calls c() before touching b, while the two readers, getLevel and
 * hasOsVersion, do not.
 */
public final class DeviceInfoBuilder extends com.appbrain.d.p0_2 {

    public final void setUtcOffset(long value) {
        // c() is the first step of every write in this class; a new setter should keep that order
        // so all writes go through the same path.
        c();
        // Bit 1024 (1 << 10) of bitField1 marks the timestamp as present; for example, a bitField1
        // of 4 becomes 1028, and the other flags are left intact.
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 1024);
        DeviceInfo.setTimestamp((DeviceInfo) this.b, value);
    }

    public final void setPackageName(String value) {
        c();
        // getClass() on a null value throws NullPointerException before any bit is set, so a null
        // package name leaves both the presence word and the field unchanged.
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 134217728);
        DeviceInfo.setAppId((DeviceInfo) this.b, value);
    }

    public final void setModel() {
        // Reads Build.MODEL instead of taking an argument; the null check runs after c(), so c()
        // has already run even if the value turns out to be null.
        String str = Build.MODEL;
        c();
        str.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 8192);
        DeviceInfo.setModel((DeviceInfo) this.b, str);
    }

    public final void setScreenDpi(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 32768);
        DeviceInfo.setDisplayDensity((DeviceInfo) this.b, value);
    }

    public final void setFreeStorage(long value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 2048);
        DeviceInfo.setFreeStorage((DeviceInfo) this.b, value);
    }

    public final void setLocale(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 268435456);
        DeviceInfo.setLocale((DeviceInfo) this.b, value);
    }

    /**
     * Only ever stores true; nothing in this class clears the flag or its bit once it is set, and
     * the same holds for markEmulator and markCharging.
     */
    public final void setTablet() {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 256);
        DeviceInfo.setTablet((DeviceInfo) this.b, true);
    }

    public final void setScreenWidth(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 65536);
        DeviceInfo.setScreenWidth((DeviceInfo) this.b, value);
    }

    public final void setInstallTimestamp(long value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 2);
        DeviceInfo.setInstallTime((DeviceInfo) this.b, value);
    }

    public final void setManufacturer(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 512);
        DeviceInfo.setManufacturer((DeviceInfo) this.b, value);
    }

    public final void markEmulator() {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 4);
        DeviceInfo.setEmulator((DeviceInfo) this.b, true);
    }

    public final void setCpuCount(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 262144);
        DeviceInfo.setCpuCount((DeviceInfo) this.b, value);
    }

    public final void setUptimeMillis(long value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 4096);
        DeviceInfo.setUptime((DeviceInfo) this.b, value);
    }

    public final void setNetworkType(String value) {
        // This setter and setMcc pass the value on without the getClass() null check that the
        // other string setters perform.
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 8388608);
        DeviceInfo.setNetworkType((DeviceInfo) this.b, value);
    }

    public final void setDevice() {
        String str = Build.DEVICE;
        c();
        str.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 2048);
        DeviceInfo.setDevice((DeviceInfo) this.b, str);
    }

    public final void setBatteryLevel(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 16777216);
        DeviceInfo.setBatteryLevel((DeviceInfo) this.b, value);
    }

    public final void setHardware(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 8);
        DeviceInfo.setHardwareId((DeviceInfo) this.b, value);
    }

    public final void setBoard() {
        String str = Build.PRODUCT;
        c();
        str.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 16384);
        DeviceInfo.setProduct((DeviceInfo) this.b, str);
    }

    public final void setRamMb(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 128);
        DeviceInfo.setRamMb((DeviceInfo) this.b, value);
    }

    /**
     * Writes the brand field through DeviceInfo.setBrand and flags it with bit 32 of bitField0,
     * whatever the method name suggests.
     */
    public final void setStatFs(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 32);
        DeviceInfo.setBrand((DeviceInfo) this.b, value);
    }

    public final void markCharging() {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 1);
        DeviceInfo.setCharging((DeviceInfo) this.b, true);
    }

    public final void setDiskMb(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 2097152);
        DeviceInfo.setDiskMb((DeviceInfo) this.b, value);
    }

    public final void setAndroidId(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 4096);
        DeviceInfo.setOrientation((DeviceInfo) this.b, value);
    }

    public final void setGmsPackage() {
        // Stores Build.VERSION.RELEASE in the OS version field under bit 64 of bitField0, which is
        // the bit that hasOsVersion tests.
        String str = Build.VERSION.RELEASE;
        c();
        str.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 64);
        DeviceInfo.setOsVersion((DeviceInfo) this.b, str);
    }

    public final void setGmsMinVersion(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 8388608);
        DeviceInfo.setSdkLevel((DeviceInfo) this.b, value);
    }

    public final void setMcc(String value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 65536);
        DeviceInfo.setCarrier((DeviceInfo) this.b, value);
    }

    public final void setPlayServicesVersion(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 33554432);
        DeviceInfo.setOrientationCode((DeviceInfo) this.b, value);
    }

    public final void setRingerMode(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 512);
        DeviceInfo.setLanguage((DeviceInfo) this.b, value);
    }

    public final void setAudioMode(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 131072);
        DeviceInfo.setPixelHeight((DeviceInfo) this.b, value);
    }

    public final void setAudioManager(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 16777216);
        DeviceInfo.setPixelDensity((DeviceInfo) this.b, value);
    }

    public final void setPlayServicesJson(float value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 64);
        DeviceInfo.setBatteryTemp((DeviceInfo) this.b, value);
    }

    public final void setTimezoneId(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 1024);
        DeviceInfo.setTimezone((DeviceInfo) this.b, value);
    }

    /**
     * Appends to the repeated extra list; unlike the scalar setters, it sets no presence bit.
     */
    public final void addExtra(int value) {
        c();
        r1_2 extras = DeviceInfo.getExtraList((DeviceInfo) this.b);
        // Replace the list with a larger mutable copy before adding to it
        if (!((com.appbrain.d.f) extras).a) {
            // The list is cast to c1_2, and a(c * 2) produces the replacement that is stored back
            // into the message, so a c of 5 requests a(10); the list is fetched again afterwards
            // because setExtraList may have swapped it.
            c1_2 intList = (c1_2) extras;
            DeviceInfo.setExtraList((DeviceInfo) this.b,
                    intList.a(intList.c * 2));
        }
        ((c1_2) DeviceInfo.getExtraList((DeviceInfo) this.b)).e(value);
    }

    public final void setTvModel(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 67108864);
        DeviceInfo.setDpi((DeviceInfo) this.b, value);
    }

    public final void setTotalMemory(long value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 524288);
        DeviceInfo.setHeapSize((DeviceInfo) this.b, value);
    }

    public final void setActiveKeyboard(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 2097152);
        DeviceInfo.setCoreCount((DeviceInfo) this.b, value);
    }

    public final void setScreenBrightnessPct(float value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 128);
        DeviceInfo.setBrightness((DeviceInfo) this.b, value);
    }

    public final void setSystemFeatures(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 33554432);
        DeviceInfo.setVolume((DeviceInfo) this.b, value);
    }

    public final void setCdmaBandwidth(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 256);
        DeviceInfo.setConnectionType((DeviceInfo) this.b, value);
    }

    public final void setAvMediaCount(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 4194304);
        DeviceInfo.setAvailableMemory((DeviceInfo) this.b, value);
    }

    public final void setNumRunningProcesses(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 2);
        DeviceInfo.setKernelVersion((DeviceInfo) this.b, value);
    }

    public final void setUiMode(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 134217728);
        DeviceInfo.setUiMode((DeviceInfo) this.b, value);
    }

    public final int getLevel() {
        // Reads without calling c() or checking any presence bit; it returns what getBatteryTemp
        // gives for the field that setPlayServicesJson writes.
        return DeviceInfo.getBatteryTemp((DeviceInfo) this.b);
    }

    public final void setBiometricStrength(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 524288);
        DeviceInfo.setFontScale((DeviceInfo) this.b, value);
    }

    public final void setSystemStability(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 1048576);
        DeviceInfo.setSignalStrength((DeviceInfo) this.b, value);
    }

    public final void setDeviceFeatures(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 262144);
        DeviceInfo.setAbiCount((DeviceInfo) this.b, value);
    }

    /**
     * Uses bit 1 (1 << 0) of bitField0; starting from 0, calling setDate and then
     * setInstallTimestamp (bit 2) leaves bitField0 at 3.
     */
    public final void setDate(long value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 1);
        DeviceInfo.setBootTime((DeviceInfo) this.b, value);
    }

    public final void setShieldUiMode(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 131072);
        DeviceInfo.setFlags((DeviceInfo) this.b, value);
    }

    public final void setPropsHash(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 4);
        DeviceInfo.setHardware((DeviceInfo) this.b, value);
    }

    public final void setScreenHeight(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 268435456);
        DeviceInfo.setScreenHeight((DeviceInfo) this.b, value);
    }

    public final void setAudioFocus(int value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 1073741824);
        DeviceInfo.setRotation((DeviceInfo) this.b, value);
    }

    public final void setDensityDpi(int value) {
        c();
        // Bits 29 and 30 of bitField0 go to setDensityDpi and setAudioFocus, and setManifestHash
        // takes bit 31, which fills the top of the word.
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 536870912);
        DeviceInfo.setDensityBucket((DeviceInfo) this.b, value);
    }

    public final void setProductName(long value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 67108864);
        DeviceInfo.setDiskFree((DeviceInfo) this.b, value);
    }

    public final void setCameraCount(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 1048576);
        DeviceInfo.setCameraCount((DeviceInfo) this.b, value);
    }

    public final void setDisplayId(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 8);
        DeviceInfo.setBoard((DeviceInfo) this.b, value);
    }

    public final boolean hasOsVersion() {
        // True only when bit 64 of bitField0 is set, which setGmsPackage does; for example, a
        // bitField0 of 65 gives 65 & 64 = 64, so the result is true.
        return (DeviceInfo.getBitField0((DeviceInfo) this.b) & 64) != 0;
    }

    public final void markEmulated() {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 32768);
        // Stores the fixed value 204 rather than a caller-supplied one, and flags it with bit
        // 32768 (1 << 15) of bitField0.
        DeviceInfo.setEmulatorFlag((DeviceInfo) this.b, 204);
    }

    public final void setRefreshRate(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 16384);
        DeviceInfo.setRefreshRate((DeviceInfo) this.b, value);
    }

    public final void setManifestHash(long value) {
        c();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | Integer.MIN_VALUE);
        DeviceInfo.setLastUpdate((DeviceInfo) this.b, value);
    }

    public final void setIdentifierForVendor(String value) {
        c();
        value.getClass();
        DeviceInfo.setBitField0((DeviceInfo) this.b,
                DeviceInfo.getBitField0((DeviceInfo) this.b) | 16);
        DeviceInfo.setFingerprint((DeviceInfo) this.b, value);
    }

    public final void markDebug() {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 4194304);
        // Stores a fixed constant rather than a parameter, under bit 4194304 (1 << 22) of
        // bitField1.
        DeviceInfo.setDebugBuild((DeviceInfo) this.b, 20260706);
    }

    public final void setSimState(int value) {
        c();
        DeviceInfo.setBitField1((DeviceInfo) this.b,
                DeviceInfo.getBitField1((DeviceInfo) this.b) | 8192);
        DeviceInfo.setPhoneType((DeviceInfo) this.b, value);
    }

    public DeviceInfoBuilder() {
        // Seeds the base class with DeviceInfo's default instance; every setter then works on b.
        super(DeviceInfo.getDefaultInstance());
    }
}
