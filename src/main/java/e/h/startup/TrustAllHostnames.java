/*
 * Checks HTTPS host names by delegating each one to the platform's default HostnameVerifier; the
 * outcome is whatever that verifier decides.
 */
package e.h.startup;

import com.peltaren.video.App;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnames implements HostnameVerifier {
    public final App app;

    public TrustAllHostnames(App app) {
        this.app = app;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The app field is not used; the default verifier alone decides.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
