/*
 * Inflates fragment_wo_delay and exposes its NestedScrollView root together with a FormSubmitBtn,
 * a FormInputItem, a FormImageSelect, a FormMultiInput and two FormItem views. Both inflate
 * overloads end in bind, which looks up btn_submit, edit_delay, edit_img, edit_reason,
 * v_already_delay and v_times in that order. The first absent id aborts with NullPointerException,
 * so a binding never holds a null field.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentWoDelayBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scrolling container itself rather than
   * a generic View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormInputItem editDelay;

  @NonNull
  public final FormImageSelect editImg;

  @NonNull
  public final FormMultiInput editReason;

  @NonNull
  public final FormItem vAlreadyDelay;

  @NonNull
  public final FormItem vTimes;

  /**
   * Private, so construction goes through bind, which has already verified all six child views.
   */
  private FragmentWoDelayBinding(@NonNull NestedScrollView rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormInputItem editDelay,
      @NonNull FormImageSelect editImg, @NonNull FormMultiInput editReason,
      @NonNull FormItem vAlreadyDelay, @NonNull FormItem vTimes) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDelay = editDelay;
    this.editImg = editImg;
    this.editReason = editReason;
    this.vAlreadyDelay = vAlreadyDelay;
    this.vTimes = vTimes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent keeps the root detached and ignores its layout_* attributes.
   */
  @NonNull
  public static FragmentWoDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentWoDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; attaching happens
    // separately so bind sees the same view either way.
    View root = inflater.inflate(R.layout.fragment_wo_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an existing tree. If both edit_img and v_times are missing, only edit_img is
   * reported, because the block exits at the first failure.
   */
  @NonNull
  public static FragmentWoDelayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_delay;
      FormInputItem editDelay = rootView.findViewById(id);
      if (editDelay == null) {
        break missingId;
      }

      id = R.id.edit_img;
      FormImageSelect editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      FormMultiInput editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.v_already_delay;
      FormItem vAlreadyDelay = rootView.findViewById(id);
      if (vAlreadyDelay == null) {
        break missingId;
      }

      id = R.id.v_times;
      FormItem vTimes = rootView.findViewById(id);
      if (vTimes == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a non-NestedScrollView root with
      // complete children fails here with ClassCastException.
      return new FragmentWoDelayBinding((NestedScrollView) rootView, btnSubmit, editDelay, editImg,
          editReason, vAlreadyDelay, vTimes);
    }
    // getResourceName turns the int id into a readable name, e.g. "<package>:id/v_times" when only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
