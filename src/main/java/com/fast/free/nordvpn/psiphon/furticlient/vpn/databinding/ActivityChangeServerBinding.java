/*
 * Binds the views of the activity_change_server layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up eight views by id and fails fast with the missing id's resource name if
 * any is absent. The instance keeps the root privately and exposes it through getRoot; it holds no
 * other state and nothing is reassigned after construction.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.nordvpn.psiphon.furticlient.vpn.R;
import com.fast.free.nordvpn.psiphon.furticlient.vpn.helper.EmptyRecyclerView;

public final class ActivityChangeServerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the given view
   * to ConstraintLayout, so a root of another type fails there.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView backBtn;

  @NonNull public final ImageView changeServerRefreshBtn;

  @NonNull public final TextView mainAppTitle;

  @NonNull public final TextView mainAppTitleTwo;

  @NonNull public final ConstraintLayout mainHeader;

  @NonNull public final EmptyRecyclerView recyclerview;

  @NonNull public final FrameLayout serversBanner;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments are positional and several share a type, so their order must match the call at the
   * end of bind or views land in the wrong fields.
   */
  private ActivityChangeServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView changeServerRefreshBtn,
      @NonNull TextView mainAppTitle, @NonNull TextView mainAppTitleTwo,
      @NonNull ConstraintLayout mainHeader, @NonNull EmptyRecyclerView recyclerview,
      @NonNull FrameLayout serversBanner, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeServerRefreshBtn = changeServerRefreshBtn;
    this.mainAppTitle = mainAppTitle;
    this.mainAppTitleTwo = mainAppTitleTwo;
    this.mainHeader = mainHeader;
    this.recyclerview = recyclerview;
    this.serversBanner = serversBanner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root; parent only supplies
    // layout parameters, and the manual addView below means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // in the order listed here.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.change_server_refresh_btn;
      ImageView changeServerRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeServerRefreshBtn == null) {
        break missingId;
      }

      id = R.id.main_app_title;
      TextView mainAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAppTitle == null) {
        break missingId;
      }

      id = R.id.main_app_title_two;
      TextView mainAppTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainAppTitleTwo == null) {
        break missingId;
      }

      id = R.id.main_header;
      ConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EmptyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.servers_banner;
      FrameLayout serversBanner = ViewBindings.findChildViewById(rootView, id);
      if (serversBanner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityChangeServerBinding((ConstraintLayout) rootView, backBtn,
          changeServerRefreshBtn, mainAppTitle, mainAppTitleTwo, mainHeader, recyclerview,
          serversBanner, swipeRefresh);
    }
    // Turns the failed id into its resource name so the exception says which view is absent; a
    // missing swipe_refresh view, say, is reported by its id/swipe_refresh resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
