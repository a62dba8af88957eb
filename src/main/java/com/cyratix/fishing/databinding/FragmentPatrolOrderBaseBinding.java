/*
 * Holds typed references to the views of the fragment_patrol_order_base layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id, stops at the first absent one and reports its resource name; otherwise it passes every view
 * to the private constructor. The root must be a DefLoadingView: getRoot returns it, and it is
 * also exposed as mLoadingView, so both refer to the same object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentPatrolOrderBaseBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormItem txtBase1;

  @NonNull
  public final FormItem txtBase2;

  @NonNull
  public final FormItem txtBase3;

  @NonNull
  public final FormItem txtBase4;

  @NonNull
  public final FormItem txtBase5;

  @NonNull
  public final FormItem txtBase6;

  @NonNull
  public final NestedScrollView vContainer;

  @NonNull
  public final FrameLayout vEmpty;

  @NonNull
  public final FormImageItem vImgItem;

  private FragmentPatrolOrderBaseBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull FormItem txtBase1,
      @NonNull FormItem txtBase2, @NonNull FormItem txtBase3, @NonNull FormItem txtBase4,
      @NonNull FormItem txtBase5, @NonNull FormItem txtBase6, @NonNull NestedScrollView vContainer,
      @NonNull FrameLayout vEmpty, @NonNull FormImageItem vImgItem) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.txtBase1 = txtBase1;
    this.txtBase2 = txtBase2;
    this.txtBase3 = txtBase3;
    this.txtBase4 = txtBase4;
    this.txtBase5 = txtBase5;
    this.txtBase6 = txtBase6;
    this.vContainer = vContainer;
    this.vEmpty = vEmpty;
    this.vImgItem = vImgItem;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be resolved against
    // parent but leaves attaching to the step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patrol_order_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolOrderBaseBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DefLoadingView fails with
    // ClassCastException before any child is checked.
    DefLoadingView mLoadingView = (DefLoadingView) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if txt_base_1 and txt_base_2 are found but txt_base_3 is not, id is
    // R.id.txt_base_3 at the throw.
    missingId: {
      id = R.id.txt_base_1;
      FormItem txtBase1 = rootView.findViewById(id);
      if (txtBase1 == null) {
        break missingId;
      }

      id = R.id.txt_base_2;
      FormItem txtBase2 = rootView.findViewById(id);
      if (txtBase2 == null) {
        break missingId;
      }

      id = R.id.txt_base_3;
      FormItem txtBase3 = rootView.findViewById(id);
      if (txtBase3 == null) {
        break missingId;
      }

      id = R.id.txt_base_4;
      FormItem txtBase4 = rootView.findViewById(id);
      if (txtBase4 == null) {
        break missingId;
      }

      id = R.id.txt_base_5;
      FormItem txtBase5 = rootView.findViewById(id);
      if (txtBase5 == null) {
        break missingId;
      }

      id = R.id.txt_base_6;
      FormItem txtBase6 = rootView.findViewById(id);
      if (txtBase6 == null) {
        break missingId;
      }

      id = R.id.v_container;
      NestedScrollView vContainer = rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_empty;
      FrameLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_img_item;
      FormImageItem vImgItem = rootView.findViewById(id);
      if (vImgItem == null) {
        break missingId;
      }

      return new FragmentPatrolOrderBaseBinding((DefLoadingView) rootView, mLoadingView, txtBase1,
          txtBase2, txtBase3, txtBase4, txtBase5, txtBase6, vContainer, vEmpty, vImgItem);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
