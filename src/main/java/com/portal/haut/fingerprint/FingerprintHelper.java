package com.portal.haut.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Fingerprint check through FingerprintManager. The check is bound to an AES key in the
 * AndroidKeyStore that needs user authentication: a Cipher initialised with it goes into the
 * CryptoObject, so a success proves a fingerprint enrolled on this device.
 * Usage: init, setCallback, checkFingerprintAvailable, generateKey, setPurpose, authenticate.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper {

    private static final String TAG = "FingerprintHelper";
    private static final String KEYSTORE = "AndroidKeyStore";
    /** Alias of the key, also handed to onAuthenticationSucceeded. */
    private static final String KEY_NAME = "portal_fingerprint_key";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private static final FingerprintHelper instance = new FingerprintHelper();

    private FingerprintManager manager;
    private SimpleAuthenticationCallback callback;
    private CancellationSignal cancellationSignal;
    private int purpose = KeyProperties.PURPOSE_ENCRYPT;

    /** What the caller learns about one fingerprint check. */
    public interface SimpleAuthenticationCallback {
        void onAuthenticationSucceeded(String keyName);

        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationFail();
    }

    private FingerprintHelper() {
    }

    public static FingerprintHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        manager = context.getApplicationContext().getSystemService(FingerprintManager.class);
    }

    public void setCallback(SimpleAuthenticationCallback callback) {
        this.callback = callback;
    }

    /** KeyProperties.PURPOSE_ENCRYPT (1) or PURPOSE_DECRYPT: the Cipher mode of the next check. */
    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    /**
     * -1 when fingerprints can't be used (no hardware, none enrolled, or no permission);
     * 1 when a check can be started.
     */
    public int checkFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return -1;
        }
        if (manager == null) {
            init(context);
        }
        try {
            if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
                return -1;
            }
        } catch (SecurityException e) {
            return -1;
        }
        return 1;
    }

    /** Creates (or replaces) the key; a fresh key is never invalidated by newly enrolled fingers. */
    public void generateKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            Log.e(TAG, "generateKey", e);
        }
    }

    /** Starts listening for a finger; the result goes to the callback. */
    public void authenticate() {
        if (manager == null || callback == null) {
            return;
        }
        Cipher cipher;
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher = Cipher.getInstance(TRANSFORMATION);
            if (purpose == KeyProperties.PURPOSE_DECRYPT) {
                // The cipher only binds the check to the key; no data is decrypted with it here.
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            }
        } catch (Exception e) {
            Log.e(TAG, "authenticate", e);
            callback.onAuthenticationError(-1, "指纹验证初始化失败");
            return;
        }
        stopAuthenticate();
        cancellationSignal = new CancellationSignal();
        final SimpleAuthenticationCallback target = callback;
        try {
            manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            target.onAuthenticationError(errorCode, errString);
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                            target.onAuthenticationHelp(helpCode, helpString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            cancellationSignal = null;
                            target.onAuthenticationSucceeded(KEY_NAME);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            target.onAuthenticationFail();
                        }
                    }, null);
        } catch (SecurityException e) {
            Log.e(TAG, "authenticate", e);
            target.onAuthenticationError(-1, "没有指纹权限");
        }
    }

    /** Stops a running check. */
    public void stopAuthenticate() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /** Stops any check and deletes the key (fingerprint login turned off). */
    public void closeAuthenticate() {
        stopAuthenticate();
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            keyStore.deleteEntry(KEY_NAME);
        } catch (Exception e) {
            Log.e(TAG, "closeAuthenticate", e);
        }
    }
}
