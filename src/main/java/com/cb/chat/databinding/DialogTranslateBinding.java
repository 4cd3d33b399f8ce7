/*
 * View binding for dialog_translate: a LinearLayout root with no bound child views.
 * TranslateDialog inflates it with no parent and sets its root as the dialog's content.
 */
package com.cb.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cb.chat.R;

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTranslateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent receives it
    // afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new DialogTranslateBinding((LinearLayout) rootView);
  }
}
