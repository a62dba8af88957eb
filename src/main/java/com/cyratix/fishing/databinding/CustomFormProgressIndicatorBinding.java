/*
 * Gives typed access to the single RecyclerView in the custom_form_progress_indicator layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind, which finds the recycler by id
 * and throws if it is absent, so customRecycler is never null on a built instance.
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

public final class CustomFormProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView customRecycler;

  private CustomFormProgressIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView customRecycler) {
    this.rootView = rootView;
    this.customRecycler = customRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result gets no parent layout parameters and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormProgressIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has two outcomes: the lookup succeeds and returns,
    // or the break leads to the exception naming custom_recycler.
    missingId: {
      id = R.id.custom_recycler;
      RecyclerView customRecycler = (RecyclerView) rootView.findViewById(id);
      if (customRecycler == null) {
        break missingId;
      }

      return new CustomFormProgressIndicatorBinding((FrameLayout) rootView, customRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
