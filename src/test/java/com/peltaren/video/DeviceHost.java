package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.inf.AbsReceiver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;


import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's part for the cast, download and history tests: a fresh process for each test, and a
 * phone's permissions, storage and HTTP connections.
 */
final class DeviceHost {
    private static final String SLOW_NETWORK = "device.network.slow";

    private DeviceHost() {
    }

    /**
     * A phone before the user starts the app: a new process, the permissions granted at install,
     * its external storage mounted with free space, and its HTTP connections.
     */
    static void prepare() throws Exception {
        AppHost.newProcess();
        freshProcess();
        slowNetwork(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        installConnections();
    }

    /**
     * While on, the network brings 256 bytes every 0.2 s, so that a download is still running when
     * the user reaches it.
     */
    static void slowNetwork(boolean slow) {
        if (slow) {
            System.setProperty(SLOW_NETWORK, "on");
        } else {
            System.clearProperty(SLOW_NETWORK);
        }
    }

    /** The phone is on WiFi rather than mobile data. */
    static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The user grants the storage permission that downloads ask for. */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Robolectric runs the tests in one class loader, so the app's statics outlive the test that
     * made them. A new process starts without them: the database opens in this test's data folder,
     * and no activity of an earlier test hears events or download callbacks.
     */
    private static void freshProcess() {
        if (AriaManager.getInstance() != null) {
            for (AbsReceiver receiver : new ArrayList<>(AriaManager.getInstance().getReceiver().values())) {
                if (receiver.obj != null) {
                    Aria.download(receiver.obj).unRegister();
                }
            }
        }
    }

    /**
     * HTTP connections that look up response headers by name without regard to case, as Android's
     * HttpURLConnection does (the JVM's one matches the case exactly, so Aria's "Content-Length"
     * misses the stand-in server's "Content-length"). Installed once for the whole JVM, since the
     * test class loaders share java.net.URL.
     */
    private static synchronized void installConnections() throws IOException {
        if (System.getProperties().containsKey("device.host.http")) {
            return;
        }
        // A URL made with a context of the same protocol keeps the context's (the JVM's) handler.
        final URL jvm = new URL("http://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return new AndroidConnection((HttpURLConnection) new URL(jvm, u.toExternalForm()).openConnection());
            }
        });
        System.getProperties().put("device.host.http", "installed");
    }

    /** Hands every call on to the JVM's connection; only the header map (and a slow network) differ. */
    private static final class AndroidConnection extends HttpURLConnection {
        private final HttpURLConnection c;

        AndroidConnection(HttpURLConnection c) {
            super(c.getURL());
            this.c = c;
        }

        @Override public Map<String, List<String>> getHeaderFields() {
            Map<String, List<String>> map = new TreeMap<>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
            map.putAll(c.getHeaderFields());
            return map;
        }

        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public InputStream getInputStream() throws IOException {
            return new FilterInputStream(c.getInputStream()) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    if (System.getProperty(SLOW_NETWORK) == null) {
                        return super.read(b, off, len);
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    return super.read(b, off, Math.min(len, 256));
                }
            };
        }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { c.setRequestMethod(method); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return c.getReadTimeout(); }
        @Override public void setDoInput(boolean doInput) { c.setDoInput(doInput); }
        @Override public boolean getDoInput() { return c.getDoInput(); }
        @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean useCaches) { c.setUseCaches(useCaches); }
        @Override public boolean getUseCaches() { return c.getUseCaches(); }
        @Override public void setChunkedStreamingMode(int chunk) { c.setChunkedStreamingMode(chunk); }
        @Override public void setFixedLengthStreamingMode(int length) { c.setFixedLengthStreamingMode(length); }
        @Override public void setFixedLengthStreamingMode(long length) { c.setFixedLengthStreamingMode(length); }
        @Override public void setInstanceFollowRedirects(boolean follow) { c.setInstanceFollowRedirects(follow); }
        @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
        @Override public void setIfModifiedSince(long since) { c.setIfModifiedSince(since); }
        @Override public void setAllowUserInteraction(boolean allow) { c.setAllowUserInteraction(allow); }
        @Override public URL getURL() { return c.getURL(); }
    }
}
