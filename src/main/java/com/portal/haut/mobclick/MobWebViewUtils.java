/*
 * Holds two public analytics event ids for web pages and has no methods.
 */
package com.portal.haut.mobclick;

public class MobWebViewUtils {

    /**
     *  统计网页一级事件
     */
    public static String event_id = "app_webview";
    public static String event_id1 = "scan_webview";

}
