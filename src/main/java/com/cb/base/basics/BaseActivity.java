/*
 * Base activity that runs a fixed setup sequence in onCreate, keeps a weak reference to the most
 * recently resumed screen, and times how long the screen has been resumed. Subclasses supply the
 * layout, the binding, an optional presenter and the view and data setup. A BaseNoUIPresenter
 * returned by createPresenter is started only after initData. EventBus registration depends on
 * setNeedEventBus having been called by the time initView returns, and onDestroy unregisters
 * whenever the activity is registered.
 */
package com.cb.base.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.base.framework.BaseNoUIPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * onCreate order: content view, initViewBinding, createPresenter, setImmersionStatusBar, initView,
 * EventBus registration (when initView asked for it), initData, presenter start.
 */
public abstract class BaseActivity<P, V> extends RxAppCompatActivity {
    /**
     * Static and weak, so every screen shares it, fragments included through setTopActivity,
     * without keeping a destroyed activity alive; get() yields null once the reference is cleared
     * or collected.
     */
    private static WeakReference<Activity> top = new WeakReference<>(null);

    private P presenter;
    private boolean needEventBus;
    private long resumedAt;
    private TextView toolBarTitle;

    public static Activity getTopActivity() {
        return top.get();
    }

    public static void setTopActivity(Activity activity) {
        top = new WeakReference<>(activity);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initViewBinding(View rootView);

    protected abstract void initData();

    protected P createPresenter() {
        return null;
    }

    protected P initPresenter(Class<? extends P> cls) {
        // Subclasses call this from createPresenter; the helper ties the presenter to this
        // activity's lifecycle.
        return BaseNoUIPresenter.create(cls, this);
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean isNeedEventBus() {
        return needEventBus;
    }

    public void setNeedEventBus(boolean needEventBus) {
        this.needEventBus = needEventBus;
    }

    /** Seconds since the last onResume. */
    public long getStayDuration() {
        // Integer division drops the remainder, so 2999 ms gives 2. Before the first onResume,
        // resumedAt is 0 and the result counts from the epoch.
        return (System.currentTimeMillis() - resumedAt) / 1000;
    }

    /** A title bar put above the content the first time it is asked for. */
    public TextView getToolBarTitle() {
        // Built lazily. The layout's root is moved out of the content frame into a vertical box
        // below the new title, where it takes all the remaining height through weight 1. Later
        // calls return the same view without rebuilding.
        if (toolBarTitle == null) {
            ViewGroup frame = findViewById(android.R.id.content);
            View content = frame.getChildAt(0);
            frame.removeView(content);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            toolBarTitle = new TextView(this);
            toolBarTitle.setGravity(Gravity.CENTER);
            toolBarTitle.setTextSize(18);
            // 12 dp in pixels, for example 36 px at density 3.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            toolBarTitle.setPadding(pad, pad, pad, pad);
            box.addView(toolBarTitle, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            box.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            frame.addView(box);
        }
        return toolBarTitle;
    }

    protected void setImmersionStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // The content frame's first child is the root just inflated from getLayoutResId.
        initViewBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        presenter = createPresenter();
        setImmersionStatusBar();
        initView(savedInstanceState);
        // needEventBus is read only here, so setNeedEventBus must run in initView or earlier. The
        // isRegistered check avoids a second registration.
        if (needEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        if (presenter instanceof BaseNoUIPresenter) {
            ((BaseNoUIPresenter) presenter).start();
        }
    }

    // Declared here so Kotlin subclasses may take the intent as nullable.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = System.currentTimeMillis();
        setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the reference only while this screen is still the top one, so a newer resumed
        // screen's reference is kept.
        if (top.get() == this) {
            top.clear();
        }
        super.onDestroy();
    }
}
