/*
 * Binds the fragment_my_main layout, a NestedScrollView root holding an icon RecyclerView, an
 * avatar, eleven MyPressItem rows and several text, image and container views, twenty-two children
 * in all. inflate produces the tree and delegates to bind. bind resolves the children one at a
 * time in field order and constructs the holder only after the last lookup succeeds. Every public
 * field is therefore final and non-null, and getRoot returns the scroll view that was inflated or
 * passed to bind.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.MyPressItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyMainBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot; the fields below point at views inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arcView;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final RecyclerView iconRecycler;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not from the platform
   * widgets.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final MyPressItem itemCacheClear;

  @NonNull
  public final MyPressItem itemEnvChange;

  @NonNull
  public final MyPressItem itemExit;

  @NonNull
  public final MyPressItem itemFeedback;

  @NonNull
  public final MyPressItem itemNotificationsSettings;

  @NonNull
  public final MyPressItem itemPrivacy;

  @NonNull
  public final MyPressItem itemPwdModify;

  @NonNull
  public final MyPressItem itemRoleChange;

  @NonNull
  public final MyPressItem itemUserAgreement;

  @NonNull
  public final MyPressItem itemVersion;

  @NonNull
  public final MyPressItem itemWeb;

  @NonNull
  public final TextView tTzIcon;

  @NonNull
  public final TextView tVersionIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final ConstraintLayout vAvatarContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentMyMainBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arcView,
      @NonNull FrameLayout btnShare, @NonNull RecyclerView iconRecycler,
      @NonNull CircleImageView imgAvatar, @NonNull MyPressItem itemCacheClear,
      @NonNull MyPressItem itemEnvChange, @NonNull MyPressItem itemExit,
      @NonNull MyPressItem itemFeedback, @NonNull MyPressItem itemNotificationsSettings,
      @NonNull MyPressItem itemPrivacy, @NonNull MyPressItem itemPwdModify,
      @NonNull MyPressItem itemRoleChange, @NonNull MyPressItem itemUserAgreement,
      @NonNull MyPressItem itemVersion, @NonNull MyPressItem itemWeb, @NonNull TextView tTzIcon,
      @NonNull TextView tVersionIcon, @NonNull TextView txtDesc, @NonNull TextView txtName,
      @NonNull TextView txtTitle, @NonNull TextView txtVersion,
      @NonNull ConstraintLayout vAvatarContainer) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.btnShare = btnShare;
    this.iconRecycler = iconRecycler;
    this.imgAvatar = imgAvatar;
    this.itemCacheClear = itemCacheClear;
    this.itemEnvChange = itemEnvChange;
    this.itemExit = itemExit;
    this.itemFeedback = itemFeedback;
    this.itemNotificationsSettings = itemNotificationsSettings;
    this.itemPrivacy = itemPrivacy;
    this.itemPwdModify = itemPwdModify;
    this.itemRoleChange = itemRoleChange;
    this.itemUserAgreement = itemUserAgreement;
    this.itemVersion = itemVersion;
    this.itemWeb = itemWeb;
    this.tTzIcon = tTzIcon;
    this.tVersionIcon = tVersionIcon;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
    this.vAvatarContainer = vAvatarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being attached, so the returned view is the layout
    // root. attachToParent true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // This id constant is spelled in camel case, unlike the snake-case ids below, so any rename
      // in the layout must keep R.id.arcView matching.
      id = R.id.arcView;
      ImageView arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.icon_recycler;
      RecyclerView iconRecycler = rootView.findViewById(id);
      if (iconRecycler == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // imgAvatar must be a CircleImageView or a subclass. A plain ImageView under img_avatar
      // would throw ClassCastException on this assignment.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_cache_clear;
      // The eleven MyPressItem rows are looked up one after another. A missing row stops the scan
      // there, so rows after it are never searched and only the first missing id is reported.
      MyPressItem itemCacheClear = rootView.findViewById(id);
      if (itemCacheClear == null) {
        break missingId;
      }

      id = R.id.item_env_change;
      MyPressItem itemEnvChange = rootView.findViewById(id);
      if (itemEnvChange == null) {
        break missingId;
      }

      id = R.id.item_exit;
      MyPressItem itemExit = rootView.findViewById(id);
      if (itemExit == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      MyPressItem itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_notifications_settings;
      MyPressItem itemNotificationsSettings = rootView.findViewById(id);
      if (itemNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      MyPressItem itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_pwd_modify;
      MyPressItem itemPwdModify = rootView.findViewById(id);
      if (itemPwdModify == null) {
        break missingId;
      }

      id = R.id.item_role_change;
      MyPressItem itemRoleChange = rootView.findViewById(id);
      if (itemRoleChange == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      MyPressItem itemUserAgreement = rootView.findViewById(id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.item_version;
      MyPressItem itemVersion = rootView.findViewById(id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.item_web;
      MyPressItem itemWeb = rootView.findViewById(id);
      if (itemWeb == null) {
        break missingId;
      }

      // The two icon text views are checked before the four txt_ texts, and this order decides
      // which id is named when several are missing.
      id = R.id.t_tz_icon;
      TextView tTzIcon = rootView.findViewById(id);
      if (tTzIcon == null) {
        break missingId;
      }

      id = R.id.t_version_icon;
      TextView tVersionIcon = rootView.findViewById(id);
      if (tVersionIcon == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.v_avatar_container;
      // vAvatarContainer is the last lookup; reaching the constructor means all twenty-two ids
      // resolved.
      ConstraintLayout vAvatarContainer = rootView.findViewById(id);
      if (vAvatarContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here, after
      // all child lookups have passed.
      return new FragmentMyMainBinding((NestedScrollView) rootView, arcView, btnShare, iconRecycler,
          imgAvatar, itemCacheClear, itemEnvChange, itemExit, itemFeedback,
          itemNotificationsSettings, itemPrivacy, itemPwdModify, itemRoleChange, itemUserAgreement,
          itemVersion, itemWeb, tTzIcon, tVersionIcon, txtDesc, txtName, txtTitle, txtVersion,
          vAvatarContainer);
    }
    // id still holds the failed lookup's id. getResourceName turns it into the package:type/entry
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
