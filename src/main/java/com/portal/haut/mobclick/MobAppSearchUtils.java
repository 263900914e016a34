/*
 * Reports search clicks to Umeng analytics under the event id app_search. One pair is for the
 * search on the app-services page and one is for the search page itself. app_search_info_click
 * records the given key and value as a one-entry map through MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppSearchUtils {
    /**
     *统计搜索一级事件
     */
    private static String event_id = "app_search";

    /**
     * 搜索-应用服务页面
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_search_info = "app_search_click";
    public static String value_search_info = "搜索-应用服务页面";
    /**
     * 搜索——搜索页面
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_search_activity_info = "app_search_activity_click";
    public static String value_search_activity_info = "搜索——搜索页面";

    /**
     * 统计事件统计
     * @param context
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_search_info_click(Context context, String key, String value){
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
