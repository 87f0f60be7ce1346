// Stand-in for Firebase Performance's HttpMetric: times one HTTP call and logs it when stopped.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.net.URL;

public class HttpMetric {
    private final URL url;
    private final String method;
    private long requestPayloadSize;
    private long responsePayloadSize;
    private int responseCode;
    private long startNanos;

    public HttpMetric(URL url, String method) {
        this.url = url;
        this.method = method;
    }

    public void setRequestPayloadSize(long bytes) { requestPayloadSize = bytes; }
    public void setResponsePayloadSize(long bytes) { responsePayloadSize = bytes; }
    public void setHttpResponseCode(int code) { responseCode = code; }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        long millis = (System.nanoTime() - startNanos) / 1_000_000;
        Log.d("FirebasePerformance", method + " " + url + " -> " + responseCode + " in " + millis
                + " ms, sent " + requestPayloadSize + " B, received " + responsePayloadSize + " B");
    }
}
