/*
 * Holds the root of the activity_invited layout and its one required child, the MagicIndicator,
 * which is looked up once by id. inflate creates the layout without a parent and passes it to
 * bind, which does the lookup.
 */
package com.cb.mineui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.mineui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the activity_invited layout. bind throws when the indicator is missing.
 */
public final class ActivityInvitedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Only reached from bind, after the indicator has been found.
   */
  private ActivityInvitedBinding(@NonNull View rootView, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_invited, null, false));
  }

  @NonNull
  public static ActivityInvitedBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the error message can name the missing view's resource.
    int id = R.id.magicIndicator;
    MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
    if (magicIndicator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityInvitedBinding(rootView, magicIndicator);
  }
}
