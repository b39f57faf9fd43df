// Stand-in for the install-referrer client of Xiaomi's app store (com.miui.referrer), which the registry doesn't serve and
// which talks to that store on a device: the attribution SDK calls it, and here the store's service is never there.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
