/*
 * Binds item_home_role, a FrameLayout root containing an ImageView, a CircleImageView from the
 * hdodenhof library and one text view. inflate creates the root detached and attaches it only when
 * asked. bind resolves the three children in order and throws with the name of the first missing
 * id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSwitch;

  /**
   * img is a CircleImageView, so the layout element with id img must be of that class for the
   * assignment in bind to succeed; any other class throws ClassCastException.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView txt1;

  private ItemHomeRoleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSwitch,
      @NonNull CircleImageView img, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.img = img;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. If attachToParent is
    // true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_home_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_switch;
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemHomeRoleBinding((FrameLayout) rootView, btnSwitch, img, txt1);
    }
    // id still holds the id of the failed lookup here, for example R.id.txt1 when only the text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
