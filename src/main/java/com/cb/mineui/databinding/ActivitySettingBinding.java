/*
 * Holds the root of the activity_setting layout and seventeen of its child views, each looked up
 * by id once in the constructor. inflate builds the layout using the parent only for layout
 * parameters, attaches it when asked, and then binds it. bind itself only runs the constructor,
 * where every lookup goes through find.
 */
package com.cb.mineui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.mineui.R;

/**
 * Binds the activity_setting layout. bind throws when any view is missing.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final View rlPrivacyPolicy;
  @NonNull public final View rlTermsService;
  @NonNull public final View rlOptions;
  @NonNull public final View rlLanguage;
  @NonNull public final View rlRateApp;
  @NonNull public final View logout;
  @NonNull public final View rlAccountCancel;
  @NonNull public final View rlBlacklist;
  @NonNull public final View rlFavLanguage;
  /**
   * topSwitch is typed as Switch and the two text fields as TextView; the result of find is cast
   * to each field's type, so a view of another type under that id fails with ClassCastException at
   * the assignment.
   */
  @NonNull public final Switch topSwitch;
  @NonNull public final View ivTopSwitch;
  @NonNull public final View rlAbout;
  @NonNull public final View rlSecurity;
  @NonNull public final View rlShare;
  @NonNull public final View messageTopUp;
  @NonNull public final TextView switchStatusTv;
  @NonNull public final TextView favLanguageTv;

  /**
   * Lookups run in field order, and the first missing id throws, so the fields after it are never
   * looked up.
   */
  private ActivitySettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    rlPrivacyPolicy = find(rootView, R.id.rl_privacy_policy);
    rlTermsService = find(rootView, R.id.rl_terms_service);
    rlOptions = find(rootView, R.id.rl_options);
    rlLanguage = find(rootView, R.id.rl_language);
    rlRateApp = find(rootView, R.id.rl_rate_app);
    logout = find(rootView, R.id.logout);
    rlAccountCancel = find(rootView, R.id.rl_account_cancel);
    rlBlacklist = find(rootView, R.id.rl_blacklist);
    rlFavLanguage = find(rootView, R.id.rl_fav_language);
    topSwitch = find(rootView, R.id.top_switch);
    ivTopSwitch = find(rootView, R.id.iv_top_switch);
    rlAbout = find(rootView, R.id.rl_about);
    rlSecurity = find(rootView, R.id.rl_security);
    rlShare = find(rootView, R.id.rl_share);
    messageTopUp = find(rootView, R.id.message_top_up);
    switchStatusTv = find(rootView, R.id.switch_status_tv);
    favLanguageTv = find(rootView, R.id.fav_language_tv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps root as the layout's own
    // root rather than the parent, so bind looks up the views under the right root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    return new ActivitySettingBinding(rootView);
  }

  /**
   * The lookup behind every field: T is inferred from the field being assigned, and a missing id
   * becomes a NullPointerException naming that id's resource.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
