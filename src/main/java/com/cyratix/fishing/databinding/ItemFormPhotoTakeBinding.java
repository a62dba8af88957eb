/*
 * Binds the item_form_photo_take layout using the same six ids and view types as
 * ItemFormImgSelectBinding; only the layout that inflate loads differs. Either inflate overload
 * passes the new root to bind. bind checks each child in order and builds the immutable binding
 * through the private constructor once none are missing. Callers then read the public final
 * fields, or call getRoot for the FrameLayout itself.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemFormPhotoTakeBinding implements ViewBinding {
  /**
   * Root view as given to bind, narrowed to FrameLayout so that getRoot can return that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgRes;

  @NonNull
  public final FrameLayout vAddContainer;

  @NonNull
  public final FrameLayout vImgContainer;

  private ItemFormPhotoTakeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRm,
      @NonNull ImageView img, @NonNull FrameLayout imgContainer, @NonNull ImageView imgRes,
      @NonNull FrameLayout vAddContainer, @NonNull FrameLayout vImgContainer) {
    this.rootView = rootView;
    this.btnRm = btnRm;
    this.img = img;
    this.imgContainer = imgContainer;
    this.imgRes = imgRes;
    this.vAddContainer = vAddContainer;
    this.vImgContainer = vImgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a standalone root.
   */
  @NonNull
  public static ItemFormPhotoTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormPhotoTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent's
    // layout params. attachToParent then triggers the single addView, which dereferences parent.
    View root = inflater.inflate(R.layout.item_form_photo_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormPhotoTakeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.btn_rm;
      ImageView btnRm = rootView.findViewById(id);
      if (btnRm == null) {
        break missingId;
      }

      // img is looked up only after btn_rm succeeded; each step runs only if every earlier view
      // was found.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_res;
      ImageView imgRes = rootView.findViewById(id);
      if (imgRes == null) {
        break missingId;
      }

      id = R.id.v_add_container;
      FrameLayout vAddContainer = rootView.findViewById(id);
      if (vAddContainer == null) {
        break missingId;
      }

      id = R.id.v_img_container;
      FrameLayout vImgContainer = rootView.findViewById(id);
      if (vImgContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast fails with ClassCastException
      // if the layout root is not a FrameLayout.
      return new ItemFormPhotoTakeBinding((FrameLayout) rootView, btnRm, img, imgContainer, imgRes,
          vAddContainer, vImgContainer);
    }
    // Builds the error from the id of the first failed lookup. For example, a layout lacking only
    // v_img_container passes five checks and then reports v_img_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
