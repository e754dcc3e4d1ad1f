/*
 * Request body for the remote configuration, filled entirely by field initializers at
 * construction: app id and channel, device id, app and SDK versions, country and user type.
 * userType is 0 while the remote_config_new_user preference is true or unset, and 1 otherwise. The
 * constructor passes the path comProp/ and an empty string to BaseRequest.
 */
package com.library.remoteconfig.data;

import com.library.ad.AdConstants;
import com.library.ad.utils.AdPreferences;
import com.library.ad.utils.DeviceInfo;
import com.library.ad.data.net.request.BaseRequest;

/**
 * 远程配置
 */
public class RemoteConfigReq extends BaseRequest {
    // app id
    public long appId = AdConstants.APP_ID;

    // 渠道
    public String appChannel = AdConstants.CHANNEL;

    // 设备id
    public String deviceId = DeviceInfo.getDeviceId();

    // 应用版本号
    public String appVersion = DeviceInfo.getAppVersion();

    // 应用版本code
    public int appVerCode = DeviceInfo.getAppVersionCode();

    // sdk版本号
    public String sdkVersion = DeviceInfo.getSdkVersion();

    // sdk版本code
    public int sdkVerCode = DeviceInfo.getSdkVersionCode();

    // 国家
    public String country = DeviceInfo.getCountry();

    // 新老用户
    public int userType = AdPreferences.getInstance().getBoolean("remote_config_new_user", true) ? 0
            : 1;// 0: 新用户 1: 老用户

    public RemoteConfigReq() {
        super("comProp/", "");
    }
}
