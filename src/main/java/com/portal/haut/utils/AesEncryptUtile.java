package com.portal.haut.utils;

import android.util.Base64;

import com.portal.haut.UrlRes;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (AES/ECB/PKCS5Padding, Base64 text) for request parameters and the keys and ids the app
 * shares with the portal server. A key of another length than 16, 24 or 32 bytes is zero-padded
 * (or cut) to the next of those sizes, so app secrets of any length can be used as keys.
 */
public class AesEncryptUtile {

    /** Default key: login fields, user ids, auth headers. */
    public static String key = "hautPortalAesK16";
    /** Key of the user ids sent for campus data (courses, books, salary). */
    public static String key_me_fragment = "hautCampusDataK2";
    /** Client id of this app at the CAS server. */
    public static String openid = "portal-mobile-android";
    /** Service id of the QQ login binding. */
    public static String appId_qq = "portal-mobile-qq";
    /** App id at the certificate (signet) service. */
    public static String APP_ID = "portal-mobile-signet";
    /** Address of the certificate (signet) service, on the portal server ("" before the app is up). */
    public static String CA_ADDRESS = MyApp.getInstance() == null ? "" : UrlRes.HOME_URL + "/signet";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Decrypts with the default key; a URL-encoded value (as the login screens keep) is decoded first. */
    public static String decrypt(String content) throws Exception {
        if (content.contains("%")) {
            content = URLDecoder.decode(content, "UTF-8");
        }
        return decrypt(content, key);
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        int size = raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32;
        return new SecretKeySpec(Arrays.copyOf(raw, size), "AES");
    }
}
