// Stand-in for Xiaomi's GetApps install-referrer client, which AppsFlyer's SDK asks for the install
// referrer when it starts. The library is not served, and this device has no GetApps store: the
// client never connects.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
