/*
 * Holds a form row whose only child view is a RecyclerView for choice items. bind looks the list
 * up by id under the inflated LinearLayout root and returns the holder, or throws with the
 * resource name when the list is absent. Both inflate overloads route their result through bind.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 表单-选择项项目
 */
public final class ItemCustomerFormCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes this list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerCheck;

  private ItemCustomerFormCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCheck) {
    this.rootView = rootView;
    this.recyclerCheck = recyclerCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFormCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFormCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_form_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the returned root rather than the parent keeps getRoot pointing at the item layout
    // even when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFormCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_check;
      RecyclerView recyclerCheck = (RecyclerView) rootView.findViewById(id);
      if (recyclerCheck == null) {
        break missingId;
      }

      return new ItemCustomerFormCheckBinding((LinearLayout) rootView, recyclerCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
