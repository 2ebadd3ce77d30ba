// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source, not served): the result of a browse
// for receivers.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    /** The browse ended with the receivers found (possibly none). */
    int BROWSE_SUCCESS = 1;
    /** The SDK was not bound, so it could not browse. */
    int BROWSE_ERROR_AUTH = -1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
