/*
 * Gives typed access to the item_grid_owner layout, whose FrameLayout root holds a CircleImageView
 * at avatar and TextViews at txt_name and txt_pos. Inflation always routes through bind, which
 * checks the three ids in that order and throws NullPointerException naming the first one absent.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGridOwnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; a plain ImageView under the
   * avatar id would make bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPos;

  private ItemGridOwnerBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView txtName, @NonNull TextView txtPos) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.txtName = txtName;
    this.txtPos = txtPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridOwnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so when a check breaks out it still holds the
    // failing id, e.g. R.id.txt_pos if only that view is absent.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = rootView.findViewById(id);
      if (txtPos == null) {
        break missingId;
      }

      return new ItemGridOwnerBinding((FrameLayout) rootView, avatar, txtName, txtPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
