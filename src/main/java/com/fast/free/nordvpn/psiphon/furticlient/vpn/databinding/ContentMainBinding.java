/*
 * Binds the content_main layout to 22 typed view fields under a ConstraintLayout root, covering
 * text views, image views, a FrameLayout and several nested ConstraintLayout groups. It is built
 * standalone through inflate, or by ActivityHomeBinding, which calls bind on the view it finds
 * under the content_main id. bind looks up each view by id in a fixed order, stopping at the first
 * absent one and throwing a NullPointerException with that id's resource name. Fields are assigned
 * once in the constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.nordvpn.psiphon.furticlient.vpn.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; when nested in ActivityHomeBinding it is the view found
   * under the content_main id.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView connectAnim;

  @NonNull public final TextView connectionTextStatus;

  @NonNull public final ImageView disconnectButton;

  @NonNull public final ImageView downloadIcon;

  @NonNull public final TextView downloadSpeed;

  @NonNull public final TextView downloadText;

  /**
   * Typed as ConstraintLayout; if the layout puts a different view type at this id, the assignment
   * in bind throws ClassCastException, not the missing-view exception.
   */
  @NonNull public final ConstraintLayout dwnldContainter;

  @NonNull public final FrameLayout homeBannerContaienr;

  @NonNull public final TextView mainAppTitle;

  @NonNull public final TextView mainAppTitleTwo;

  @NonNull public final ConstraintLayout mainHeader;

  @NonNull public final ImageView openDrawer;

  @NonNull public final TextView serverFlagChange;

  @NonNull public final TextView serverFlagDes;

  @NonNull public final ImageView serverFlagImage;

  @NonNull public final TextView serverFlagName;

  /**
   * Nested groups such as this one, mainHeader, dwnldContainter and upldContainer are bound as
   * fields too. The other views are still looked up from rootView, so a view inside a group is
   * found at any depth without going through the group.
   */
  @NonNull public final ConstraintLayout serverSelectionBlock;

  @NonNull public final ConstraintLayout upldContainer;

  @NonNull public final ImageView uploadIcon;

  @NonNull public final TextView uploadSpeed;

  @NonNull public final TextView uploadText;

  @NonNull public final TextView vpnConnectionTime;

  /**
   * Twenty-three positional parameters, most of them TextView or ImageView, so a reordered
   * argument still compiles but binds the wrong view; the call at the end of bind must list them
   * in exactly this order.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView connectAnim,
      @NonNull TextView connectionTextStatus, @NonNull ImageView disconnectButton,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadSpeed,
      @NonNull TextView downloadText, @NonNull ConstraintLayout dwnldContainter,
      @NonNull FrameLayout homeBannerContaienr, @NonNull TextView mainAppTitle,
      @NonNull TextView mainAppTitleTwo, @NonNull ConstraintLayout mainHeader,
      @NonNull ImageView openDrawer, @NonNull TextView serverFlagChange,
      @NonNull TextView serverFlagDes, @NonNull ImageView serverFlagImage,
      @NonNull TextView serverFlagName, @NonNull ConstraintLayout serverSelectionBlock,
      @NonNull ConstraintLayout upldContainer, @NonNull ImageView uploadIcon,
      @NonNull TextView uploadSpeed, @NonNull TextView uploadText,
      @NonNull TextView vpnConnectionTime) {
    // Assignments only; no view is touched or configured here.
    this.rootView = rootView;
    this.connectAnim = connectAnim;
    this.connectionTextStatus = connectionTextStatus;
    this.disconnectButton = disconnectButton;
    this.downloadIcon = downloadIcon;
    this.downloadSpeed = downloadSpeed;
    this.downloadText = downloadText;
    this.dwnldContainter = dwnldContainter;
    this.homeBannerContaienr = homeBannerContaienr;
    this.mainAppTitle = mainAppTitle;
    this.mainAppTitleTwo = mainAppTitleTwo;
    this.mainHeader = mainHeader;
    this.openDrawer = openDrawer;
    this.serverFlagChange = serverFlagChange;
    this.serverFlagDes = serverFlagDes;
    this.serverFlagImage = serverFlagImage;
    this.serverFlagName = serverFlagName;
    this.serverSelectionBlock = serverSelectionBlock;
    this.upldContainer = upldContainer;
    this.uploadIcon = uploadIcon;
    this.uploadSpeed = uploadSpeed;
    this.uploadText = uploadText;
    this.vpnConnectionTime = vpnConnectionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout's own root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used both by inflate here and by ActivityHomeBinding on its content_main view, so a missing
   * view here aborts the whole home binding as well.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so any break leaves id naming the view that was not found;
    // checks run in the order listed, e.g. if download_speed and upload_speed are both missing,
    // download_speed is reported.
    missingId: {
      id = R.id.connect_anim;
      ImageView connectAnim = ViewBindings.findChildViewById(rootView, id);
      if (connectAnim == null) {
        break missingId;
      }

      id = R.id.connection_text_status;
      TextView connectionTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextStatus == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      ImageView disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.dwnld_containter;
      ConstraintLayout dwnldContainter = ViewBindings.findChildViewById(rootView, id);
      if (dwnldContainter == null) {
        break missingId;
      }

      id = R.id.home_banner_contaienr;
      FrameLayout homeBannerContaienr = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerContaienr == null) {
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

      id = R.id.open_drawer;
      ImageView openDrawer = ViewBindings.findChildViewById(rootView, id);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.server_flag_change;
      TextView serverFlagChange = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagChange == null) {
        break missingId;
      }

      id = R.id.server_flag_des;
      TextView serverFlagDes = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagDes == null) {
        break missingId;
      }

      id = R.id.server_flag_image;
      ImageView serverFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagImage == null) {
        break missingId;
      }

      id = R.id.server_flag_name;
      TextView serverFlagName = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagName == null) {
        break missingId;
      }

      id = R.id.server_selection_block;
      ConstraintLayout serverSelectionBlock = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionBlock == null) {
        break missingId;
      }

      id = R.id.upld_container;
      ConstraintLayout upldContainer = ViewBindings.findChildViewById(rootView, id);
      if (upldContainer == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.vpn_connection_time;
      TextView vpnConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (vpnConnectionTime == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views; rootView is cast here, so a
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new ContentMainBinding((ConstraintLayout) rootView, connectAnim, connectionTextStatus,
          disconnectButton, downloadIcon, downloadSpeed, downloadText, dwnldContainter,
          homeBannerContaienr, mainAppTitle, mainAppTitleTwo, mainHeader, openDrawer,
          serverFlagChange, serverFlagDes, serverFlagImage, serverFlagName, serverSelectionBlock,
          upldContainer, uploadIcon, uploadSpeed, uploadText, vpnConnectionTime);
    }
    // Converts the recorded id to its resource name for the message; rootView's resources must
    // know the id, otherwise getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
