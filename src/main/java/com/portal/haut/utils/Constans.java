package com.portal.haut.utils;

/**
 * Fallback notice texts (HTML, shown when the server sends none) and the ids handed to the cloud
 * face service.
 */
public class Constans {

    /** 用户须知: shown when SP "usernameInformation" is empty. */
    public static String user_content = "<b>用户须知</b><br/>"
            + "1. 教职工请使用工号登录，学生请使用学号登录，初始密码请咨询所在单位或学院。<br/>"
            + "2. 请妥善保管账号和密码，不要将账号借给他人使用。<br/>"
            + "3. 忘记密码可点击“忘记密码”，通过短信或邮箱找回。<br/>"
            + "4. 刷脸登录、指纹登录可在登录后于“设置 - 通用设置”中选择。";

    /** 新生登录说明: shown when SP "newStudentInformation" is empty. */
    public static String new_student_content_station = "<b>新生登录说明</b><br/>"
            + "1. 新生请使用录取通知书上的考生号及身份证号后六位登录。<br/>"
            + "2. 首次登录需完成身份证核验与人脸实名认证，激活统一身份认证账号。<br/>"
            + "3. 激活后请及时修改密码，并使用学号登录。<br/>"
            + "4. 如遇问题，请联系所在学院辅导员。";

    /** App id of the cloud face (OCR) service; the same placeholder the getOcrSign request sends. */
    public static String ocrFaceId = "YOUR_APP_ID";

    /** Licence of the cloud face (OCR) SDK, which is not part of this build. */
    public static String ocrFaceLicence = "YOUR_OCR_FACE_LICENCE";
}
