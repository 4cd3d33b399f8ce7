// Stand-in for the support library's Fragment (support-v4 is excluded for androidx): ARouter 1.5.2 tests a
// fragment route's instance against it; an androidx fragment is none, so it is handed back as it is.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
