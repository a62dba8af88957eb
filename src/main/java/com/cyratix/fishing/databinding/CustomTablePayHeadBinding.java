/*
 * Inflates or wraps the custom_table_pay_head layout and keeps its FrameLayout root and two
 * TextViews, custom_title1 and custom_title2. inflate creates the tree and calls bind, which
 * resolves both ids in order and constructs the instance only when both are found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomTablePayHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTitle1;

  @NonNull
  public final TextView customTitle2;

  private CustomTablePayHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView customTitle1,
      @NonNull TextView customTitle2) {
    this.rootView = rootView;
    this.customTitle1 = customTitle1;
    this.customTitle2 = customTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablePayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablePayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based LayoutParams without attaching;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_table_pay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablePayHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so custom_title1 is reported when both are
    // missing.
    missingId: {
      id = R.id.custom_title1;
      TextView customTitle1 = rootView.findViewById(id);
      if (customTitle1 == null) {
        break missingId;
      }

      id = R.id.custom_title2;
      TextView customTitle2 = rootView.findViewById(id);
      if (customTitle2 == null) {
        break missingId;
      }

      return new CustomTablePayHeadBinding((FrameLayout) rootView, customTitle1, customTitle2);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
