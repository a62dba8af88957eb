/*
 * Binds the fragment_my_info layout, a LinearLayout root holding six CustomMyInfoItem rows and one
 * FormSubmitBtn, so callers reach each view through a field instead of by id. inflate builds the
 * tree and sends it to bind. bind checks all seven ids in order and builds the binding only when
 * none is missing; the first absent id becomes a NullPointerException that names that resource.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomMyInfoItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMyInfoItem vAvatar;

  @NonNull
  public final CustomMyInfoItem vBm;

  @NonNull
  public final CustomMyInfoItem vContact;

  @NonNull
  public final CustomMyInfoItem vIntro;

  @NonNull
  public final CustomMyInfoItem vName;

  @NonNull
  public final CustomMyInfoItem vRole;

  @NonNull
  public final FormSubmitBtn vZx;

  /**
   * Private, so every instance comes from bind with all seven views already resolved.
   */
  private FragmentMyInfoBinding(@NonNull LinearLayout rootView, @NonNull CustomMyInfoItem vAvatar,
      @NonNull CustomMyInfoItem vBm, @NonNull CustomMyInfoItem vContact,
      @NonNull CustomMyInfoItem vIntro, @NonNull CustomMyInfoItem vName,
      @NonNull CustomMyInfoItem vRole, @NonNull FormSubmitBtn vZx) {
    this.rootView = rootView;
    this.vAvatar = vAvatar;
    this.vBm = vBm;
    this.vContact = vContact;
    this.vIntro = vIntro;
    this.vName = vName;
    this.vRole = vRole;
    this.vZx = vZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while the inflater still returns the layout root. Attaching
    // is a separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.v_avatar;
      // A view found under this id that is not a CustomMyInfoItem fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      CustomMyInfoItem vAvatar = rootView.findViewById(id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.v_bm;
      CustomMyInfoItem vBm = rootView.findViewById(id);
      if (vBm == null) {
        break missingId;
      }

      id = R.id.v_contact;
      CustomMyInfoItem vContact = rootView.findViewById(id);
      if (vContact == null) {
        break missingId;
      }

      id = R.id.v_intro;
      CustomMyInfoItem vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.v_name;
      CustomMyInfoItem vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_role;
      CustomMyInfoItem vRole = rootView.findViewById(id);
      if (vRole == null) {
        break missingId;
      }

      id = R.id.v_zx;
      // vZx is the only FormSubmitBtn and is checked last, so its absence is reported only when
      // all six rows were found.
      FormSubmitBtn vZx = rootView.findViewById(id);
      if (vZx == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentMyInfoBinding((LinearLayout) rootView, vAvatar, vBm, vContact, vIntro,
          vName, vRole, vZx);
    }
    // Reached only by a break. id is the id that failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
