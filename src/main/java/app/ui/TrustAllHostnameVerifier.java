/*
 * Hostname verifier that ignores its TrustConfig argument and hands every check to
 * HttpsURLConnection's default verifier, returning that verifier's answer.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {

    public TrustAllHostnameVerifier(TrustConfig config) {
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        // 使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
