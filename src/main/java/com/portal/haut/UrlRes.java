/*
 * Collects the server bases and the endpoint paths the app joins onto them. The bases are computed
 * once, during class initialisation, from a string resource read through MyApp's instance, so that
 * instance must exist before UrlRes is first touched. Callers build a full address by
 * concatenation, for example HOME2_URL + loginUrl; every path starts with a slash, which is why
 * serverUrl strips one trailing slash from the base. The fields are public and not final, so any
 * code can change them at run time.
 */
package com.portal.haut;

import com.portal.haut.utils.MyApp;

/**
 * Server addresses. Every base comes from the one setting R.string.server_url, so the app talks
 * only to the server it names (the stand-in server on this machine by default).
 */
public class UrlRes {

    /** The setting all bases derive from, without a trailing slash. */
    private static final String SERVER = serverUrl();

    /** Portal API. */
    public static String HOME_URL = SERVER;
    /** CAS (login) and campus data API. */
    public static String HOME2_URL = SERVER;
    /** Uploaded photos; paths from the server are appended. */
    public static String HOME3_URL = SERVER + "/files";
    /** Icons, banners and attachments; paths from the server are appended. */
    public static String HOME_YWTB_URL = SERVER + "/files";
    /**
     * Holds the same value as HOME3_URL and HOME_YWTB_URL.
     */
    public static String HOME_YWTB_URL2 = SERVER + "/files";

    /** User agreement / privacy page shown in the consent dialog. */
    public static String xieyiUrl = SERVER + "/pages/agreement.html";
    /** Teacher week schedule, GET {data}. */
    public static String getRichengUrl = SERVER + "/schedule/getWeekSchedule";

    // Paths used with HOME_URL.
    public static String login_sso = "/portal/mobile/login_sso";
    /**
     * Configuration reads, all under /portal/mobile/config.
     */
    public static String getWebSettingMemory = "/portal/mobile/config/getWebSettingMemory";
    public static String getConfigMemory = "/portal/mobile/config/getConfigMemory";
    public static String getOneKeyGraying = "/portal/mobile/config/getOneKeyGraying";
    public static String findAppSdkFunction = "/portal/mobile/config/findAppSdkFunction";
    public static String getWelcomePage = "/portal/mobile/config/getWelcomePage";
    /**
     * Module, app-list and search paths; for example HOME_URL + AppApplicationSearch gives the
     * base followed by "/portal/mobile/app/search".
     */
    public static String findModules = "/portal/mobile/modules/findModules";
    public static String findAppHotServices = "/portal/mobile/app/findAppHotServices";
    public static String AppApplicationSearch = "/portal/mobile/app/search";
    public static String getPortalAppApplication = "/portal/mobile/app/getPortalAppApplication";
    public static String APP_Click_Number = "/portal/mobile/app/clickNumber";
    public static String Four_Modules = "/portal/mobile/accessLog/add";
    /**
     * Collection reads and edits.
     */
    public static String myCollection = "/portal/mobile/collection/myCollection";
    public static String addCollection = "/portal/mobile/collection/addCollection";
    public static String deleteCollection = "/portal/mobile/collection/deleteCollection";
    /**
     * Broadcasts and messages, including the unread counts.
     */
    public static String findBroadcastListUrl = "/portal/mobile/broadcast/findBroadcastList";
    public static String listMessage = "/portal/mobile/message/listMessage";
    public static String readMessageDetail = "/portal/mobile/message/readMessageDetail";
    public static String countUnreadMessage = "/portal/mobile/message/countUnreadMessage";
    public static String Query_countUnreadMessagesForCurrentUser = "/portal/mobile/message/queryUnreadCount";
    /**
     * Process lists and their counts.
     */
    public static String listProcessDetail = "/portal/mobile/process/listProcessDetail";
    public static String countProcessDetail = "/portal/mobile/process/countProcessDetail";
    public static String listProcess = "/portal/mobile/process/listProcess";
    public static String countProcess = "/portal/mobile/process/countProcess";
    public static String countCommonProcessIntervene = "/portal/mobile/process/countCommonProcessIntervene";
    public static String listCommonProcessIntervene = "/portal/mobile/process/listCommonProcessIntervene";
    public static String countUnreadMessagesForCurrentUserUrl = "/portal/mobile/process/countUnreadForCurrentUser";
    public static String Query_count = "/portal/mobile/process/queryCount";
    /**
     * Mail lists and counts.
     */
    public static String mailCount = "/portal/mobile/mail/mailCount";
    public static String mailList = "/portal/mobile/mail/mailList";
    public static String emailCountUrl = "/portal/mobile/mail/emailCount";
    public static String Query_emai_count = "/portal/mobile/mail/queryCount";
    public static String getTotalScheduleCountUrl = "/portal/mobile/schedule/getTotalScheduleCount";
    /**
     * Head-photo upload, followed by saving the uploaded image's URL.
     */
    public static String Upload_Img = "/portal/mobile/headPhoto/upload";
    public static String Get_Img_uri = "/portal/mobile/headPhoto/saveImgUrl";
    public static String caQrCodeVerifyUrl = "/portal/mobile/ca/qrCodeVerify";
    /**
     * Statistics paths.
     */
    public static String findByDept = "/portal/mobile/stats/findByDept";
    public static String getCompletedNumThisMonth = "/portal/mobile/stats/getCompletedNumThisMonth";
    public static String getCompletedNumToDay = "/portal/mobile/stats/getCompletedNumToDay";
    public static String findAvgTime = "/portal/mobile/stats/findAvgTime";
    public static String findApplicationTotal = "/portal/mobile/stats/findApplicationTotal";
    public static String statsByRoleInOneYear = "/portal/mobile/stats/statsByRoleInOneYear";

    // Paths used with HOME2_URL.
    public static String loginUrl = "/cas/mobileLogin";
    /**
     * SMS code sending and checking by phone number, which CodeBindActivity calls in that order.
     */
    public static String casSendVerificationCodeControllerUrl = "/cas/casSendVerificationCodeController";
    public static String casGetMemberByPhoneControllerUrl = "/cas/casGetMemberByPhoneController";
    public static String casWeChatApiLoginControllerUrl = "/cas/casWeChatApiLoginController";
    public static String loginTokenVerifyUrl = "/cas/loginTokenVerify";
    public static String selectWechatAndQqListUrl = "/cas/selectWechatAndQqList";
    /**
     * Face and OCR verification paths.
     */
    public static String getPassByFaceUrl = "/cas/face/getPassByFace";
    public static String getFaceVerificationUrl = "/cas/face/faceVerification";
    public static String getFaceSign = "/cas/face/getFaceSign";
    public static String getOcrSign = "/cas/face/getOcrSign";
    public static String addFaceResultInfo = "/cas/face/addFaceResultInfo";
    /**
     * Campus data: teaching weeks, courses, books and salary.
     */
    public static String getCurrentWeeksUrl = "/cas/campus/getCurrentWeeks";
    public static String getCourseUrl = "/cas/campus/getCourse";
    public static String findBookListUrl = "/cas/campus/findBookList";
    public static String listSalaryBySalaryNumberPageUrl = "/cas/campus/listSalaryBySalaryNumberPage";

    /**
     * Trims surrounding whitespace, then removes at most one trailing slash: a value ending in
     * "/api/" becomes one ending in "/api", while a value ending in "//" keeps one slash.
     */
    private static String serverUrl() {
        String url = MyApp.getInstance().getString(R.string.server_url).trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
