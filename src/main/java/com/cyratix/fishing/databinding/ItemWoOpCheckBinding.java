/*
 * Binds the item_wo_op_check layout, a LinearLayout root holding one WOEvaluateView and two
 * FormItem views. inflate creates the tree and passes the root to bind. bind resolves t_evaluate,
 * t_request and t_step in that order and builds the instance only when all three are found, so
 * every public field is non-null.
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

public final class ItemWoOpCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOEvaluateView tEvaluate;

  @NonNull
  public final FormItem tRequest;

  @NonNull
  public final FormItem tStep;

  private ItemWoOpCheckBinding(@NonNull LinearLayout rootView,
      @NonNull WOEvaluateView tEvaluate, @NonNull FormItem tRequest, @NonNull FormItem tStep) {
    this.rootView = rootView;
    this.tEvaluate = tEvaluate;
    this.tRequest = tRequest;
    this.tStep = tStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoOpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoOpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being added to it; the addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_op_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoOpCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.t_evaluate;
      WOEvaluateView tEvaluate = rootView.findViewById(id);
      if (tEvaluate == null) {
        break missingId;
      }

      id = R.id.t_request;
      // t_request and t_step must both be FormItem views; any other type under either id makes
      // findViewById throw ClassCastException.
      FormItem tRequest = rootView.findViewById(id);
      if (tRequest == null) {
        break missingId;
      }

      id = R.id.t_step;
      FormItem tStep = rootView.findViewById(id);
      if (tStep == null) {
        break missingId;
      }

      return new ItemWoOpCheckBinding((LinearLayout) rootView, tEvaluate, tRequest, tStep);
    }
    // Example: if t_evaluate is absent, the block is left at the first check with id set to
    // R.id.t_evaluate. The two FormItem lookups never run, and the message names t_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
