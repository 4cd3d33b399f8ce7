// Stand-in for Firebase Analytics (not served): events go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * logEvent only writes to the log; real Firebase Analytics records and uploads events.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String userId) { this.userId = userId; }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " user=" + userId + " " + params);
    }
}
