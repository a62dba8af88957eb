/*
 * Binds the item_staff_search_parent_post layout to typed fields: a LinearLayout root with iv,
 * ivSelected, llSelected, rcChild, tvName, tvPhone, tvText1 and tvText2. It has the same child set
 * as the item_staff_search_parent binding plus tvPhone, and the instance is built the same way:
 * inflate produces the tree, and bind checks that all eight IDs exist before calling the private
 * constructor. A missing ID ends binding with a NullPointerException that carries the ID's
 * resource name, so no partially filled binding is ever returned.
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
 * Every child field is guaranteed non-null because the only constructor call sits after all eight
 * successful lookups in bind.
 */
public final class ItemStaffSearchParentPostBinding implements ViewBinding {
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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ItemStaffSearchParentPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
      @NonNull RecyclerView rcChild, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.rcChild = rcChild;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffSearchParentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffSearchParentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the item's own root.
    // Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.item_staff_search_parent_post, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffSearchParentPostBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. When several IDs are missing, only
      // the earliest in this sequence appears in the message.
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

      // tvPhone is checked between tvName and tvText1. A layout lacking only tv_phone is reported
      // as tv_phone, even if later views are present.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      // Nine arguments in constructor order. The root cast requires the layout's top view to be a
      // LinearLayout.
      return new ItemStaffSearchParentPostBinding((LinearLayout) rootView, iv, ivSelected,
          llSelected, rcChild, tvName, tvPhone, tvText1, tvText2);
    }
    // Uses the resources of the root's context to name the last ID tried. That ID is always the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
