/*
 * Reports actions on the signing-task page to Umeng analytics under the event id app_sign_task:
 * signing now, cancelling, or closing the page. app_sign_task_click wraps the given key and value
 * in a one-entry map and records it through MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppSignTaskUtils {
    /**
     *统计签名任务一级事件
     */
    private static String event_id = "app_sign_task";

    /**
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_app_sign_task_info = "app_sign_task_click";
    public static String value_app_sign_task_info = "立即签名";
    /**
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_app_sign_task_cancel_info = "app_sign_task_cancel_click";
    public static String value_app_sign_task_cancel_info = "取消签名";
    /**
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_app_sign_task_close_info = "app_sign_task_close_click";
    public static String value_app_sign_task_close_info = "关闭签名页面";



    /**
     * 统计事件统计
     * @param context
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_sign_task_click(Context context, String key, String value){
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
