/*
 * Wraps the inflated item_wo_proposal_list layout and gives typed references to its root
 * LinearLayout and five child views, so callers avoid repeated lookups. Both inflate overloads end
 * in bind. bind resolves every child by id in a fixed order and fails fast if any is absent, so a
 * returned binding always has all fields set. Instances come only from bind, because the
 * constructor is private.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemWoProposalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customItemContainer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView vJyStatus;

  private ItemWoProposalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customItemContainer, @NonNull TextView txtContent,
      @NonNull TextView txtTime, @NonNull TextView txtTitle, @NonNull TextView vJyStatus) {
    this.rootView = rootView;
    this.customItemContainer = customItemContainer;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.vJyStatus = vJyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. When attachToParent is true the row is added afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemWoProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_proposal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The final cast also requires the root
   * itself to be a LinearLayout; otherwise a ClassCastException is thrown rather than the
   * NullPointerException below.
   */
  @NonNull
  public static ItemWoProposalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_item_container;
      LinearLayout customItemContainer = (LinearLayout) rootView.findViewById(id);
      if (customItemContainer == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_jy_status;
      TextView vJyStatus = (TextView) rootView.findViewById(id);
      if (vJyStatus == null) {
        break missingId;
      }

      return new ItemWoProposalListBinding((LinearLayout) rootView, customItemContainer, txtContent,
          txtTime, txtTitle, vJyStatus);
    }
    // getResourceName returns the full package:type/entry form, so a missing txt_time yields a
    // message ending in id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
