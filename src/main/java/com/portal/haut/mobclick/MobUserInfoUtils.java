/*
 * Reports a personal-information click to Umeng analytics. app_userinfo_click wraps the given key
 * and value in a one-entry map and records it under the event id app_me_msg through
 * MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobUserInfoUtils {
    /**
     *统计个人信息一级事件
     */
    private static String event_id = "app_me_msg";


    public static String key_user_info = "app_me_msg_click";
    public static String value_user_info = "个人信息";

    /**
     * 统计事件统计
     * @param context
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_userinfo_click(Context context, String key, String value){
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
