/*
 * Registers the route tables by hand and wraps ARouter's singleton for callers. init adds one
 * group from a generated class and five groups from lambdas, each mapping a path to its activity
 * or fragment, and then starts ARouter. init has to run before build, since ARouter's getInstance
 * refuses to work before init. build returns a Postcard that callers fill in and navigate.
 */
package routing;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.cb.chat.ui.ChattingActivity;
import com.cb.discover.MatchSearchingActivity;
import com.cb.matching.MatchReviewFragment;
import com.cb.mineui.activity.BlackListActivity;
import com.cb.mineui.activity.FavLanguageActivity;
import com.cb.web.WebActivity;

import java.util.Map;

public final class ARouterHolder {
    private ARouterHolder() {
    }

    /**
     * Starts ARouter with the route groups of the @Route classes. ARouter's annotation processor and its
     * dex scan can't run in this build, so the groups they would produce are registered here.
     */
    public static void init(Application app) {
        try {
            // Each group name matches the first path segment, which ARouter uses to find the group
            // of a path, as in "/web/activity" under "web".
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("im", atlas -> put(atlas, RouteType.ACTIVITY, ChattingActivity.class, "/im/chat/activity"));
            LogisticsCenter.addRouteGroupDynamic("web", atlas -> put(atlas, RouteType.ACTIVITY, WebActivity.class, "/web/activity"));
            LogisticsCenter.addRouteGroupDynamic("langu", atlas -> put(atlas, RouteType.ACTIVITY, FavLanguageActivity.class, "/langu/fav/activity"));
            LogisticsCenter.addRouteGroupDynamic("black", atlas -> put(atlas, RouteType.ACTIVITY, BlackListActivity.class, "/black/list/activity"));
            LogisticsCenter.addRouteGroupDynamic("match", atlas -> {
                put(atlas, RouteType.ACTIVITY, MatchSearchingActivity.class, "/match/searching/activity");
                put(atlas, RouteType.FRAGMENT, MatchReviewFragment.class, "/match/review/fragment");
            });
        } catch (ReflectiveOperationException e) {
            // Wrapped as an unchecked exception, so a failed registration stops init before
            // ARouter is started.
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }

    private static void put(Map<String, RouteMeta> atlas, RouteType type, Class<?> destination, String path) {
        // The group is taken from the path: "/match/review/fragment".split("/") gives "", "match",
        // "review", "fragment", so index 1 is "match". This must agree with the group name passed
        // to addRouteGroupDynamic.
        atlas.put(path, RouteMeta.build(type, destination, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    /**
     * This and instance below return the same singleton that build uses.
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static ARouter instance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
