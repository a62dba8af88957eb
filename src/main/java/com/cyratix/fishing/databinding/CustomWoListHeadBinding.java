/*
 * Binds the custom_wo_list_head layout, whose root is a LinearLayout, and holds an ImageView and
 * three TextViews: customTitle, customValue and txtState1. Both inflate methods build the tree and
 * then call bind. bind looks the four ids up in order, custom_iv, custom_title, custom_value and
 * txt_state1, and stops at the first one that is missing. A returned binding therefore has all
 * four fields set.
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
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 列表容器头部
 */
public final class CustomWoListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView customValue;

  @NonNull
  public final TextView txtState1;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private CustomWoListHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView customIv,
      @NonNull TextView customTitle, @NonNull TextView customValue, @NonNull TextView txtState1) {
    this.rootView = rootView;
    this.customIv = customIv;
    this.customTitle = customTitle;
    this.customValue = customValue;
    this.txtState1 = txtState1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout params while the method
    // still returns the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_wo_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoListHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first failed lookup; e.g. with custom_value absent, the first two
    // lookups succeed, id stays R.id.custom_value and txt_state1 is never searched.
    missingId: {
      id = R.id.custom_iv;
      ImageView customIv = rootView.findViewById(id);
      if (customIv == null) {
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

      id = R.id.txt_state1;
      TextView txtState1 = rootView.findViewById(id);
      if (txtState1 == null) {
        break missingId;
      }

      return new CustomWoListHeadBinding((LinearLayout) rootView, customIv, customTitle,
          customValue, txtState1);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
