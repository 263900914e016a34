/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: the server side of the AES scheme the app uses, and the certificate
 * signature behind CA QR codes.
 */
package portalserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES/ECB/PKCS5Padding with Base64 text, keys padded like the app's AesEncryptUtile. */
public final class PortalCrypto {

    /** Shared with the app: AesEncryptUtile.key. */
    public static final String KEY = "hautPortalAesK16";
    /** Shared with the app: AesEncryptUtile.key_me_fragment. */
    public static final String KEY_CAMPUS = "hautCampusDataK2";
    /** Key of the schedule (日程) system, as the app's schedule request uses it. */
    public static final String KEY_SCHEDULE = "YOUR_AES_KEY_16B";

    private final KeyPair caKeys;

    PortalCrypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            caKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a parameter, or returns null. Accepts values URL-encoded once more, or with '+' turned to ' '. */
    public static String decrypt(String content, String key) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        String value = content;
        try {
            for (int i = 0; i < 3 && value.contains("%"); i++) {
                value = URLDecoder.decode(value, "UTF-8");
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            byte[] raw = Base64.getDecoder().decode(value.replace(' ', '+').replaceAll("\\s", ""));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** "name_millis" (the app's user id / token form) -> name, or null. */
    public static String nameOf(String encrypted, String key) {
        String plain = decrypt(encrypted, key);
        if (plain == null || plain.lastIndexOf('_') <= 0) {
            return null;
        }
        return plain.substring(0, plain.lastIndexOf('_'));
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        int size = raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32;
        return new SecretKeySpec(Arrays.copyOf(raw, size), "AES");
    }

    public static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** QR content "<payload>.<signature>" (Base64 without padding, so no "_" that the app splits on) signed with the server's certificate key. */
    String sign(String payloadJson) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(caKeys.getPrivate());
            byte[] payload = payloadJson.getBytes(StandardCharsets.UTF_8);
            signature.update(payload);
            Base64.Encoder encoder = Base64.getEncoder().withoutPadding();
            return encoder.encodeToString(payload) + "." + encoder.encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed payload of QR content made by {@link #sign}, or null if it does not verify. */
    String verify(String content) {
        if (content == null) {
            return null;
        }
        String[] parts = content.trim().split("\\.");
        if (parts.length != 2) {
            return null;
        }
        try {
            byte[] payload = Base64.getDecoder().decode(parts[0]);
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(caKeys.getPublic());
            signature.update(payload);
            return signature.verify(Base64.getDecoder().decode(parts[1])) ? new String(payload, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
