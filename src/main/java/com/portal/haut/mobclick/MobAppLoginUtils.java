/*
 * Reports which login method was tapped (face, new student or account) to Umeng analytics under
 * the event id app_login. app_login_click wraps the given key and value in a one-entry map and
 * records it with MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppLoginUtils {
    /**
     *统计登录一级事件
     */
    private static String event_id = "app_login";

    /**
     * 刷脸登陆
     */
    public static String key_face = "app_login_face";
    public static String value_face = "刷脸登陆";
    /**
     * 新生登陆
     */
    public static String key_newstudent = "app_login_newstudent";
    public static String value_newstudent = "新生登陆";
    /**
     * 帐号登陆
     */
    public static String key_account = "app_login_account";
    public static String value_account = "帐号登陆";

    /**
     * 统计事件统计
     * @param context 上下文
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_login_click(Context context, String key, String value){
        // A fresh map is made per call, so each event carries only this key.
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
