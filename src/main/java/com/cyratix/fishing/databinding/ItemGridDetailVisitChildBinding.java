/*
 * Gives typed access to the three text views of the item_grid_detail_visit_child layout (desc,
 * event and time), whose root is a ConstraintLayout. Either inflate overload passes the inflated
 * root to bind. bind checks the three ids in order and builds the binding only when all are
 * present, so every instance holds non-null, final references.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemGridDetailVisitChildBinding implements ViewBinding {
  /**
   * Root as given to bind, narrowed to ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtTime;

  private ItemGridDetailVisitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDesc, @NonNull TextView txtEvent, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtEvent = txtEvent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, returning a standalone view tree.
   */
  @NonNull
  public static ItemGridDetailVisitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDetailVisitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the addView below attaches. That call dereferences
    // parent, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_detail_visit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDetailVisitChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGridDetailVisitChildBinding((ConstraintLayout) rootView, txtDesc, txtEvent,
          txtTime);
    }
    // Reports the first missing id. If txt_event and txt_time are both absent, txt_event is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
