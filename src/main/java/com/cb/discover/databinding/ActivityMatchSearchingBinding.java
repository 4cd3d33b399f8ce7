/*
 * Binds the matching-search layout to seven typed child views under a FrameLayout root. inflate
 * inflates without attaching, adds the root to the parent only when asked, then calls bind. bind
 * looks up each required view in a fixed order and stores its id in one variable before each
 * lookup. The first missing view breaks out of the labelled block, and the id still held names the
 * missing resource in the thrown exception. The binding is built only when all seven views are
 * found.
 */
package com.cb.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cb.discover.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ui.view.MarqueeFlipView;
import com.ui.view.rollingtextview.RollingTextView;

public final class ActivityMatchSearchingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final MarqueeFlipView tvBottomText;

  @NonNull
  public final RollingTextView girlNumTv;

  @NonNull
  public final RoundedImageView rivAnchorAvatar;

  @NonNull
  public final RoundedImageView rivAnchorAvatar2;

  @NonNull
  public final LottieAnimationView lottieMatching;

  private ActivityMatchSearchingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivHangUp, @NonNull MarqueeFlipView tvBottomText, @NonNull RollingTextView girlNumTv, @NonNull RoundedImageView rivAnchorAvatar, @NonNull RoundedImageView rivAnchorAvatar2, @NonNull LottieAnimationView lottieMatching) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHangUp = ivHangUp;
    this.tvBottomText = tvBottomText;
    this.girlNumTv = girlNumTv;
    this.rivAnchorAvatar = rivAnchorAvatar;
    this.rivAnchorAvatar2 = rivAnchorAvatar2;
    this.lottieMatching = lottieMatching;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSearchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the root is added at most once, by the check below.
    View root = inflater.inflate(R.layout.activity_match_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSearchingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Leaving this block by break means a lookup failed; finishing normally returns from inside
    // it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        // For example, if ivClose is absent, id still equals R.id.ivClose, so the exception names
        // that resource.
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      MarqueeFlipView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.girlNumTv;
      RollingTextView girlNumTv = ViewBindings.findChildViewById(rootView, id);
      if (girlNumTv == null) {
        break missingId;
      }

      id = R.id.rivAnchorAvatar;
      RoundedImageView rivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.rivAnchorAvatar2;
      RoundedImageView rivAnchorAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rivAnchorAvatar2 == null) {
        break missingId;
      }

      id = R.id.lottieMatching;
      LottieAnimationView lottieMatching = ViewBindings.findChildViewById(rootView, id);
      if (lottieMatching == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityMatchSearchingBinding((FrameLayout) rootView, ivClose, ivHangUp, tvBottomText, girlNumTv, rivAnchorAvatar, rivAnchorAvatar2, lottieMatching);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
