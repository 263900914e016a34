/*
 * Records message-centre clicks in Umeng analytics under the event id app_me_msg. The public pairs
 * cover the message page itself and its to-read, read, to-do, done, my-applications, unread-mail
 * and system-message entries. They also cover the bell on the personal-centre and service pages.
 * app_msg_click wraps the key and value it gets in a one-entry map and passes it, with the event
 * id, to MobclickAgent.onEventObject.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppMsgUtils {
    /**
     *统计消息一级事件
     */
    private static String event_id = "app_me_msg";

    /**
     * 我的消息
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_setting = "app_me_msg_click";
    public static String value_setting = "我的消息";
    /**
     * 待阅
     */
    public static String key_dy_msg = "dy_msg_click";
    public static String value_dy_msg = "待阅";
    /**
     * 已阅
     */
    public static String key_yy_msg = "yy_msg_click";
    public static String value_yy_msg = "已阅";
    /**
     * 待办
     */
    public static String key_db_msg = "db_msg_click";
    public static String value_db_msg = "待办";
    /**
     * 已办
     */
    public static String key_yb_msg = "yb_msg_click";
    public static String value_yb_msg = "已办";
    /**
     * 我的申请
     */
    public static String key_sq_msg = "sq_msg_click";
    public static String value_sq_msg = "我的申请";
    /**
     * 未读邮件
     */
    public static String key_email_msg = "email_msg_click";
    public static String value_email_msg = "未读邮件";
    /**
     * 系统消息
     */
    public static String key_system_msg = "system_msg_click";
    public static String value_system_msg = "系统消息";
    /**
     * 个人中心-铃铛
     */
    public static String key_me_ring_msg = "me_ring_msg_click";
    public static String value_me_ring_msg = "个人中心-铃铛";
    /**
     * 综合服务-铃铛
     */
    public static String key_service_ring_msg = "service_ring_msg_click";
    public static String value_service_ring_msg = "综合服务-铃铛";
    /**
     * 统计事件统计
     * @param context
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_msg_click(Context context, String key, String value){
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
