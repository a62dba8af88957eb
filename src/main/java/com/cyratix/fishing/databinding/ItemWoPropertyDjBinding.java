/*
 * Gives typed access to a LinearLayout form item built from item_wo_property_dj. It holds a title
 * TextView, three FormItem rows, a FormInputItem, a FormTagSelect and two nested LinearLayout
 * groups. Both inflate overloads end in bind, which checks the eight child IDs in a fixed order
 * and either returns a fully populated binding or throws naming the first ID it could not find.
 * The fields are final and public, so callers read or configure the child views directly while
 * getRoot supplies the container to attach.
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
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormTagSelect;

public final class ItemWoPropertyDjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem txtContent;

  @NonNull
  public final FormItem txtRange;

  @NonNull
  public final FormItem txtRemark;

  @NonNull
  public final FormInputItem txtResult1;

  @NonNull
  public final FormTagSelect txtResult2;

  @NonNull
  public final TextView txtTitle;

  /**
   * vCheck and vRange are nested LinearLayout groups; each is looked up and type-checked only as a
   * LinearLayout, whatever it holds.
   */
  @NonNull
  public final LinearLayout vCheck;

  @NonNull
  public final LinearLayout vRange;

  private ItemWoPropertyDjBinding(@NonNull LinearLayout rootView, @NonNull FormItem txtContent,
      @NonNull FormItem txtRange, @NonNull FormItem txtRemark, @NonNull FormInputItem txtResult1,
      @NonNull FormTagSelect txtResult2, @NonNull TextView txtTitle, @NonNull LinearLayout vCheck,
      @NonNull LinearLayout vRange) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtRange = txtRange;
    this.txtRemark = txtRemark;
    this.txtResult1 = txtResult1;
    this.txtResult2 = txtResult2;
    this.txtTitle = txtTitle;
    this.vCheck = vCheck;
    this.vRange = vRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_property_dj, parent, false);
    // addView runs only after inflation has finished with attachToRoot false, so the tree is
    // complete before it joins parent; a null parent here with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyDjBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // naming the missing view; the eight checks run in field order, from txt_content to v_range.
    missingId: {
      id = R.id.txt_content;
      FormItem txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_range;
      FormItem txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      FormItem txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_result1;
      FormInputItem txtResult1 = rootView.findViewById(id);
      if (txtResult1 == null) {
        break missingId;
      }

      id = R.id.txt_result2;
      FormTagSelect txtResult2 = rootView.findViewById(id);
      if (txtResult2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_check;
      LinearLayout vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_range;
      LinearLayout vRange = rootView.findViewById(id);
      if (vRange == null) {
        break missingId;
      }

      return new ItemWoPropertyDjBinding((LinearLayout) rootView, txtContent, txtRange, txtRemark,
          txtResult1, txtResult2, txtTitle, vCheck, vRange);
    }
    // getResourceName turns the int ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
