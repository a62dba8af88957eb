/*
 * Binds the dialog_wo_add layout, whose LinearLayout root holds two parallel groups, a start group
 * and a property group, each with a LinearLayout container and a RecyclerView, plus two
 * CustomDialogTitle headers. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up all six children by id and creates the binding only when each is found. Otherwise
 * it throws with the resource name of the first missing id, so a binding that exists always holds
 * all six views.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;

public final class DialogWoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two LinearLayout containers and two RecyclerViews come in start and property pairs under
   * separate ids; the list adapters are not set here.
   */
  @NonNull
  public final LinearLayout containerProperty;

  @NonNull
  public final LinearLayout containerStart;

  @NonNull
  public final CustomDialogTitle dialogTitleFirst;

  @NonNull
  public final CustomDialogTitle dialogTitleProperty;

  @NonNull
  public final RecyclerView recyclerProperty;

  @NonNull
  public final RecyclerView recyclerStart;

  private DialogWoAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProperty, @NonNull LinearLayout containerStart,
      @NonNull CustomDialogTitle dialogTitleFirst,
      @NonNull CustomDialogTitle dialogTitleProperty,
      @NonNull RecyclerView recyclerProperty, @NonNull RecyclerView recyclerStart) {
    this.rootView = rootView;
    this.containerProperty = containerProperty;
    this.containerStart = containerStart;
    this.dialogTitleFirst = dialogTitleFirst;
    this.dialogTitleProperty = dialogTitleProperty;
    this.recyclerProperty = recyclerProperty;
    this.recyclerStart = recyclerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root stands alone with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent build the root's layout
    // params; the explicit addView attaches when requested and throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_wo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWoAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below; the first one that returns null breaks out of the block to
    // the throw, and later ids are left unchecked.
    missingId: {
      id = R.id.container_property;
      LinearLayout containerProperty = rootView.findViewById(id);
      if (containerProperty == null) {
        break missingId;
      }

      id = R.id.container_start;
      LinearLayout containerStart = rootView.findViewById(id);
      if (containerStart == null) {
        break missingId;
      }

      id = R.id.dialog_title_first;
      CustomDialogTitle dialogTitleFirst = rootView.findViewById(id);
      if (dialogTitleFirst == null) {
        break missingId;
      }

      id = R.id.dialog_title_property;
      CustomDialogTitle dialogTitleProperty = rootView.findViewById(id);
      if (dialogTitleProperty == null) {
        break missingId;
      }

      // findViewById is generic, so a view under recycler_property that is not a RecyclerView
      // throws ClassCastException at this assignment instead of being reported as missing.
      id = R.id.recycler_property;
      RecyclerView recyclerProperty = rootView.findViewById(id);
      if (recyclerProperty == null) {
        break missingId;
      }

      id = R.id.recycler_start;
      RecyclerView recyclerStart = rootView.findViewById(id);
      if (recyclerStart == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes bind fail with ClassCastException for any view that
      // is not this layout's root.
      return new DialogWoAddBinding((LinearLayout) rootView, containerProperty, containerStart,
          dialogTitleFirst, dialogTitleProperty, recyclerProperty, recyclerStart);
    }
    // The numeric id is turned into its package:type/entry name so the exception message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
