/*
 * Finds the three form views of the fragment_wo_property_op_image layout under a LinearLayout root
 * and keeps them in final fields, throwing as soon as any of them is missing. Callers either
 * inflate the layout, which then binds it, or call bind on a view they already have.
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
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormPhotoTake;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentWoPropertyOpImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormImageItem imgNormal;

  @NonNull
  public final FormPhotoTake imgTake;

  private FragmentWoPropertyOpImageBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormImageItem imgNormal,
      @NonNull FormPhotoTake imgTake) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgNormal = imgNormal;
    this.imgTake = imgTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyOpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyOpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view separately. A null parent is therefore
    // allowed only when attachToParent is false; with true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wo_property_op_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyOpImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first view that is not found, with id still holding that
    // view's id so the exception can name it. Reaching the constructor means all three views were
    // found.
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_normal;
      FormImageItem imgNormal = rootView.findViewById(id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_take;
      FormPhotoTake imgTake = rootView.findViewById(id);
      if (imgTake == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentWoPropertyOpImageBinding((LinearLayout) rootView, btnSubmit, imgNormal,
          imgTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
