// Stand-in for Xiaomi's GetApps install-referrer details (see GetAppsReferrerStateListener): the
// referrer of an install, which this device, without a GetApps store, never has.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public String getInstallVersion() {
        return null;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0;
    }
}
