/*
 * Wraps the item_grid_rank layout: a FrameLayout root holding a CircleImageView inside its own
 * FrameLayout container, four TextViews and an ImageView at v_decorate. The inflate overloads
 * create the hierarchy and call bind, which resolves seven ids in declaration order. The binding
 * is constructed only if every id is found; otherwise bind throws NullPointerException with the
 * first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGridRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * avatar and avatarContainer are looked up independently from the root, so bind does not check
   * that one is nested in the other.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final ImageView vDecorate;

  /**
   * Stores references only and changes no view state, so binding has no visible effect on the
   * layout.
   */
  private ItemGridRankBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull TextView txtName, @NonNull TextView txtNum,
      @NonNull TextView txtPoint, @NonNull TextView txtPosition, @NonNull ImageView vDecorate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPoint = txtPoint;
    this.txtPosition = txtPosition;
    this.vDecorate = vDecorate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run avatar, avatar_container, txt_name, txt_num, txt_point, txt_position,
    // v_decorate; the first null breaks out, so a layout missing both txt_num and v_decorate
    // reports only txt_num.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.v_decorate;
      ImageView vDecorate = rootView.findViewById(id);
      if (vDecorate == null) {
        break missingId;
      }

      return new ItemGridRankBinding((FrameLayout) rootView, avatar, avatarContainer, txtName,
          txtNum, txtPoint, txtPosition, vDecorate);
    }
    // The exception type is NullPointerException although nothing was dereferenced, so a caller
    // catching another exception type will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
