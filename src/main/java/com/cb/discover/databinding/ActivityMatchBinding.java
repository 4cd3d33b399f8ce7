/*
 * Binds the match layout: a FrameLayout root holding one required button, btn_match. Both inflate
 * overloads inflate without attaching and add the root to the parent themselves only when asked.
 * They then pass the view to bind, which looks up the button and throws if it is absent.
 */
package com.cb.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.discover.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMatch;

  private ActivityMatchBinding(@NonNull FrameLayout rootView, @NonNull Button btnMatch) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    Button btnMatch = ViewBindings.findChildViewById(rootView, R.id.btn_match);
    if (btnMatch == null) {
      throw new NullPointerException("Missing required view with ID: btn_match");
    }
    // The root view must be a FrameLayout; any other type fails this cast.
    return new ActivityMatchBinding((FrameLayout) rootView, btnMatch);
  }
}
