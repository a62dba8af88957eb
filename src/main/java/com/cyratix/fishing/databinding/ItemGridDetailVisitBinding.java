/*
 * Gives typed access to the item_grid_detail_visit layout: a child container, a num text view, and
 * a nested binding for an included title layout. inflate hands the new root to bind. bind finds
 * each child, wraps the included view in its own binding via
 * IncludeWorkPreviewWoTitleBinding.bind, and then calls the private constructor.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemGridDetailVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childContainer;

  /**
   * Holds the nested binding object rather than the raw included view, so callers reach the
   * title's views through it.
   */
  @NonNull
  public final IncludeWorkPreviewWoTitleBinding includeTitle;

  @NonNull
  public final TextView txtNum;

  private ItemGridDetailVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childContainer, @NonNull IncludeWorkPreviewWoTitleBinding includeTitle,
      @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.includeTitle = includeTitle;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDetailVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation; the later addView, run when
   * attachToParent is true, needs that parent to be non-null.
   */
  @NonNull
  public static ItemGridDetailVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_detail_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDetailVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.child_container;
      LinearLayout childContainer = rootView.findViewById(id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before txt_num is checked. A layout missing only txt_num still
      // runs this nested bind before failing.
      IncludeWorkPreviewWoTitleBinding binding_includeTitle = IncludeWorkPreviewWoTitleBinding.bind(includeTitle);

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ItemGridDetailVisitBinding((LinearLayout) rootView, childContainer,
          binding_includeTitle, txtNum);
    }
    // id is the last value assigned before a break, which could be child_container, include_title
    // or txt_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
