/*
 * Binds the item_quota_insight_cover layout, a LinearLayout root with four TextViews for name,
 * point, rank and type. inflate builds the view tree and optionally adds it to a parent before
 * handing it to bind, which finds the four children by ID in that order and rejects the view on
 * the first missing one.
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

public final class ItemQuotaInsightCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtType;

  private ItemQuotaInsightCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtPoint, @NonNull TextView txtRank, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtPoint = txtPoint;
    this.txtRank = txtRank;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaInsightCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaInsightCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the root only takes parent's layout params; addView then attaches it,
    // requiring parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quota_insight_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaInsightCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Stops at the first null lookup; e.g. a view lacking both txt_rank and txt_type is reported
    // as missing txt_rank alone, since id is never reassigned after the break.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemQuotaInsightCoverBinding((LinearLayout) rootView, txtName, txtPoint, txtRank,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
