package com.portal.haut.activity;

/**
 * Second entry of the CA sign-type chooser; same rows and setting as CertificateSignTypeActivity.
 */
public class CertificateSignTypeActivity2 extends CertificateSignTypeActivity {
}
