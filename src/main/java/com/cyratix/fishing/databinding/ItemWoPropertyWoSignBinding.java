/*
 * Gives typed access to a LinearLayout item from item_wo_property_wo_sign holding two FormItem
 * children. inflate builds the views and passes the root to bind. bind requires both children and
 * returns a binding with fixed public fields, or throws naming the first ID it could not find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormItem;

public final class ItemWoPropertyWoSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem tContent;

  @NonNull
  public final FormItem tName;

  private ItemWoPropertyWoSignBinding(@NonNull LinearLayout rootView, @NonNull FormItem tContent,
      @NonNull FormItem tName) {
    this.rootView = rootView;
    this.tContent = tContent;
    this.tName = tName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyWoSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyWoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout parameters for the root, since attachToRoot
    // is false; the optional addView then attaches the finished tree.
    View root = inflater.inflate(R.layout.item_wo_property_wo_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyWoSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // t_content is checked before t_name, so when both are absent the error names t_content.
      id = R.id.t_content;
      FormItem tContent = rootView.findViewById(id);
      if (tContent == null) {
        break missingId;
      }

      id = R.id.t_name;
      FormItem tName = rootView.findViewById(id);
      if (tName == null) {
        break missingId;
      }

      return new ItemWoPropertyWoSignBinding((LinearLayout) rootView, tContent, tName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
