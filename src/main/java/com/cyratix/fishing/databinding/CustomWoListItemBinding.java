/*
 * Binds the custom_wo_list_item layout, whose root is a LinearLayout, and holds a plain View,
 * customLine, and two TextViews, customTitle and customValue. inflate creates the tree and passes
 * it to bind. bind resolves custom_line, custom_title and custom_value in that order, and returns
 * a binding only if all three are found.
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

/**
 * 列表项
 */
public final class CustomWoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class placed under custom_line in the layout satisfies the lookup.
   */
  @NonNull
  public final View customLine;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView customValue;

  private CustomWoListItemBinding(@NonNull LinearLayout rootView, @NonNull View customLine,
      @NonNull TextView customTitle, @NonNull TextView customValue) {
    this.rootView = rootView;
    this.customLine = customLine;
    this.customTitle = customTitle;
    this.customValue = customValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView then attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_wo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking it up, so after a break id names the first view that
    // could not be found.
    missingId: {
      id = R.id.custom_line;
      View customLine = rootView.findViewById(id);
      if (customLine == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_value;
      TextView customValue = rootView.findViewById(id);
      if (customValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException.
      return new CustomWoListItemBinding((LinearLayout) rootView, customLine, customTitle,
          customValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
