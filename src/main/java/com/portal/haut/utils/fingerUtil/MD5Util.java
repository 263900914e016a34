/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte.
 */
package com.portal.haut.utils.fingerUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String md5Password(String str) {
        byte[] digest = null;
        StringBuffer hexString = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes());
            for (byte b : digest) {
                // The mask maps the signed byte to 0..255: -1 becomes 255 and prints as ff, while
                // 10 prints as a and gets a leading 0.
                int wzy = b & 0xff;
                String shexString = Integer.toHexString(wzy);
                if (shexString.length() == 1) hexString.append("0");
                hexString.append(shexString);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If the algorithm is unavailable the loop never ran, so an empty string comes back.
        String pass = hexString.toString();
        return pass;
    }
}
