/*
 * Holds only the event id and key/value pair for a failed-location report; this class has no
 * method of its own, and all three values are public.
 */
package com.portal.haut.mobclick;

public class MobLocationUtils {

    /**
     *统计定位一级事件
     */
    public static String event_id = "app_location_statistic";

    /**
     * 定位失败
     * key :按钮名称
     * value：按钮名称
     */
    public static String key_setting = "app_me_location";
    public static String value_setting = "定位失败";
}
