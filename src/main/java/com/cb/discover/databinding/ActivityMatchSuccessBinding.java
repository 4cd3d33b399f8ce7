/*
 * Binds the match-success layout: a FrameLayout root and eight required children. These are three
 * avatar images, two text views, a close image and two text buttons. inflate inflates without
 * attaching, adds the root to the parent itself only when asked, then hands the view to bind. bind
 * checks each child in order and stops at the first missing one, throwing with that child's
 * resource name. The binding is constructed only after all eight are found, so every public field
 * holds a real view.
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
import com.cb.discover.R;

public final class ActivityMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final ImageView otherAvatarImg;

  @NonNull
  public final ImageView selfAvatarImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView callHerBtn;

  @NonNull
  public final TextView hiBtn;

  private ActivityMatchSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarBg, @NonNull ImageView otherAvatarImg, @NonNull ImageView selfAvatarImg, @NonNull TextView contentTv, @NonNull TextView tv1, @NonNull ImageView closeBtn, @NonNull TextView callHerBtn, @NonNull TextView hiBtn) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.otherAvatarImg = otherAvatarImg;
    this.selfAvatarImg = selfAvatarImg;
    this.contentTv = contentTv;
    this.tv1 = tv1;
    this.closeBtn = closeBtn;
    this.callHerBtn = callHerBtn;
    this.hiBtn = hiBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_success, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing one. For
    // example, with avatarBg and otherAvatarImg found but selfAvatarImg absent, the error names
    // selfAvatarImg.
    missingId: {
      id = R.id.avatarBg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.otherAvatarImg;
      ImageView otherAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatarImg == null) {
        break missingId;
      }

      id = R.id.selfAvatarImg;
      ImageView selfAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatarImg == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.callHerBtn;
      TextView callHerBtn = ViewBindings.findChildViewById(rootView, id);
      if (callHerBtn == null) {
        break missingId;
      }

      id = R.id.hiBtn;
      TextView hiBtn = ViewBindings.findChildViewById(rootView, id);
      if (hiBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a FrameLayout for the
      // cast.
      return new ActivityMatchSuccessBinding((FrameLayout) rootView, avatarBg, otherAvatarImg, selfAvatarImg, contentTv, tv1, closeBtn, callHerBtn, hiBtn);
    }
    // Reached only by break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
