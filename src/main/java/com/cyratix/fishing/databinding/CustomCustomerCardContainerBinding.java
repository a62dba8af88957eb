/*
 * Binds the custom_customer_card_container layout, a FrameLayout root with one required
 * LinearLayout child. inflate builds the tree and calls bind, which finds customContainer and
 * reuses the root as customOutContainer, so that field and getRoot return the same view.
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

public final class CustomCustomerCardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final FrameLayout customOutContainer;

  private CustomCustomerCardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customContainer, @NonNull FrameLayout customOutContainer) {
    this.rootView = rootView;
    this.customContainer = customContainer;
    this.customOutContainer = customOutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCustomerCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCustomerCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_customer_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCustomerCardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_container;
      // custom_container is the only lookup that can fail, so a thrown missing-view error always
      // names it.
      LinearLayout customContainer = (LinearLayout) rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout customOutContainer = (FrameLayout) rootView;

      return new CustomCustomerCardContainerBinding((FrameLayout) rootView, customContainer,
          customOutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
