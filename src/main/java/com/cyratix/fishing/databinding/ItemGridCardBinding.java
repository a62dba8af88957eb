/*
 * Gives typed access to the views of the item_grid_card layout, which is rooted at an androidx
 * CardView. It exposes a left container, centre, title and state text views, four numbered text
 * views, and a decorate container. Both inflate overloads build the tree and call bind. bind
 * checks all nine children in a fixed order before calling the private constructor, so a finished
 * binding always holds every view and never reassigns them.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemGridCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as CardView because bind casts the root to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView txtCenter;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtNum3;

  @NonNull
  public final TextView txtNum4;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout vDecorate;

  private ItemGridCardBinding(@NonNull CardView rootView, @NonNull LinearLayout leftContainer,
      @NonNull TextView txtCenter, @NonNull TextView txtNum1, @NonNull TextView txtNum2,
      @NonNull TextView txtNum3, @NonNull TextView txtNum4, @NonNull TextView txtState,
      @NonNull TextView txtTitle, @NonNull LinearLayout vDecorate) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.txtCenter = txtCenter;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtNum3 = txtNum3;
    this.txtNum4 = txtNum4;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
    this.vDecorate = vDecorate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached card: with a null parent the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ItemGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A given parent supplies layout params, and attachment
    // happens only through the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.left_container;
      LinearLayout leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.txt_center;
      TextView txtCenter = rootView.findViewById(id);
      if (txtCenter == null) {
        break missingId;
      }

      // txt_num1 through txt_num4 are checked one by one in number order. If txt_num2 and txt_num4
      // are both absent, txt_num2 is the id reported.
      id = R.id.txt_num1;
      TextView txtNum1 = rootView.findViewById(id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txt_num2;
      TextView txtNum2 = rootView.findViewById(id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txt_num3;
      TextView txtNum3 = rootView.findViewById(id);
      if (txtNum3 == null) {
        break missingId;
      }

      id = R.id.txt_num4;
      TextView txtNum4 = rootView.findViewById(id);
      if (txtNum4 == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // v_decorate is the last lookup. If it alone is missing, eight views are found first and the
      // error then names v_decorate.
      id = R.id.v_decorate;
      LinearLayout vDecorate = rootView.findViewById(id);
      if (vDecorate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails with
      // ClassCastException.
      return new ItemGridCardBinding((CardView) rootView, leftContainer, txtCenter, txtNum1,
          txtNum2, txtNum3, txtNum4, txtState, txtTitle, vDecorate);
    }
    // Turns the integer id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
