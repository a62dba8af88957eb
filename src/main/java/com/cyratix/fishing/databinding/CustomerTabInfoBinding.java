/*
 * Binds the customer_tab_info layout, a FrameLayout root holding a CustomerDetailTitleView,
 * cardTitle, and a LinearLayout, layInfo. Callers obtain it from inflate, or from bind on an
 * existing root. bind resolves card_title and then lay_info, and throws on the first id it cannot
 * find. Both fields are therefore non-null in every instance.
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
import com.cyratix.fishing.widget.biz.CustomerDetailTitleView;

public final class CustomerTabInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomerDetailTitleView cardTitle;

  @NonNull
  public final LinearLayout layInfo;

  private CustomerTabInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CustomerDetailTitleView cardTitle, @NonNull LinearLayout layInfo) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.layInfo = layInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup; if card_title is missing, lay_info is not searched.
    missingId: {
      id = R.id.card_title;
      CustomerDetailTitleView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = rootView.findViewById(id);
      if (layInfo == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the view passed in is of
      // another class.
      return new CustomerTabInfoBinding((FrameLayout) rootView, cardTitle, layInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
