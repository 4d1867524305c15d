/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields, including a
 * nested ContentMainBinding for the content_main view. Inflation hands the root to bind, which
 * looks up each child by id and throws a NullPointerException naming the first missing id. The
 * nested bind runs in the middle of this sequence, so a view missing inside content_main surfaces
 * as that binding's own exception.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.nordvpn.psiphon.furticlient.vpn.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull private final DrawerLayout rootView;

  @NonNull public final ImageView closeMyDrawer;

  /**
   * Nested binding built from the view with id content_main, so its fields reach the views under
   * that part of the layout.
   */
  @NonNull public final ContentMainBinding contentMain;

  @NonNull public final ImageView drawerAnim;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up.
   */
  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final ConstraintLayout navigationLayout;

  @NonNull public final RecyclerView navigationRv;

  @NonNull public final TextView tvSuper;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView closeMyDrawer,
      @NonNull ContentMainBinding contentMain, @NonNull ImageView drawerAnim,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout navigationLayout,
      @NonNull RecyclerView navigationRv, @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.closeMyDrawer = closeMyDrawer;
    this.contentMain = contentMain;
    this.drawerAnim = drawerAnim;
    this.drawerLayout = drawerLayout;
    this.navigationLayout = navigationLayout;
    this.navigationRv = navigationRv;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_my_drawer;
      ImageView closeMyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeMyDrawer == null) {
        break missingId;
      }

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // Runs before drawer_anim is checked, so if a view inside content_main and drawer_anim are
      // both missing, ContentMainBinding's exception is the one thrown.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.drawer_anim;
      ImageView drawerAnim = ViewBindings.findChildViewById(rootView, id);
      if (drawerAnim == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the drawer, so this cast throws
      // ClassCastException for any other root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.navigation_rv;
      RecyclerView navigationRv = ViewBindings.findChildViewById(rootView, id);
      if (navigationRv == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, closeMyDrawer, binding_contentMain,
          drawerAnim, drawerLayout, navigationLayout, navigationRv, tvSuper);
    }
    // Only reached through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
