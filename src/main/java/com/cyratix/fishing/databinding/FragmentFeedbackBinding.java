/*
 * Binds the fragment_feedback layout, whose root is a LinearLayout, exposing a text input, an
 * image picker, a title list, a submit button and four labels as typed fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up all eight children in a
 * fixed order and builds the instance only when none is missing. Otherwise it throws with the name
 * of the first absent id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final FormImageSelect imgSelect;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The constructor is private, so every instance comes from bind, with all eight views already
   * found non-null.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull FormSubmitBtn btnSubmit,
      @NonNull EditText editInput, @NonNull FormImageSelect imgSelect,
      @NonNull RecyclerView recyclerTitle, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView txtNum, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInput = editInput;
    this.imgSelect = imgSelect;
    this.recyclerTitle = recyclerTitle;
    this.title1 = title1;
    this.title2 = title2;
    this.txtNum = txtNum;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent leaves the view unattached and without params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens only by addView below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block. Because id is reassigned before
    // each lookup, it names the one that failed.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both edit_input and
      // txt_num are absent, the message names edit_input.
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_select;
      FormImageSelect imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = rootView.findViewById(id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnSubmit, editInput, imgSelect,
          recyclerTitle, title1, title2, txtNum, txtTitle1);
    }
    // The resource name of the failing id is used so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
