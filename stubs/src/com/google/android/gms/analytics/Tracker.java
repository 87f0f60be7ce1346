// Stand-in for Google Analytics' Tracker: keeps the screen name and logs each hit with it; nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (screenName != null) sent.put("screenName", screenName);
        Log.i("GoogleAnalytics", trackingId + " " + sent);
    }
}
