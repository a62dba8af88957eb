/*
 * Wraps one FrameLayout-rooted list item holding three TextViews. Either inflate overload builds
 * the tree from item_wo_org_staff and passes it to bind. bind finds each child by ID and returns
 * an instance whose public fields stay fixed, and getRoot returns the root for placing in a
 * parent.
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

public final class ItemWoOrgStaffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPendingCount;

  @NonNull
  public final TextView txtSubTitle;

  private ItemWoOrgStaffBinding(@NonNull FrameLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtPendingCount, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtPendingCount = txtPendingCount;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoOrgStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoOrgStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters, with attachToRoot false;
    // attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_org_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoOrgStaffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the first missing ID in
      // lookup order; for example, if txt_name is found but txt_pending_count is not, the
      // exception names txt_pending_count.
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pending_count;
      TextView txtPendingCount = rootView.findViewById(id);
      if (txtPendingCount == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      return new ItemWoOrgStaffBinding((FrameLayout) rootView, txtName, txtPendingCount,
          txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
