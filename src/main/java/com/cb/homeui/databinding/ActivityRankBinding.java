/*
 * View binding for the activity_rank layout. inflate builds the layout and passes it to bind,
 * which looks up the pager and fails at once if it is absent, so a binding that gets built always
 * holds a non-null pager.
 */
package com.cb.homeui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.homeui.R;

/**
 * Binds the activity_rank layout. bind throws when the pager is missing.
 */
public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRankBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and the caller must add it to a
    // container or window itself.
    return bind(inflater.inflate(R.layout.activity_rank, null, false));
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id = R.id.viewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    // The message names the missing id's resource, so a layout change that drops or renames the
    // pager fails on the first bind.
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityRankBinding(rootView, viewPager);
  }
}
