/*
 * Wraps the custom_form_photo_take layout, whose LinearLayout root holds a number label, a title,
 * the title's FrameLayout container and a RecyclerView. The static inflate methods create the view
 * tree and pass it to bind. bind resolves the four children in a fixed order and hands them to the
 * private constructor, so a built instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormPhotoTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customNum;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final FrameLayout customTitleContainer;

  @NonNull
  public final RecyclerView imgRecycler;

  private CustomFormPhotoTakeBinding(@NonNull LinearLayout rootView, @NonNull TextView customNum,
      @NonNull TextView customTitle, @NonNull FrameLayout customTitleContainer,
      @NonNull RecyclerView imgRecycler) {
    this.rootView = rootView;
    this.customNum = customNum;
    this.customTitle = customTitle;
    this.customTitleContainer = customTitleContainer;
    this.imgRecycler = imgRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormPhotoTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormPhotoTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_photo_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormPhotoTakeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a break, it still names the child that was not
    // found. The checks after that one are skipped, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.custom_num;
      TextView customNum = (TextView) rootView.findViewById(id);
      if (customNum == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = (TextView) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_title_container;
      FrameLayout customTitleContainer = (FrameLayout) rootView.findViewById(id);
      if (customTitleContainer == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = (RecyclerView) rootView.findViewById(id);
      if (imgRecycler == null) {
        break missingId;
      }

      return new CustomFormPhotoTakeBinding((LinearLayout) rootView, customNum, customTitle,
          customTitleContainer, imgRecycler);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable. For example, when only the RecyclerView is absent, the message ends in
    // id/img_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
