/*
 * Sends certificate-management clicks to Umeng analytics under one event id, app_cert_manager.
 * app_cert_info_click takes a key and value, such as one of the public pairs here (a click id and
 * its Chinese label). It wraps them in a one-entry map and records that map with
 * MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppCertDownUtils {
    /**
     * This id is private, so every report from this class goes under it; the key in the map tells
     * which button was pressed.
     */
    private static String event_id = "app_cert_manager";

    public static String key_down_info = "app_cert_down_click";
    public static String value_down_info = "下载";
    public static String key_test_info = "app_test_click";
    public static String value_test_info = "验证";
    public static String key_into_info = "app_cert_into_click";
    public static String value_into_info = "进入";
    public static String key_activate_info = "app_activate_click";
    public static String value_activate_info = "激活";
    public static String key_reload_info = "app_cert_reload_click";
    public static String value_reload_info = "重新下载证书";
    public static String key_delete_info = "app_cert_delete_click";
    public static String value_delete_info = "删除证书";
    public static String key_see_info = "app_cert_see_click";
    public static String value_see_info = "查看证书";
    public static String key_defoat_sign_info = "app_cert_face_click";
    public static String value_defoat_sign_info = "设置默认签名方式";
    public static String key_finger_info = "app_cert_finger_click";
    public static String value_finger_info = "指纹验证管理";
    public static String key_face_info = "app_cert_face_click";
    public static String value_face_info = "人脸采集维护";
    public static String key_pin_info = "app_pin_click";
    public static String value_pin_info = "设置pin码";

    /**
     * A fresh map is built per call with a single entry, so each call records exactly one
     * attribute; a null key or value is put into the HashMap as given.
     */
    public static void app_cert_info_click(Context context, String key, String value) {
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context, event_id, map);
    }
}
