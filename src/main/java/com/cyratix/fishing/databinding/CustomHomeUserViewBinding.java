/*
 * Holds a user view's two icon controls, circular avatar image and two text labels under a
 * ConstraintLayout root. inflate produces the tree and hands it to bind, which looks up five IDs
 * in a fixed order and builds the holder only when none is missing. Callers then read views
 * through these fields and take the root from getRoot to place it.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomHomeUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefPressIcon btnPreview;

  @NonNull
  public final DefPressIcon btnScan;

  /**
   * CircleImageView comes from the de.hdodenhof library; it is checked third, after both icons.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtName;

  private CustomHomeUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefPressIcon btnPreview, @NonNull DefPressIcon btnScan,
      @NonNull CircleImageView imgAvatar, @NonNull TextView txtJob, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnScan = btnScan;
    this.imgAvatar = imgAvatar;
    this.txtJob = txtJob;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHomeUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_home_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeUserViewBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable, so after a failed check it holds exactly the ID that
    // broke out; if txt_job is absent, btn_preview, btn_scan and img_avatar were already found but
    // are discarded, and the message names txt_job.
    missingId: {
      id = R.id.btn_preview;
      DefPressIcon btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      DefPressIcon btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txt_job;
      TextView txtJob = rootView.findViewById(id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast is needed because the constructor takes ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new CustomHomeUserViewBinding((ConstraintLayout) rootView, btnPreview, btnScan,
          imgAvatar, txtJob, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
