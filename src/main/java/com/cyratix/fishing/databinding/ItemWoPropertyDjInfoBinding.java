/*
 * Binds a FrameLayout-rooted item from item_wo_property_dj_info that holds three FormItem rows,
 * two FormTagTxtItem rows and one LinearLayout group. Callers obtain an instance through inflate
 * or bind. bind requires all six children to be found under the given root and builds the object
 * only when every lookup succeeds. After that, the final public fields and getRoot expose the same
 * views for the object's lifetime.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormTagTxtItem;

public final class ItemWoPropertyDjInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormItem txtRange;

  @NonNull
  public final FormTagTxtItem txtResult1;

  @NonNull
  public final FormTagTxtItem txtResult2;

  @NonNull
  public final FormItem txtTitle;

  @NonNull
  public final FormItem txtType;

  @NonNull
  public final LinearLayout vRange;

  /**
   * All six child arguments are stored as received, and the private access leaves bind as the
   * single caller.
   */
  private ItemWoPropertyDjInfoBinding(@NonNull FrameLayout rootView, @NonNull FormItem txtRange,
      @NonNull FormTagTxtItem txtResult1, @NonNull FormTagTxtItem txtResult2,
      @NonNull FormItem txtTitle, @NonNull FormItem txtType, @NonNull LinearLayout vRange) {
    this.rootView = rootView;
    this.txtRange = txtRange;
    this.txtResult1 = txtResult1;
    this.txtResult2 = txtResult2;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.vRange = vRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyDjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyDjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_property_dj_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyDjInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_range;
      FormItem txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_result1;
      FormTagTxtItem txtResult1 = rootView.findViewById(id);
      if (txtResult1 == null) {
        break missingId;
      }

      id = R.id.txt_result2;
      FormTagTxtItem txtResult2 = rootView.findViewById(id);
      if (txtResult2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FormItem txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      FormItem txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // v_range is the last of the six lookups, so it is reported missing only when the five views
      // before it were all found.
      id = R.id.v_range;
      LinearLayout vRange = rootView.findViewById(id);
      if (vRange == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another class fails here with
      // ClassCastException rather than through the missing-ID path.
      return new ItemWoPropertyDjInfoBinding((FrameLayout) rootView, txtRange, txtResult1,
          txtResult2, txtTitle, txtType, vRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
