// Stand-in for the MSA device-identifier SDK's MdidSdkHelper. The certificate check parses the PEM
// as X.509; with no vendor id service on this device, InitSdk answers "device not supported"
// (1008612) once the certificate passed, else "cert not init" (1008616), and calls no listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;

public class MdidSdkHelper {
    private static boolean certOk;

    public static boolean InitCert(Context context, String pem) {
        try {
            CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            certOk = true;
        } catch (Exception e) {
            certOk = false;
        }
        return certOk;
    }

    public static void setGlobalTimeout(long ms) {
    }

    public static int InitSdk(Context context, boolean logOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID,
                              IIdentifierListener listener) {
        return certOk ? 1008612 : 1008616;
    }
}
