/*
 * Gives typed access to the views of the item_form_prgress_indicator layout: four text views
 * (txtDesc, txtName, txtState, txtTime), the vIndicator image, and the vLine and vLineTop linear
 * layouts. Both inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * seven children in order, then constructs the binding through the private constructor. Because
 * that constructor is reachable only from bind, each instance has every field filled, and all of
 * them are final.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemFormPrgressIndicatorBinding implements ViewBinding {
  /**
   * Unlike the frame-rooted bindings, this root is a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ImageView vIndicator;

  @NonNull
  public final LinearLayout vLine;

  @NonNull
  public final LinearLayout vLineTop;

  private ItemFormPrgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtState,
      @NonNull TextView txtTime, @NonNull ImageView vIndicator, @NonNull LinearLayout vLine,
      @NonNull LinearLayout vLineTop) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static ItemFormPrgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormPrgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only contributes layout params here; the addView below performs the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_prgress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormPrgressIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      ImageView vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      // findViewById is generic, so if v_line existed but were not a LinearLayout, the assignment
      // would throw ClassCastException before the null check.
      id = R.id.v_line;
      LinearLayout vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      LinearLayout vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemFormPrgressIndicatorBinding((LinearLayout) rootView, txtDesc, txtName,
          txtState, txtTime, vIndicator, vLine, vLineTop);
    }
    // id names the first lookup that came back null. With txt_state and v_line both absent, the
    // message names txt_state, since checks end at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
