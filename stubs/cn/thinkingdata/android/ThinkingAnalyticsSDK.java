// Stand-in for the ThinkingAnalytics SDK (not served): events go to android.util.Log.
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

/**
 * Track only logs each event; the real SDK queues and uploads it.
 */
public class ThinkingAnalyticsSDK {
    private static ThinkingAnalyticsSDK instance;
    private String accountId;

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context) {
        if (instance == null) instance = new ThinkingAnalyticsSDK();
        return instance;
    }

    public void login(String accountId) { this.accountId = accountId; }

    public void track(String eventName, JSONObject properties) {
        Log.i("ThinkingAnalytics", eventName + " account=" + accountId + " " + properties);
    }
}
