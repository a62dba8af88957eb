/*
 * Holds a dialog list section: a title text above a RecyclerView for the entries. inflate expands
 * the container layout and passes its root to bind, which resolves list_title and then
 * recycler_grid before building the holder. If either view is missing, bind throws with that
 * view's resource name.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 对话框列表容器
 */
public final class ItemDialogListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  /**
   * Only the view is exposed; setting its layout manager and adapter is left to the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerGrid;

  private ItemDialogListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listTitle, @NonNull RecyclerView recyclerGrid) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.recyclerGrid = recyclerGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated item rather than the parent, and
    // that item is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_dialog_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_title;
      TextView listTitle = (TextView) rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      RecyclerView recyclerGrid = (RecyclerView) rootView.findViewById(id);
      if (recyclerGrid == null) {
        break missingId;
      }

      return new ItemDialogListContainerBinding((LinearLayout) rootView, listTitle, recyclerGrid);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
