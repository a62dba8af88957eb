/*
 * Turns an inflated item_staff_search_parent layout into one object holding its LinearLayout root
 * and seven children: iv, ivSelected, llSelected, the nested RecyclerView rcChild, and three text
 * views. inflate creates the tree and always finishes by calling bind. bind resolves the seven IDs
 * in sequence and gives up at the first miss. The RecyclerView is returned exactly as found; this
 * code sets no adapter or layout manager on it, so that stays with the caller.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * Fields are public and final, and instances come only from bind. Code holding a binding can
 * therefore read any field without a null check.
 */
public final class ItemStaffSearchParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ItemStaffSearchParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
      @NonNull RecyclerView rcChild, @NonNull TextView tvName, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.rcChild = rcChild;
    this.tvName = tvName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffSearchParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffSearchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_search_parent, parent, false);
    // When attachToParent is true, the parent must be non-null. The root is added with the layout
    // params the inflater already built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffSearchParentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order iv, ivSelected, llSelected, rcChild, tvName, tvText1, tvText2.
      // For example, if both iv and tvName are missing, the exception names iv, because its check
      // comes first.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      // findViewById searches every descendant of the root, so rc_child is found at any depth
      // under it.
      id = R.id.rc_child;
      RecyclerView rcChild = rootView.findViewById(id);
      if (rcChild == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must still be a LinearLayout for
      // this cast to pass.
      return new ItemStaffSearchParentBinding((LinearLayout) rootView, iv, ivSelected, llSelected,
          rcChild, tvName, tvText1, tvText2);
    }
    // Turns the numeric ID left by the failed step into a readable name such as
    // package:id/tv_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
