/*
 * Binds fragment_wo_customer_repair_types_item, a LinearLayout root holding one TextView with id
 * name, through inflate and then bind.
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

public final class FragmentWoCustomerRepairTypesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private FragmentWoCustomerRepairTypesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the item root detached, with no parent to resolve its layout_* attributes against.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; it must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_customer_repair_types_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required id, the only possible missing-id message names name; a root that is not
   * a LinearLayout gives ClassCastException instead.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FragmentWoCustomerRepairTypesItemBinding((LinearLayout) rootView, name);
    }
    // For example, a tree without the name view yields "Missing required view with ID:
    // <package>:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
