/*
 * Binds fragment_customer_detail_pref to typed fields. It has the same shape as the info binding:
 * a FrameLayout root, a CustomerDetailTitleView under card_title and a RecyclerView under
 * recycler_item. inflate creates the tree and defers to bind, which looks up card_title first and
 * then recycler_item before calling the private constructor. If both ids are absent, only
 * card_title is named in the exception.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomerDetailTitleView;

public final class FragmentCustomerDetailPrefBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomerDetailTitleView cardTitle;

  @NonNull
  public final RecyclerView recyclerItem;

  private FragmentCustomerDetailPrefBinding(@NonNull FrameLayout rootView,
      @NonNull CustomerDetailTitleView cardTitle, @NonNull RecyclerView recyclerItem) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.recyclerItem = recyclerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView below does it when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_detail_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailPrefBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_title;
      CustomerDetailTitleView cardTitle = (CustomerDetailTitleView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      // Both lookups have passed by this point. The cast then requires the layout's top element to
      // be a FrameLayout, or it throws ClassCastException.
      return new FragmentCustomerDetailPrefBinding((FrameLayout) rootView, cardTitle, recyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
