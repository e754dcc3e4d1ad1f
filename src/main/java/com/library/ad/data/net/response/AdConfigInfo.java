/*
 * Holds the parsed ad-config response: an update timestamp, a list of placement configs and three
 * log-related values, with a toString for logging.
 */
package com.library.ad.data.net.response;

import com.library.ad.data.bean.PlaceConfig;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 拉取广告配置列表返回bean
 */
public class AdConfigInfo extends BaseResponse{

    /** 广告配置更新时间戳 */
    public long update;
    /** 广告位配置列表 */
    public ArrayList<PlaceConfig> placeList;

    public long logTime;

    public long logSize;

    public Boolean log;
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" update=").append(update);
        // A null placeList is skipped, and logTime, logSize and log never appear in the output.
        if (placeList != null) {
            builder.append("\n" + Arrays.toString(placeList.toArray()));
        }
        return builder.toString();
    }
}
