/*
 * Wraps the dialog_tow_slide layout: a LinearLayout root holding a confirm TextView, a
 * CustomDialogTitle and a LinkageWheelLayout from the wheelpicker library. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the three children by id and constructs
 * the binding only if all of them exist; otherwise it throws a NullPointerException naming the
 * first missing resource id.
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
import com.cyratix.fishing.widget.biz.CustomDialogTitle;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class DialogTowSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final LinkageWheelLayout vLinkageWheelView;

  private DialogTowSlideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle,
      @NonNull LinkageWheelLayout vLinkageWheelView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.vLinkageWheelView = vLinkageWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTowSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a root with no container layout params that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTowSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only for the root's layout
    // params; addView then attaches when requested, and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_tow_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTowSlideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup exits this block through the break and skips the constructor, so reaching
    // the code after the block means a required view is absent.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.v_linkage_wheel_view;
      // findViewById casts to the declared type on assignment, so a view with this id that is not
      // a LinkageWheelLayout throws ClassCastException rather than reaching the missing-view
      // message.
      LinkageWheelLayout vLinkageWheelView = rootView.findViewById(id);
      if (vLinkageWheelView == null) {
        break missingId;
      }

      // Casting the root assumes the bound view is this layout's LinearLayout root; another view
      // type throws ClassCastException.
      return new DialogTowSlideBinding((LinearLayout) rootView, btnSure, dialogTitle,
          vLinkageWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
