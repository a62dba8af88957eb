/*
 * Gives typed access to the fragment_woproperty_regular_stack_item layout: its LinearLayout root
 * and the one FormItem child under form_item. inflate creates the view tree and passes it to bind,
 * which looks up the child and either returns the binding or throws naming the missing ID.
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

public final class FragmentWopropertyRegularStackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem formItem;

  private FragmentWopropertyRegularStackItemBinding(@NonNull LinearLayout rootView,
      @NonNull FormItem formItem) {
    this.rootView = rootView;
    this.formItem = formItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularStackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularStackItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_stack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularStackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.form_item;
      // If form_item is absent, the break skips construction and the message names form_item. A
      // view of another class under that ID fails the cast instead.
      FormItem formItem = (FormItem) rootView.findViewById(id);
      if (formItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWopropertyRegularStackItemBinding((LinearLayout) rootView, formItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
