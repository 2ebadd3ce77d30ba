// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source, not served): the result of bindSdk.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
