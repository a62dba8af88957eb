/*
 * Binds fragment_wo_customer_repair_types_dialog_title, a RelativeLayout root holding a View with
 * id divider and a TextView with id txt. Both inflate overloads route through bind, which requires
 * both ids and otherwise throws, naming whichever is missing first.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWoCustomerRepairTypesDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txt;

  private FragmentWoCustomerRepairTypesDialogTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView txt) {
    this.rootView = rootView;
    this.divider = divider;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCustomerRepairTypesDialogTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesDialogTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_wo_customer_repair_types_dialog_title, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * divider is checked before txt, so if both are missing the message names divider.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesDialogTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException once both lookups
      // have succeeded.
      return new FragmentWoCustomerRepairTypesDialogTitleBinding((RelativeLayout) rootView, divider,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
