/*
 * Builds five server configurations once, when the class is first used, through static blocks that
 * run in textual order.
 */
package app.ads;

import app.core.AppInfo;
import app.core.ClientInfoBuilder;

public abstract class ServerUrls {
    public static final AppInfo apiConfig;
    static {
        // The constructor receives two comma-separated base URLs.
        ClientInfoBuilder builder = new ClientInfoBuilder("https://api-a.example,https://api-b.example");
        builder.sdkName = "pserver";
        builder.platform = "/api/pb?action=";
        builder.region = "ppath";
        builder.versionCode = 8086;
        builder.debug = true;
        apiConfig = new AppInfo(builder);
    }
    public static final AppInfo adServerConfig;
    static {
        ClientInfoBuilder builder = new ClientInfoBuilder("https://ads-a.example,https://ads-b.example");
        builder.sdkName = "adserver";
        builder.debug = true;
        builder.versionCode = 8092;
        adServerConfig = new AppInfo(builder);
    }
    public static final AppInfo secondaryApiConfig;
    static {
        // This block reads adServerConfig, so it must stay below that block; moved above it,
        // adServerConfig would still be null and class initialization would fail.
        ClientInfoBuilder builder = new ClientInfoBuilder(adServerConfig.key);
        // Takes versionCode, debug, sdkName and language from adServerConfig's priority, enabled,
        // prefKey and language, with its base taken from key, then sets the same path fields as
        // apiConfig.
        builder.versionCode = adServerConfig.priority;
        builder.debug = adServerConfig.enabled;
        builder.sdkName = adServerConfig.prefKey;
        builder.language = adServerConfig.language;
        builder.platform = "/api/pb?action=";
        builder.region = "ppath";
        secondaryApiConfig = new AppInfo(builder);
    }
    public static final AppInfo offerwallConfig;
    static {
        ClientInfoBuilder builder = new ClientInfoBuilder("https://ads-a.example");
        builder.versionCode = 8092;
        builder.debug = true;
        builder.sdkName = "owserver";
        // Language is set to null explicitly in both offerwall-server configs.
        builder.language = null;
        builder.platform = "/offerwall/";
        builder.region = "offer_url";
        offerwallConfig = new AppInfo(builder);
    }
    public static final AppInfo noPlayConfig;
    static {
        // This config matches offerwallConfig except for platform and region.
        ClientInfoBuilder builder = new ClientInfoBuilder("https://ads-a.example");
        builder.versionCode = 8092;
        builder.debug = true;
        builder.sdkName = "owserver";
        builder.language = null;
        builder.platform = "/no-google-play";
        builder.region = "noplaypath";
        noPlayConfig = new AppInfo(builder);
    }
}
