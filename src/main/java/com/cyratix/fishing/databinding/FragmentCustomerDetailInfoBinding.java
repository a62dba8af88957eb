/*
 * Binds fragment_customer_detail_info, a FrameLayout-rooted layout, to a CustomerDetailTitleView
 * and a RecyclerView. inflate builds the view tree and passes its root to bind. bind finds
 * card_title and then recycler_item and hands both to the private constructor. The layout must
 * contain both ids, or bind throws a NullPointerException naming the first one not found.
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

public final class FragmentCustomerDetailInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomerDetailTitleView cardTitle;

  @NonNull
  public final RecyclerView recyclerItem;

  private FragmentCustomerDetailInfoBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCustomerDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so parent only supplies layout params. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_customer_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailInfoBinding bind(@NonNull View rootView) {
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

      // The root is cast to FrameLayout; a layout whose top element is another class throws
      // ClassCastException here, after both lookups have succeeded.
      return new FragmentCustomerDetailInfoBinding((FrameLayout) rootView, cardTitle, recyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
