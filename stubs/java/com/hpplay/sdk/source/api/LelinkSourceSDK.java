// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source, not served) with the receivers it
// talks to: a browse finds the receivers named by the system property lelink.receivers
// (comma separated, none by default); a receiver reads the media it is sent and plays it on a
// clock, reporting through the listeners. Callbacks arrive on the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LelinkSourceSDK {
    private static final String TAG = "LelinkSourceSDK";
    /** System property naming the receivers on the network, comma separated. */
    public static final String RECEIVERS_PROPERTY = "lelink.receivers";
    private static final long BROWSE_TIME_MS = 1500;
    private static final long POSITION_INTERVAL_MS = 1000;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Every receiver found so far, by name, so a name always stands for the same object. */
    private final Map<String, LelinkServiceInfo> receivers = new LinkedHashMap<>();
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private boolean bound;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private Session session;

    private final Runnable browse = new Runnable() {
        @Override
        public void run() {
            if (browseListener == null) {
                return;
            }
            if (!bound) {
                browseListener.onBrowse(IBrowseListener.BROWSE_ERROR_AUTH, new ArrayList<>());
                return;
            }
            List<LelinkServiceInfo> found = new ArrayList<>();
            for (String name : receiverNames()) {
                LelinkServiceInfo info = receivers.get(name);
                if (info == null) {
                    info = new LelinkServiceInfo(name);
                    receivers.put(name, info);
                }
                found.add(info);
            }
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found);
        }
    };

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    private static List<String> receiverNames() {
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty(RECEIVERS_PROPERTY, "").split(",")) {
            if (!name.trim().isEmpty() && !names.contains(name.trim())) {
                names.add(name.trim());
            }
        }
        return names;
    }

    /** Binding needs an app id and secret; browsing works only once bound. */
    public void bindSdk(Context context, String appId, String appSecret, final IBindSdkListener listener) {
        // Any app id and secret that are both non-empty bind, with no check against the Lelink
        // service; the real SDK authenticates them with that service.
        bound = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        final boolean result = bound;
        if (listener != null) {
            handler.post(() -> listener.onBindCallback(result));
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
    }

    public void startBrowse() {
        handler.removeCallbacks(browse);
        handler.postDelayed(browse, BROWSE_TIME_MS);
    }

    public void stopBrowse() {
        handler.removeCallbacks(browse);
    }

    /** A receiver answers while the property still names it. */
    public void connect(final LelinkServiceInfo info) {
        handler.post(() -> {
            if (info != null && receiverNames().contains(info.getName())) {
                if (!connected.contains(info)) {
                    connected.add(info);
                }
                if (connectListener != null) {
                    connectListener.onConnect(info, IConnectListener.CONNECT_TYPE_LELINK);
                }
            } else if (connectListener != null) {
                connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, 0);
            }
        });
    }

    public boolean disConnect(final LelinkServiceInfo info) {
        if (info == null || !connected.remove(info)) {
            return false;
        }
        if (session != null && session.receiver == info) {
            stopPlay();
        }
        handler.post(() -> {
            if (connectListener != null) {
                connectListener.onDisconnect(info, IConnectListener.CONNECT_INFO_DISCONNECT, 0);
            }
        });
        return true;
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    /** Sends the media to the receiver, which replaces what it was playing. */
    public void startPlayMediaImmed(LelinkServiceInfo info, final String url, int mediaType, final boolean isLocalFile) {
        endSession();
        if (info == null || !connected.contains(info)) {
            handler.post(() -> {
                if (playListener != null) {
                    playListener.onError(ILelinkPlayerListener.PUSH_ERROR_PLAY_FAILED, ILelinkPlayerListener.PUSH_ERROR_NOT_CONNECTED);
                }
            });
            return;
        }
        final Session started = new Session(info);
        session = started;
        handler.post(() -> {
            if (session == started && playListener != null) {
                playListener.onLoading();
            }
        });
        new Thread(() -> {
            // The duration is read on this device with MediaMetadataRetriever on a worker thread,
            // while the real SDK hands the URL to a receiver on the network.
            final long durationMs = readDurationMs(url, isLocalFile);
            handler.post(() -> started.begin(durationMs));
        }, "lelink-receiver").start();
    }

    /** Seeks the media playing on the receiver, in seconds. */
    public void seekTo(int position) {
        if (session != null) {
            session.seek(position);
        }
    }

    public void stopPlay() {
        if (session == null) {
            return;
        }
        endSession();
        handler.post(() -> {
            if (playListener != null) {
                playListener.onStop();
            }
        });
    }

    private void endSession() {
        if (session != null) {
            handler.removeCallbacks(session);
            session = null;
        }
    }

    private static long readDurationMs(String url, boolean isLocalFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isLocalFile) {
                retriever.setDataSource(url);
            } else {
                retriever.setDataSource(url, new HashMap<>());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            Log.w(TAG, "receiver cannot read " + url, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** What one receiver plays: the position runs on the clock while it plays. */
    private final class Session implements Runnable {
        final LelinkServiceInfo receiver;
        long durationMs;
        long positionMs;
        long lastTick;
        boolean started;
        boolean seekPending;

        Session(LelinkServiceInfo receiver) {
            this.receiver = receiver;
        }

        void begin(long durationMs) {
            if (session != this) {
                return;
            }
            if (durationMs <= 0) {
                session = null;
                if (playListener != null) {
                    playListener.onError(ILelinkPlayerListener.PUSH_ERROR_PLAY_FAILED, ILelinkPlayerListener.PUSH_ERROR_IO);
                }
                return;
            }
            this.durationMs = durationMs;
            positionMs = Math.min(positionMs, durationMs);
            started = true;
            lastTick = SystemClock.uptimeMillis();
            if (playListener != null) {
                playListener.onStart();
            }
            if (seekPending && playListener != null) {
                playListener.onSeekComplete((int) (positionMs / 1000));
            }
            seekPending = false;
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }

        void seek(int position) {
            if (started) {
                advance();
                positionMs = Math.max(0, Math.min(durationMs, position * 1000L));
                final int reported = (int) (positionMs / 1000);
                handler.post(() -> {
                    if (session == this && playListener != null) {
                        playListener.onSeekComplete(reported);
                    }
                });
            } else {
                positionMs = Math.max(0, position * 1000L);
                seekPending = true;
            }
        }

        private void advance() {
            long now = SystemClock.uptimeMillis();
            positionMs += now - lastTick;
            lastTick = now;
        }

        @Override
        public void run() {
            if (session != this) {
                return;
            }
            advance();
            long duration = durationMs / 1000;
            if (positionMs >= durationMs) {
                session = null;
                if (playListener != null) {
                    playListener.onPositionUpdate(duration, duration);
                    playListener.onCompletion();
                }
                return;
            }
            if (playListener != null) {
                playListener.onPositionUpdate(duration, positionMs / 1000);
            }
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    }
}
