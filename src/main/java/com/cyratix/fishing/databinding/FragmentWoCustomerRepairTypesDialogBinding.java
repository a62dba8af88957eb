/*
 * Inflates fragment_wo_customer_repair_types_dialog, whose LinearLayout root holds a
 * CustomDialogTitle, a TextView, a nested LinearLayout and a ListView. Both inflate overloads hand
 * the root to bind. bind checks the four ids in field order and returns a binding only when all of
 * them resolve; otherwise it throws NullPointerException naming the first absent id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;

public final class FragmentWoCustomerRepairTypesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final LinearLayout laySelected;

  /**
   * Its id is spelled listView in camel case, unlike the snake-case ids beside it, so
   * R.id.listView must match the layout exactly.
   */
  @NonNull
  public final ListView listView;

  private FragmentWoCustomerRepairTypesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDialogTitle dialogTitle, @NonNull TextView dialogTitle2,
      @NonNull LinearLayout laySelected, @NonNull ListView listView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTitle2 = dialogTitle2;
    this.laySelected = laySelected;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCustomerRepairTypesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * null.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the value passed to bind is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_wo_customer_repair_types_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run dialog_title, dialog_title2, lay_selected, listView; if lay_selected and listView
   * are both absent, only lay_selected is reported.
   */
  @NonNull
  public static FragmentWoCustomerRepairTypesDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title2;
      TextView dialogTitle2 = rootView.findViewById(id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.lay_selected;
      LinearLayout laySelected = rootView.findViewById(id);
      if (laySelected == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all four views were found.
      return new FragmentWoCustomerRepairTypesDialogBinding((LinearLayout) rootView, dialogTitle,
          dialogTitle2, laySelected, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
