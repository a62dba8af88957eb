/*
 * Binds the fragment_pwd_reset layout, rooted at a LinearLayout, to its two buttons, eye icon,
 * three EditInputLayout fields and phone container. inflate builds the tree and delegates to bind.
 * bind looks up all seven children in a fixed order and either constructs the binding or throws
 * naming the first absent id.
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
import com.cyratix.fishing.widget.common.EditInputLayout;

public final class FragmentPwdResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final EditInputLayout inputPhone;

  @NonNull
  public final EditInputLayout inputPwd;

  @NonNull
  public final EditInputLayout inputSms;

  @NonNull
  public final LinearLayout vContainerPhone;

  private FragmentPwdResetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSms,
      @NonNull TextView btnSubmit, @NonNull ImageView imgEye, @NonNull EditInputLayout inputPhone,
      @NonNull EditInputLayout inputPwd, @NonNull EditInputLayout inputSms,
      @NonNull LinearLayout vContainerPhone) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.btnSubmit = btnSubmit;
    this.imgEye = imgEye;
    this.inputPhone = inputPhone;
    this.inputPwd = inputPwd;
    this.inputSms = inputSms;
    this.vContainerPhone = vContainerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pwd_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdResetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching; a null result breaks here and leaves that id
    // for the error message.
    missingId: {
      id = R.id.btn_sms;
      TextView btnSms = rootView.findViewById(id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = rootView.findViewById(id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditInputLayout inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      EditInputLayout inputPwd = rootView.findViewById(id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.input_sms;
      EditInputLayout inputSms = rootView.findViewById(id);
      if (inputSms == null) {
        break missingId;
      }

      id = R.id.v_container_phone;
      LinearLayout vContainerPhone = rootView.findViewById(id);
      if (vContainerPhone == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all seven children are found; a root of another type fails
      // with ClassCastException.
      return new FragmentPwdResetBinding((LinearLayout) rootView, btnSms, btnSubmit, imgEye,
          inputPhone, inputPwd, inputSms, vContainerPhone);
    }
    // Example: if input_sms is missing after input_pwd was found, id is R.id.input_sms and the
    // message ends with id/input_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
