package app.app.context;

import android.app.Application;
import android.content.Context;

import routing.ARouterHolder;

/** The application; keeps its context for code that has none at hand. */
public class AppContext extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ARouterHolder.init(this);
        registerActivityLifecycleCallbacks(new app.callback.AdActivityShowListener());
    }

    public static Context getContext() {
        return context;
    }
}
