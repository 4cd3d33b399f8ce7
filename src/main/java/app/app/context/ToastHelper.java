package app.app.context;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /** Shows text for duration (Toast.LENGTH_SHORT or LENGTH_LONG) on the main thread. */
    public static void show(int duration, String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppContext.getContext(), text, duration).show());
    }
}
