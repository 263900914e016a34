/*
 * Runs fingerprint login on LoginActivityNewSplash from start to finish under Robolectric: a
 * simulated sensor reports hardware and one enrolled finger, the user turns the method on from
 * NoticeManagerActivity, relaunches as a returning user, and a second sensor success must open
 * Main2Activity. installKeyStore registers DeviceKeyStore under the provider name
 * "AndroidKeyStore" before each test and removeKeyStore removes it by that name afterwards. While
 * it is installed, an AES key generated through it with a KeyGenParameterSpec is kept in the
 * static KEYS map by alias. The same key can then be read back through
 * KeyStore.getInstance("AndroidKeyStore").
 */
package com.portal.haut.login;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.activity.LoginActivityNewSplash;
import com.portal.haut.activity.NoticeManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Fingerprint login on the later-launch screen. Robolectric's fingerprint shadow plays the
 * sensor; Robolectric has no AndroidKeyStore, so {@link DeviceKeyStore} plays the device's one.
 */
public class FingerprintLoginTest extends PortalTestBase {

    @Before
    public void installKeyStore() {
        // addProvider appends the provider and refuses one whose name is already installed, so it
        // relies on the previous test's removeKeyStore having run.
        Security.addProvider(new DeviceKeyStore());
    }

    @After
    public void removeKeyStore() {
        // Removal goes by the name given to super in DeviceKeyStore, so it must match that string
        // exactly.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void fingerprintLoginOpensMainAfterTheSensorAccepts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A returning user who chose fingerprint login in the settings.
        consent();
        // The shadow of the system FingerprintManager lets the test decide what the sensor reports
        // and when it accepts.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // Hardware present plus one enrolled fingerprint are what isHardwareDetected and
        // hasEnrolledFingerprints report to the app.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Robolectric.buildActivity(NoticeManagerActivity.class).setup().get().findViewById(R.id.iv_01).performClick();
        // This first success goes to the authentication started by the iv_01 click, before the
        // relaunch.
        sensor.authenticationSucceeds();

        Intent intent = LoginTest.relaunch();
        // The default 0 differs from the expected 1, so a missing extra fails here instead of
        // passing.
        assertEquals(1, intent.getIntExtra("flag", 0));
        LoginActivityNewSplash a = Robolectric.buildActivity(LoginActivityNewSplash.class, intent).setup().get();
        assertTrue(LoginTest.shown(a, R.id.ll_zhiwen_show));
        // The masked number is the first five digits of PHONE "13800000001" followed by three
        // asterisks, giving "13800***".
        assertEquals("13800***", ((TextView) a.findViewById(R.id.tv_phone2)).getText().toString());

        LoginTest.click(a, R.id.btn_zhiwen);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请验证指纹", ((TextView) prompt.findViewById(R.id.tv_fingerprint_content)).getText().toString());
        // This second success answers the authentication opened by btn_zhiwen, so the login goes
        // on only after it.
        sensor.authenticationSucceeds();
        Intent main = LoginTest.started(a);
        assertEquals(Main2Activity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("jump_main"));
        // The prompt is closed once the sensor accepts.
        assertFalse(prompt.isShowing());
    }

    /** The device's key store: keys by alias in memory; the AES generator takes a KeyGenParameterSpec. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static so that the Generator and Store objects, which the security framework creates
         * separately from their class names, share one map.
         */
        static final Map<String, Key> KEYS = Collections.synchronizedMap(new HashMap<String, Key>());

        public DeviceKeyStore() {
            super("AndroidKeyStore", 1.0, "device key store");
            // The framework creates these services by reflection from the class names, so both
            // classes keep public no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                // Any spec other than KeyGenParameterSpec throws ClassCastException here; the
                // alias becomes the map key used by engineGenerateKey.
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }

            /**
             * With only this init or the size one, alias stays null and the generated key is
             * stored under the null key.
             */
            @Override
            protected void engineInit(SecureRandom random) {
            }

            @Override
            protected void engineInit(int keySize, SecureRandom random) {
            }

            @Override
            protected SecretKey engineGenerateKey() {
                // Sixteen random bytes make a 128-bit AES key.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                // Stored before returning, so KeyStore.getKey with the same alias returns this
                // key; generating again under that alias replaces it.
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                // Returns null for an unknown alias; the password is ignored.
                return KEYS.get(alias);
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                // Every stored entry counts as a key entry, since no certificate entries can be
                // added.
                return KEYS.containsKey(alias);
            }

            @Override
            public void engineLoad(InputStream stream, char[] password) {
            }

            @Override
            public void engineStore(OutputStream stream, char[] password) {
            }

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                // No certificates or creation dates are kept for any entry.
                return null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                // The password and certificate chain are dropped; only the key is kept.
                KEYS.put(alias, key);
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                // Entries given as raw bytes and certificate entries are refused.
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }
        }
    }
}
