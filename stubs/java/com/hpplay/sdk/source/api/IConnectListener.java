// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source, not served): connection to a
// receiver made or ended.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    /** onConnect extra: connected over the local network. */
    int CONNECT_TYPE_LELINK = 1;
    /** onDisconnect what: the connection was closed by disConnect. */
    int CONNECT_INFO_DISCONNECT = 212000;
    /** onDisconnect what: the receiver could not be reached. */
    int CONNECT_ERROR_FAILED = 212010;

    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
