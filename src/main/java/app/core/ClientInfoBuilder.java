/*
 * Mutable holder whose values AppInfo's constructor copies into final fields; only packageName is
 * fixed when the builder is constructed.
 */
package app.core;

public final class ClientInfoBuilder {
    public String language;
    public final String packageName;
    public boolean debug;
    public String platform;
    public String sdkName;
    public int versionCode;
    public String region;

    public ClientInfoBuilder(String packageName) {
        this.packageName = packageName;
    }
}
