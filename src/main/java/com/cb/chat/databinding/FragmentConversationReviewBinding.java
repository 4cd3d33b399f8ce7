/*
 * Holds typed references to the views of the fragment_conversation_review layout: a text view, a
 * RecyclerViewAtViewPager2 list and a StateLayout under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated view to bind.
 * Both paths end in bind, which looks up each child by id and throws if any is absent.
 */
package com.cb.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.chat.R;
import com.ui.view.RecyclerViewAtViewPager2;
import com.ui.view.StateLayout;

public final class FragmentConversationReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentConversationReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTv, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so the parent only
    // supplies layout params and the view is added separately below when asked.
    View root = inflater.inflate(R.layout.fragment_conversation_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; a root of another
      // type raises ClassCastException here instead of the missing-view error.
      return new FragmentConversationReviewBinding((ConstraintLayout) rootView, appNameTv,
          recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
