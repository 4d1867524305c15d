/*
 * Binds the activity_splash layout to six typed view fields under a ConstraintLayout root. Inflate
 * hands the root to bind, which looks up the views in field order and throws a
 * NullPointerException naming the first absent id. Otherwise every field is set once in the
 * constructor and never changes.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.nordvpn.psiphon.furticlient.vpn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout homeSplashAdd;

  @NonNull public final ProgressBar mProegressBar;

  @NonNull public final RelativeLayout mStartBtn;

  @NonNull public final TextView poweredText;

  @NonNull public final ImageView splashLogo;

  @NonNull public final TextView tvSuper;

  /**
   * Positional arguments; the two TextView parameters poweredText and tvSuper could be swapped
   * without a compile error, so keep this order in step with the call in bind.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeSplashAdd, @NonNull ProgressBar mProegressBar,
      @NonNull RelativeLayout mStartBtn, @NonNull TextView poweredText,
      @NonNull ImageView splashLogo, @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.homeSplashAdd = homeSplashAdd;
    this.mProegressBar = mProegressBar;
    this.mStartBtn = mStartBtn;
    this.poweredText = poweredText;
    this.splashLogo = splashLogo;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned, and addView runs below
    // instead, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a failed lookup breaks out with id naming that view;
    // e.g. a missing powered_text leaves id at R.id.powered_text after home_splash_add,
    // m_proegress_bar and m_start_btn were found.
    missingId: {
      id = R.id.home_splash_add;
      FrameLayout homeSplashAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeSplashAdd == null) {
        break missingId;
      }

      id = R.id.m_proegress_bar;
      ProgressBar mProegressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProegressBar == null) {
        break missingId;
      }

      id = R.id.m_start_btn;
      RelativeLayout mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.powered_text;
      TextView poweredText = ViewBindings.findChildViewById(rootView, id);
      if (poweredText == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, homeSplashAdd, mProegressBar,
          mStartBtn, poweredText, splashLogo, tvSuper);
    }
    // The resource name of the missing id makes the exception message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
