/*
 * Builds a TLS socket factory that trusts only the certificate read from the given stream. The
 * certificate goes into a new in-memory key store, which seeds a trust manager factory, and those
 * trust managers initialise a TLSv1.2 context with no client keys.
 */
package com.zalbelia.flsunworld.socket;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SSLUtils {

    public static SSLSocketFactory getSingleSocketFactory(InputStream cert) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        BufferedInputStream bis = new BufferedInputStream(cert);
        CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = null;
        // Each pass parses one more certificate from the stream, so when the stream holds several,
        // only the last one read ends up in the key store.
        while (bis.available() > 0) {
            certificate = (X509Certificate) cerFactory.generateCertificate(bis);
        }
        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        keystore.load(null, null);
        keystore.setCertificateEntry("cert-certificate", certificate);

        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keystore);
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");//SSL、TLS
        sslContext.init(null, factory.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}
