/*
 * Inflates or wraps the custom_search_view layout, whose root is a LinearLayout, and exposes three
 * children: a DefPressIcon, an ImageView and an EditText. Both inflate overloads pass the new root
 * to bind, which resolves the three ids in order. The instance is constructed only if all three
 * are present; otherwise bind throws with the missing id's name.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefPressIcon customBack;

  @NonNull
  public final ImageView customClear;

  @NonNull
  public final EditText customInput;

  private CustomSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull DefPressIcon customBack, @NonNull ImageView customClear,
      @NonNull EditText customInput) {
    this.rootView = rootView;
    this.customBack = customBack;
    this.customClear = customClear;
    this.customInput = customInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false produces LayoutParams for parent without attaching; a
    // true attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view, e.g.
    // custom_clear if that is the first one missing.
    missingId: {
      id = R.id.custom_back;
      DefPressIcon customBack = rootView.findViewById(id);
      if (customBack == null) {
        break missingId;
      }

      id = R.id.custom_clear;
      ImageView customClear = rootView.findViewById(id);
      if (customClear == null) {
        break missingId;
      }

      id = R.id.custom_input;
      EditText customInput = rootView.findViewById(id);
      if (customInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CustomSearchViewBinding((LinearLayout) rootView, customBack, customClear,
          customInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
