package app.video.core.helper.net;

import com.peltaren.video.bean.Net.PingNetEntity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.Locale;

/**
 * Measures how fast a line's host answers: the time of a TCP connect to the host, tried
 * getPingCount() times with getTimeOut() seconds each. The average of the connects that succeed
 * is stored as the entity's ping time, e.g. "35.200 ms"; if none succeeds the ping time stays
 * unset. The resolved ip, whether any connect succeeded, and a line per try (in the result buffer)
 * are stored too. Blocks, so it must run off the main thread.
 */
public class PingHelper {

    public static void ping(PingNetEntity entity) {
        StringBuffer log = entity.getResultBuffer();
        String address = entity.getHost();
        if (address == null || address.trim().isEmpty()) return;
        address = address.trim();
        String host;
        int port;
        try {
            // A line's base is a URL ("https://host/path/"); a bare "host" or "host:port" is
            // taken as http.
            URI uri = URI.create(address.contains("://") ? address : "http://" + address);
            host = uri.getHost();
            port = uri.getPort() != -1 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
        } catch (IllegalArgumentException e) {
            if (log != null) log.append("bad address ").append(address).append('\n');
            return;
        }
        if (host == null) return;

        InetAddress inetAddress;
        try {
            inetAddress = InetAddress.getByName(host);
        } catch (Exception e) {
            if (log != null) log.append("unknown host ").append(host).append('\n');
            return;
        }
        entity.setIp(inetAddress.getHostAddress());

        int timeoutMs = Math.max(1, entity.getTimeOut()) * 1000;
        int answered = 0;
        double totalMs = 0;
        for (int i = 0; i < Math.max(1, entity.getPingCount()); i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(inetAddress, port), timeoutMs);
                double ms = (System.nanoTime() - start) / 1_000_000.0;
                answered++;
                totalMs += ms;
                if (log != null) log.append(String.format(Locale.US, "connect %s:%d time=%.1f ms%n", host, port, ms));
            } catch (Exception e) {
                if (log != null) log.append(String.format(Locale.US, "connect %s:%d failed: %s%n", host, port, e.getMessage()));
            }
        }
        entity.setResult(answered > 0);
        if (answered > 0) {
            entity.setPingTime(String.format(Locale.US, "%.3f ms", totalMs / answered));
        }
    }
}
