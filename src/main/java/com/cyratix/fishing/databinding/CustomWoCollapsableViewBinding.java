/*
 * Binds the custom_wo_collapsable_view layout, whose root is a LinearLayout, and holds its arrow
 * image, state text, title, arrow container and content container. Callers either inflate a new
 * copy or pass an inflated root to bind. Both paths end in bind, which looks up the five ids in
 * order and throws on the first one that is missing. No instance can therefore have a null field.
 * The class only finds views; it does not change their contents or visibility.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 可折叠展开
 */
public final class CustomWoCollapsableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customCollapseArrow;

  @NonNull
  public final TextView customCollapseState;

  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final LinearLayout customVArrowContainer;

  /**
   * Private, so that instances come only from bind, which has already validated every view.
   */
  private CustomWoCollapsableViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customCollapseArrow, @NonNull TextView customCollapseState,
      @NonNull LinearLayout customContainer, @NonNull TextView customTitle,
      @NonNull LinearLayout customVArrowContainer) {
    this.rootView = rootView;
    this.customCollapseArrow = customCollapseArrow;
    this.customCollapseState = customCollapseState;
    this.customContainer = customContainer;
    this.customTitle = customTitle;
    this.customVArrowContainer = customVArrowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoCollapsableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the result is not shown until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoCollapsableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below through addView, so
    // the return value stays the inflated root. If attachToParent is true, a null parent causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_wo_collapsable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoCollapsableViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so leaving the block early keeps the id of the view that could
    // not be found, for the message below.
    missingId: {
      id = R.id.custom_collapse_arrow;
      ImageView customCollapseArrow = rootView.findViewById(id);
      if (customCollapseArrow == null) {
        break missingId;
      }

      id = R.id.custom_collapse_state;
      TextView customCollapseState = rootView.findViewById(id);
      if (customCollapseState == null) {
        break missingId;
      }

      id = R.id.custom_container;
      LinearLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_v_arrow_container;
      LinearLayout customVArrowContainer = rootView.findViewById(id);
      if (customVArrowContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of a
      // different class.
      return new CustomWoCollapsableViewBinding((LinearLayout) rootView, customCollapseArrow,
          customCollapseState, customContainer, customTitle, customVArrowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
