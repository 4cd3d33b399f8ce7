/*
 * Runs only for type 4, parsing the JSON and running a PayResultNotifier at once on the current
 * thread with PayClient's single instance.
 */
package androidx.media3.exoplayer.audio;

import app.pay.PayResultNotifier;
import app.pay.WebPayJsBridge;
import com.cb.pay.PayClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type 4 reads the pay page's result, {"code":1|2|3,"errCode":int,"orderId":str,"msg":str}, and tells PayClient's
 * listeners.
 */
public final class PayResultJsonRunnable implements Runnable {
    private final int type;
    private final String json;
    private final WebPayJsBridge bridge;

    public PayResultJsonRunnable(int type, String json, WebPayJsBridge bridge) {
        this.type = type;
        this.json = json;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        if (type != 4) return;
        try {
            JSONObject o = new JSONObject(json);
            // optInt gives 0 for a missing or non-numeric code or errCode. A missing orderId or
            // msg falls back to null.
            new PayResultNotifier(PayClient.getInstance(), o.optInt("code"), o.optInt("errCode"),
                    o.optString("orderId", null), o.optString("msg", null)).run();
        } catch (JSONException e) {
            // Malformed JSON is only printed, and no listener is told.
            e.printStackTrace();
        }
    }
}
