/*
 * Binds the custom_wo_list_container layout, a FrameLayout root with a LinearLayout item container
 * and a state TextView. Callers get an instance from inflate, or from bind on an already inflated
 * root. inflate ends in bind, which resolves custom_item_container and then custom_state_txt, and
 * throws on the first missing id. Both fields are therefore non-null in every instance.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 列表项容器
 */
public final class CustomWoListContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout customItemContainer;

  @NonNull
  public final TextView customStateTxt;

  /**
   * Private; bind is the only caller, and it checks both children first.
   */
  private CustomWoListContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customItemContainer, @NonNull TextView customStateTxt) {
    this.rootView = rootView;
    this.customItemContainer = customItemContainer;
    this.customStateTxt = customStateTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView does the attaching, so the
    // inflated root is returned. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.custom_wo_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoListContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the missing view; if
    // custom_item_container is absent, custom_state_txt is not searched.
    missingId: {
      id = R.id.custom_item_container;
      LinearLayout customItemContainer = rootView.findViewById(id);
      if (customItemContainer == null) {
        break missingId;
      }

      id = R.id.custom_state_txt;
      TextView customStateTxt = rootView.findViewById(id);
      if (customStateTxt == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the view passed to bind is of
      // another class.
      return new CustomWoListContainerBinding((FrameLayout) rootView, customItemContainer,
          customStateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
