/*
 * Binds the parent row of a complaint tree item. inflate builds the view tree from its layout and
 * hands the root to bind. bind looks up the arrow icon and the title text by id and wraps them,
 * with the root, in a holder whose fields never change after construction. Callers reach the row's
 * views through the public fields and the root through getRoot.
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

public final class ItemCoustomerPcomplainTreeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final TextView txtTitle;

  private ItemCoustomerPcomplainTreeParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnArrow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is decided below. When attachToParent is true a parent must be given,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_coustomer_pcomplain_tree_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_arrow;
      ImageView btnArrow = (ImageView) rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCoustomerPcomplainTreeParentBinding((LinearLayout) rootView, btnArrow,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
