/*
 * Base fragment that inflates its layout without attaching it and runs a fixed setup sequence once
 * the view exists. On resume it records the time and registers its host activity as the top one in
 * BaseActivity. A BaseNoUIPresenter returned by createPresenter is started after initData.
 */
package com.cb.base.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cb.base.basics.BaseActivity;

/** onViewCreated order: initViewBinding, createPresenter, initView, initData, presenter start. */
public abstract class BaseFragment2<P, V> extends Fragment {
    private P presenter;
    private long resumedAt;

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initViewBinding(View view);

    protected P createPresenter() {
        return null;
    }

    protected P initPresenter(Class<? extends P> cls) {
        // Passes this fragment as the lifecycle owner, so the presenter follows the fragment's
        // lifecycle rather than its view's.
        return BaseNoUIPresenter.create(cls, this);
    }

    public P getPresenter() {
        return presenter;
    }

    /** Seconds since the last onResume. */
    public long getStayDuration() {
        return (System.currentTimeMillis() - resumedAt) / 1000;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewBinding(view);
        presenter = createPresenter();
        initView(savedInstanceState);
        initData();
        if (presenter instanceof BaseNoUIPresenter) {
            ((BaseNoUIPresenter) presenter).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedAt = System.currentTimeMillis();
        // The host activity, not the fragment, becomes the shared top screen.
        BaseActivity.setTopActivity(requireActivity());
    }
}
