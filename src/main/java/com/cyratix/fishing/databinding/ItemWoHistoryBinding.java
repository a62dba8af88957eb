/*
 * Binds the item_wo_history layout: a LinearLayout root holding six text views, four LinearLayout
 * containers and a LinearLayout with the id v_line. inflate builds the tree and passes the root to
 * bind. bind looks up all eleven ids in a fixed order and stops at the first one it cannot find.
 * When all eleven resolve, it passes them to the private constructor, and the final fields then
 * expose each child directly.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemWoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AppCompatTextView txtNum;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout vContainerName;

  @NonNull
  public final LinearLayout vContainerPhone;

  @NonNull
  public final LinearLayout vContainerResult;

  @NonNull
  public final LinearLayout vContainerTime;

  @NonNull
  public final LinearLayout vLine;

  private ItemWoHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull AppCompatTextView txtNum, @NonNull TextView txtPhone, @NonNull TextView txtResult,
      @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull LinearLayout vContainerName, @NonNull LinearLayout vContainerPhone,
      @NonNull LinearLayout vContainerResult, @NonNull LinearLayout vContainerTime,
      @NonNull LinearLayout vLine) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPhone = txtPhone;
    this.txtResult = txtResult;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.vContainerName = vContainerName;
    this.vContainerPhone = vContainerPhone;
    this.vContainerResult = vContainerResult;
    this.vContainerTime = vContainerTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout parameters. Attaching happens through
    // the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      // Unlike the other text fields, txt_num is typed AppCompatTextView. A plain TextView under
      // this id would therefore fail the generic findViewById with ClassCastException.
      AppCompatTextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The four container lookups expect LinearLayout; if the layout declares any other view type
      // under one of these ids, the lookup throws ClassCastException instead of returning null.
      id = R.id.v_container_name;
      LinearLayout vContainerName = rootView.findViewById(id);
      if (vContainerName == null) {
        break missingId;
      }

      id = R.id.v_container_phone;
      LinearLayout vContainerPhone = rootView.findViewById(id);
      if (vContainerPhone == null) {
        break missingId;
      }

      id = R.id.v_container_result;
      LinearLayout vContainerResult = rootView.findViewById(id);
      if (vContainerResult == null) {
        break missingId;
      }

      id = R.id.v_container_time;
      LinearLayout vContainerTime = rootView.findViewById(id);
      if (vContainerTime == null) {
        break missingId;
      }

      // v_line is typed LinearLayout as well, so it follows the same rule as the containers above.
      id = R.id.v_line;
      LinearLayout vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; this succeeds only if item_wo_history has a LinearLayout
      // root.
      return new ItemWoHistoryBinding((LinearLayout) rootView, txtName, txtNum, txtPhone, txtResult,
          txtTime, txtTitle, vContainerName, vContainerPhone, vContainerResult, vContainerTime,
          vLine);
    }
    // Example: if every text view resolves but v_container_phone is absent, id holds
    // R.id.v_container_phone at the break. The three lookups after it are skipped, and the message
    // names v_container_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
