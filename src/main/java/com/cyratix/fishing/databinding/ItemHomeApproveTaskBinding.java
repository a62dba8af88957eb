/*
 * Binds the item_home_approve_task layout: a FrameLayout root with TextViews at btnLeft and
 * btnRight, TextViews for content, time and title, a plain View at txt_divider and a LinearLayout
 * at txt_user_container. inflate creates the tree and hands it to bind, which looks the seven ids
 * up in order. bind either builds the binding or throws NullPointerException naming the first id
 * not found.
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

public final class ItemHomeApproveTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView txtContent;

  /**
   * Typed as plain View, so any view class under txt_divider satisfies the binding.
   */
  @NonNull
  public final View txtDivider;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout txtUserContainer;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ItemHomeApproveTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView txtContent, @NonNull View txtDivider,
      @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull LinearLayout txtUserContainer) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtContent = txtContent;
    this.txtDivider = txtDivider;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUserContainer = txtUserContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeApproveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeApproveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached by the
    // inflater; when attachToParent is true it is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_approve_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeApproveTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These two ids are written in camel case while the rest use underscores; the Java field
      // names are btnLeft and btnRight either way.
      id = R.id.btnLeft;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      View txtDivider = rootView.findViewById(id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_container;
      LinearLayout txtUserContainer = rootView.findViewById(id);
      if (txtUserContainer == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout whose root is another ViewGroup fails here with
      // ClassCastException.
      return new ItemHomeApproveTaskBinding((FrameLayout) rootView, btnLeft, btnRight, txtContent,
          txtDivider, txtTime, txtTitle, txtUserContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
