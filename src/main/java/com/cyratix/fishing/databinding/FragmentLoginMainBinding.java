/*
 * Binds the fragment_login_main layout, a FrameLayout root holding sixteen named children: input
 * layouts, buttons, image views, containers and an agreement text. inflate builds the tree with
 * the parent's layout params, optionally attaches it, and hands it to bind. bind resolves every
 * child by id before the constructor runs. Because construction happens only after all sixteen
 * lookups succeed, each public field is non-null for the life of the binding, and getRoot returns
 * the same FrameLayout that was inflated or passed in.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;
import com.cyratix.fishing.widget.common.EditInputLayout;
import com.torravik.common.widget.PressTextView;

public final class FragmentLoginMainBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final DefPressIcon btnBack;

  @NonNull
  public final PressTextView btnFindPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final ImageView checkAgree;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final EditInputLayout inputAccount;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditInputLayout inputPhone;

  @NonNull
  public final EditInputLayout inputPwd;

  @NonNull
  public final EditInputLayout inputSms;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final LinearLayout vContainerAccount;

  @NonNull
  public final LinearLayout vContainerPhone;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private FragmentLoginMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
      @NonNull DefPressIcon btnBack, @NonNull PressTextView btnFindPwd, @NonNull TextView btnLogin,
      @NonNull TextView btnSms, @NonNull ImageView checkAgree, @NonNull ImageView imgEye,
      @NonNull EditInputLayout inputAccount, @NonNull LinearLayout inputContainer,
      @NonNull EditInputLayout inputPhone, @NonNull EditInputLayout inputPwd,
      @NonNull EditInputLayout inputSms, @NonNull LinearLayout titleContainer,
      @NonNull TextView txtAgreement, @NonNull LinearLayout vContainerAccount,
      @NonNull LinearLayout vContainerPhone) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnFindPwd = btnFindPwd;
    this.btnLogin = btnLogin;
    this.btnSms = btnSms;
    this.checkAgree = checkAgree;
    this.imgEye = imgEye;
    this.inputAccount = inputAccount;
    this.inputContainer = inputContainer;
    this.inputPhone = inputPhone;
    this.inputPwd = inputPwd;
    this.inputSms = inputSms;
    this.titleContainer = titleContainer;
    this.txtAgreement = txtAgreement;
    this.vContainerAccount = vContainerAccount;
    this.vContainerPhone = vContainerPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's kind
    // and still returns the layout root, not the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      // findViewById searches the root and all its descendants. The result is cast to the local's
      // declared type, so a view with this id but another class throws ClassCastException here
      // instead of breaking out.
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // The same holds for the custom widget types: the view found under btn_back must be a
      // DefPressIcon or a subclass, and btn_find_pwd must be a PressTextView.
      DefPressIcon btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_find_pwd;
      PressTextView btnFindPwd = rootView.findViewById(id);
      if (btnFindPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      TextView btnSms = rootView.findViewById(id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.check_agree;
      ImageView checkAgree = rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = rootView.findViewById(id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.input_account;
      // Lookups run in this fixed order, so when several views are missing, only the first in the
      // sequence is named in the exception. For example, if both input_account and input_pwd are
      // missing, only input_account is reported.
      EditInputLayout inputAccount = rootView.findViewById(id);
      if (inputAccount == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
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

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = rootView.findViewById(id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.v_container_account;
      LinearLayout vContainerAccount = rootView.findViewById(id);
      if (vContainerAccount == null) {
        break missingId;
      }

      id = R.id.v_container_phone;
      LinearLayout vContainerPhone = rootView.findViewById(id);
      if (vContainerPhone == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when bind is given a view of
      // another type, and this happens only after all child lookups have passed.
      return new FragmentLoginMainBinding((FrameLayout) rootView, btnAction, btnBack, btnFindPwd,
          btnLogin, btnSms, checkAgree, imgEye, inputAccount, inputContainer, inputPhone,
          inputPwd, inputSms, titleContainer, txtAgreement, vContainerAccount, vContainerPhone);
    }
    // Reached only through a break, with id still holding the last id tried. getResourceName turns
    // that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
