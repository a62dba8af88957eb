/*
 * Binds the fragment_test_wheel layout, a LinearLayout root holding one WheelView with id
 * wheel_option. The inflate overloads create the tree and delegate to bind, which finds the wheel,
 * raises an exception naming wheel_option when it is absent, and otherwise returns a binding
 * holding both views.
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
import com.cyratix.fishing.widget.loop.WheelView;

public final class FragmentTestWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelOption;

  private FragmentTestWheelBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelOption) {
    this.rootView = rootView;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent only supplying layout parameters; a true
    // attachToParent adds it next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_test_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestWheelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.wheel_option;
      WheelView wheelOption = rootView.findViewById(id);
      if (wheelOption == null) {
        break missingId;
      }

      // The root is cast only once the wheel is found, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentTestWheelBinding((LinearLayout) rootView, wheelOption);
    }
    // getResourceName yields the full package:type/entry name, so the message names wheel_option
    // instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
