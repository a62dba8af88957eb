/*
 * Binds the item_wo_op_patrol layout: a FrameLayout root holding text views, one FormImageItem,
 * two FormItem views and a FrameLayout under v_sign_container. inflate builds the tree and passes
 * the root to bind. bind looks up the seven ids in a fixed order and gives up at the first one it
 * cannot find. When all seven resolve, the private constructor stores them in final fields for
 * callers to use.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;

public final class ItemWoOpPatrolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final FormImageItem imgItem;

  @NonNull
  public final FormItem txtDesc;

  @NonNull
  public final FormItem txtName;

  @NonNull
  public final TextView txtSignDecorate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout vSignContainer;

  private ItemWoOpPatrolBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSign,
      @NonNull FormImageItem imgItem, @NonNull FormItem txtDesc, @NonNull FormItem txtName,
      @NonNull TextView txtSignDecorate, @NonNull TextView txtTitle,
      @NonNull FrameLayout vSignContainer) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.imgItem = imgItem;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtSignDecorate = txtSignDecorate;
    this.txtTitle = txtTitle;
    this.vSignContainer = vSignContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoOpPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoOpPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root the parent's layout parameters. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_op_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoOpPatrolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.img_item;
      // img_item must be a FormImageItem. Any other view type under this id throws
      // ClassCastException from the generic lookup.
      FormImageItem imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      FormItem txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      FormItem txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_sign_decorate;
      TextView txtSignDecorate = rootView.findViewById(id);
      if (txtSignDecorate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_sign_container;
      // v_sign_container is a FrameLayout inside a FrameLayout root, and it is the last id
      // checked.
      FrameLayout vSignContainer = rootView.findViewById(id);
      if (vSignContainer == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException, even when
      // all seven children were found.
      return new ItemWoOpPatrolBinding((FrameLayout) rootView, btnSign, imgItem, txtDesc, txtName,
          txtSignDecorate, txtTitle, vSignContainer);
    }
    // Example: if btn_sign, img_item and txt_desc resolve but txt_name does not, id holds
    // R.id.txt_name at the break. The last three lookups are skipped, and the message names
    // txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
