/*
 * At startup it stores the application in a static field, initializes routing, registers
 * ad-activity callbacks and starts ANR checking.
 */
package app.app.context;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import anr.AnrDetector;
import anr.ReportSender;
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
        // getAndSet(true) lets a caller through only while the flag is still false, so the 500 ms
        // check and report sending are scheduled once.
        if (!ReportSender.sent.getAndSet(true)) {
            AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.checkTask, 0, 500, TimeUnit.MILLISECONDS);
            AnrDetector.scheduler.execute(ReportSender::sendReports);
        }
    }

    public static Context getContext() {
        return context;
    }
}
