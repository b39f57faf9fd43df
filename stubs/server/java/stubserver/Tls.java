// Part of the stand-in for the app's API server: the self-signed loopback certificate and the trust that goes with it.
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Makes one RSA key pair and certificate (CN and SAN 127.0.0.1, plus DNS localhost) per JVM with
 * the JDK's keytool, and builds the server and client SSL contexts from it.
 */
final class Tls {

    private static final char[] PASS = "stubserver".toCharArray();
    private static final String ALIAS = "stubserver";

    private static Tls instance;

    final KeyStore keyStore;
    final X509Certificate certificate;
    final X509TrustManager trustManager;
    private File trustStoreFile;

    private Tls(KeyStore keyStore) throws GeneralSecurityException {
        this.keyStore = keyStore;
        this.certificate = (X509Certificate) keyStore.getCertificate(ALIAS);
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            trust.load(null, null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        trust.setCertificateEntry(ALIAS, certificate);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        X509TrustManager found = null;
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                found = (X509TrustManager) tm;
            }
        }
        trustManager = found;
    }

    /**
     * A server context from the TLS provider that stands first now. Under Robolectric that is
     * Conscrypt, whose own primitives the JDK's TLS engine can't run on, so the engine and the
     * primitives must come from the same provider.
     */
    SSLContext serverContext() throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASS);
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(kmf.getKeyManagers(), null, new SecureRandom());
            return c;
        } catch (GeneralSecurityException e) {
            throw new IOException("TLS setup failed", e);
        }
    }

    /** A client context that trusts only this certificate, from the TLS provider that stands first. */
    SSLContext clientContext() {
        try {
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return c;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The certificate is made once per JVM; every server started in it shares the key. */
    static synchronized Tls get() throws IOException {
        if (instance == null) {
            try {
                instance = new Tls(generate());
            } catch (GeneralSecurityException e) {
                throw new IOException("TLS setup failed", e);
            }
        }
        return instance;
    }

    private static KeyStore generate() throws IOException, GeneralSecurityException {
        Path dir = Files.createTempDirectory("stubserver-tls");
        File store = dir.resolve("server.p12").toFile();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        if (!new File(keytool).canExecute()) {
            keytool = "keytool";
        }
        ProcessBuilder pb = new ProcessBuilder(keytool, "-genkeypair",
                "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1,DNS:localhost",
                "-storetype", "PKCS12", "-keystore", store.getAbsolutePath(),
                "-storepass", new String(PASS), "-keypass", new String(PASS));
        pb.redirectErrorStream(true);
        Process p = pb.start();
        byte[] out = p.getInputStream().readAllBytes();
        try {
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool interrupted", e);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, PASS);
        }
        store.delete();
        dir.toFile().delete();
        return ks;
    }

    /**
     * Writes a trust store holding the JDK's own CAs plus this certificate and names it in the
     * javax.net.ssl.trustStore properties, so clients built afterwards with the platform's default
     * trust (OkHttp does this) accept the server. Also sets it as the default SSLContext and as
     * HttpsURLConnection's default socket factory (Glide's loader connects through it), which keeps
     * the JVM's first default otherwise.
     */
    synchronized void installAsDefault() throws IOException {
        try {
            if (trustStoreFile == null) {
                KeyStore union = KeyStore.getInstance("PKCS12");
                union.load(null, null);
                File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
                if (cacerts.canRead()) {
                    KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
                    try (InputStream in = new FileInputStream(cacerts)) {
                        jdk.load(in, null);
                        for (Enumeration<String> e = jdk.aliases(); e.hasMoreElements(); ) {
                            String alias = e.nextElement();
                            Certificate c = jdk.getCertificate(alias);
                            if (c != null) {
                                union.setCertificateEntry("jdk-" + alias, c);
                            }
                        }
                    } catch (IOException | GeneralSecurityException ignored) {
                        // Only the stub's own certificate is then trusted.
                    }
                }
                union.setCertificateEntry(ALIAS, copy(certificate));
                File f = File.createTempFile("stubserver-trust", ".p12");
                f.deleteOnExit();
                try (OutputStream out = new FileOutputStream(f)) {
                    union.store(out, PASS);
                }
                trustStoreFile = f;
            }
            System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            SSLContext.setDefault(clientContext());
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException("Could not install trust", e);
        }
    }

    private static X509Certificate copy(X509Certificate c) throws GeneralSecurityException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(c.getEncoded()));
    }
}
