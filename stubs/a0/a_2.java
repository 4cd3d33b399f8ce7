// Stand-in for an obfuscated ARouter-like navigator (not served): only the members this app calls, over ARouter's real Postcard.
package a0;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {
    public static ARouter b() {
        return ARouter.getInstance();
    }

    public static Postcard a(String path) {
        return ARouter.getInstance().build(path);
    }
}
