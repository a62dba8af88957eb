/*
 * Binds the item_wo_qc_check layout: bind looks up two FormItem views and one WOEvaluateView under
 * a LinearLayout root and packages them, and both inflate overloads end in bind. Lookup stops at
 * the first absent id and raises a NullPointerException naming it, so a partially filled binding
 * is never returned.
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
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.wo.WOEvaluateView;

public final class ItemWoQcCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem tContent;

  @NonNull
  public final WOEvaluateView tEvaluate;

  @NonNull
  public final FormItem tMethod;

  private ItemWoQcCheckBinding(@NonNull LinearLayout rootView, @NonNull FormItem tContent,
      @NonNull WOEvaluateView tEvaluate, @NonNull FormItem tMethod) {
    this.rootView = rootView;
    this.tContent = tContent;
    this.tEvaluate = tEvaluate;
    this.tMethod = tMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoQcCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoQcCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. Attaching is done separately so one path
    // serves both attach modes, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_wo_qc_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoQcCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.t_content;
      // The cast assumes the view with this id is a FormItem; any other type fails with
      // ClassCastException, not through the null check.
      FormItem tContent = (FormItem) rootView.findViewById(id);
      if (tContent == null) {
        break missingId;
      }

      id = R.id.t_evaluate;
      WOEvaluateView tEvaluate = (WOEvaluateView) rootView.findViewById(id);
      if (tEvaluate == null) {
        break missingId;
      }

      id = R.id.t_method;
      FormItem tMethod = (FormItem) rootView.findViewById(id);
      if (tMethod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type fails here with ClassCastException.
      return new ItemWoQcCheckBinding((LinearLayout) rootView, tContent, tEvaluate, tMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
