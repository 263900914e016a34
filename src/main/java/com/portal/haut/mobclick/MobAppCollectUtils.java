/*
 * Records favourites-related clicks in Umeng analytics under the event id app_me_collect. Each
 * public pair names a click (key) and gives it a Chinese label (value). app_collect_click puts the
 * pair it is given into a single-entry map and hands it, with the event id, to
 * MobclickAgent.onEventObject. The pairs cover opening the favourites page, long-press actions on
 * the favourite button, adding and cancelling favourites, and editing the favourites list.
 */
package com.portal.haut.mobclick;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobAppCollectUtils {

    /**
     *统计收藏一级事件
     */
    private static String event_id = "app_me_collect";

    /**
     * 我的收藏
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_setting = "app_me_collect_click";
    public static String value_setting = "我的收藏";

    /**
     * 浏览器打开
     */
    public static String key_refresh_webview_collect = "long_webview_collect_click";
    public static String value_refresh_webview_collect = "浏览器打开";
    /**
     * 复制
     */
    public static String key_copy_webview_collect = "long_webview_collect_click";
    public static String value_copy_webview_collect = "复制";
    /**
     * 前往应用取消收藏
     */
    public static String key_cancel_webview_collect = "cancel_webview_collect_click";
    public static String value_cancel_webview_collect  = "取消收藏";
    /**
     * 收藏按钮长按
     */
    public static String key_long_webview_collect = "long_webview_collect_click";
    public static String value_long_webview_collect  = "收藏按钮长按";
    /**
     * 长按后取消
     */
    public static String key_cancel_long_webview_collect = "cancel_long_webview_collect_click";
    public static String value_cancel_long_webview_collect  = "取消";
    /**
     * 添加收藏
     */
    public static String key_add_webview_collect = "add_webview_collect_click";
    public static String value_add_webview_collect  = "添加收藏";
    /**
     * 浏览器打开
     */
    public static String key_browser_webview_collect = "browser_webview_collect_click";
    public static String value_browser_webview_collect  = "浏览器打开";

    /**
     * 我的收藏-编辑
     */
    public static String key_edit_me_collect = "edit_me_collect_click";
    public static String value_edit_me_collect  = "我的收藏-编辑";

    /**
     * 我的收藏-完成
     */
    public static String key_complete_me_collect = "complete_me_collect_click";
    public static String value_complete_me_collect  = "我的收藏-完成";

    /**
     * 我的收藏-删除
     */
    public static String key_delete_me_collect = "delete_me_collect_click";
    public static String value_delete_me_collect  = "我的收藏-删除";
    /**
     * 统计事件统计
     * @param context
     * @param key 按钮名称
     * @param value 按钮名称
     */
    public static void app_collect_click(Context context, String key, String value){
        // A new single-entry map per call means each recorded event carries only the key and value
        // passed in; nothing from earlier calls is kept.
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        MobclickAgent.onEventObject(context,event_id, map);
    }
}
