/*
 * Holds typed references to the views of the fragment_match_review layout: a ShapeConstraintLayout
 * root plus a camera container, gender image and picker, match-history icon, Lottie animation and
 * two text views. The inflate overloads inflate the layout and hand it to bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The binding is built only after all seven children are found.
 */
package com.cb.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.discover.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentMatchReviewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslRoot;

  @NonNull
  public final FrameLayout flCameraContainer;

  @NonNull
  public final ImageView ivGenderImg;

  @NonNull
  public final ImageView ivMatchHistory;

  @NonNull
  public final ShapeLinearLayout llChooseGender;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvGenderName;

  @NonNull
  public final TextView tvStartTips;

  private FragmentMatchReviewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cslRoot, @NonNull FrameLayout flCameraContainer,
      @NonNull ImageView ivGenderImg, @NonNull ImageView ivMatchHistory,
      @NonNull ShapeLinearLayout llChooseGender, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvGenderName, @NonNull TextView tvStartTips) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.flCameraContainer = flCameraContainer;
    this.ivGenderImg = ivGenderImg;
    this.ivMatchHistory = ivMatchHistory;
    this.llChooseGender = llChooseGender;
    this.lottieView = lottieView;
    this.tvGenderName = tvGenderName;
    this.tvStartTips = tvStartTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; when the caller asks for
    // attaching, the view is added with addView after inflating instead.
    View root = inflater.inflate(R.layout.fragment_match_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so on a break id is exactly the id that failed.
    // For example, if ivMatchHistory is absent, the message reports its resource name and the
    // remaining four views are never searched.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ShapeConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ShapeConstraintLayout cslRoot = (ShapeConstraintLayout) rootView;
      id = R.id.flCameraContainer;
      FrameLayout flCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCameraContainer == null) {
        break missingId;
      }

      id = R.id.ivGenderImg;
      ImageView ivGenderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderImg == null) {
        break missingId;
      }

      id = R.id.ivMatchHistory;
      ImageView ivMatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchHistory == null) {
        break missingId;
      }

      id = R.id.llChooseGender;
      ShapeLinearLayout llChooseGender = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGender == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvGenderName;
      TextView tvGenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderName == null) {
        break missingId;
      }

      id = R.id.tvStartTips;
      TextView tvStartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTips == null) {
        break missingId;
      }

      return new FragmentMatchReviewBinding((ShapeConstraintLayout) rootView, cslRoot,
          flCameraContainer, ivGenderImg, ivMatchHistory, llChooseGender, lottieView, tvGenderName,
          tvStartTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
