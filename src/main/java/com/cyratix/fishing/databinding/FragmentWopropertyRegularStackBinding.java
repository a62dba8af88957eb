/*
 * Wraps the inflated fragment_woproperty_regular_stack layout in an object that holds typed
 * references to its root LinearLayout and eight child views, so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * alone on a view tree that is already inflated. bind resolves every child before the constructor
 * runs. An instance therefore exists only when all eight views were found; otherwise bind throws
 * and names the first missing ID.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;

public final class FragmentWopropertyRegularStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormImageItem imgItem;

  @NonNull
  public final RelativeLayout stack1;

  @NonNull
  public final TextView stackBtn;

  @NonNull
  public final LinearLayout stackContainer;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view class found under
   * stack_cover.
   */
  @NonNull
  public final View stackCover;

  @NonNull
  public final ImageView stackIcon;

  @NonNull
  public final LinearLayout stackImgs;

  @NonNull
  public final TextView stackTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWopropertyRegularStackBinding(@NonNull LinearLayout rootView,
      @NonNull FormImageItem imgItem, @NonNull RelativeLayout stack1, @NonNull TextView stackBtn,
      @NonNull LinearLayout stackContainer, @NonNull View stackCover,
      @NonNull ImageView stackIcon, @NonNull LinearLayout stackImgs, @NonNull TextView stackTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.stack1 = stack1;
    this.stackBtn = stackBtn;
    this.stackContainer = stackContainer;
    this.stackCover = stackCover;
    this.stackIcon = stackIcon;
    this.stackImgs = stackImgs;
    this.stackTitle = stackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here. Attaching is done by
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularStackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. The lookup order decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.img_item;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class makes the cast throw ClassCastException instead of the missing-ID error.
      FormImageItem imgItem = (FormImageItem) rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.stack_1;
      RelativeLayout stack1 = (RelativeLayout) rootView.findViewById(id);
      if (stack1 == null) {
        break missingId;
      }

      id = R.id.stack_btn;
      TextView stackBtn = (TextView) rootView.findViewById(id);
      if (stackBtn == null) {
        break missingId;
      }

      id = R.id.stack_container;
      LinearLayout stackContainer = (LinearLayout) rootView.findViewById(id);
      if (stackContainer == null) {
        break missingId;
      }

      id = R.id.stack_cover;
      View stackCover = rootView.findViewById(id);
      if (stackCover == null) {
        break missingId;
      }

      id = R.id.stack_icon;
      ImageView stackIcon = (ImageView) rootView.findViewById(id);
      if (stackIcon == null) {
        break missingId;
      }

      id = R.id.stack_imgs;
      LinearLayout stackImgs = (LinearLayout) rootView.findViewById(id);
      if (stackImgs == null) {
        break missingId;
      }

      id = R.id.stack_title;
      TextView stackTitle = (TextView) rootView.findViewById(id);
      if (stackTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentWopropertyRegularStackBinding((LinearLayout) rootView, imgItem, stack1,
          stackBtn, stackContainer, stackCover, stackIcon, stackImgs, stackTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
