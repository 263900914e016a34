package com.portal.haut.utils;

/**
 * Fallback notice titles (shown when the server sends no text) and the ids handed to the cloud
 * face service.
 */
public class Constans {

    /** 用户须知: shown when SP "usernameInformation" is empty (the server sends the text). */
    public static String user_content = "用户须知";

    /** 新生登录说明: shown when SP "newStudentInformation" is empty (the server sends the text). */
    public static String new_student_content_station = "新生登录说明";

    /** App id of the cloud face (OCR) service; the same placeholder the getOcrSign request sends. */
    public static String ocrFaceId = "YOUR_APP_ID";

    /** Licence of the cloud face (OCR) SDK, which is not part of this build. */
    public static String ocrFaceLicence = "YOUR_OCR_FACE_LICENCE";
}
