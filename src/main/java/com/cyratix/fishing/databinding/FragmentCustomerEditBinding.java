/*
 * Binds fragment_customer_edit, a layout rooted at a DefLoadingView, to typed fields. These cover
 * a FormSubmitBtn, a NestedScrollView, ImageView, TextView and LinearLayoutCompat views, and many
 * CustomerInputItem, CustomerSelectItem, CustomerMultiInputItem and CustomerDateItem widgets.
 * inflate creates the tree and delegates to bind. bind looks up thirty-three ids one by one in
 * field order and passes the results, plus the root, to the private constructor. Every field is
 * therefore non-null on any instance, and a missing id stops bind at the first gap with a
 * NullPointerException naming it.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.customer.CustomerDateItem;
import com.cyratix.fishing.widget.customer.CustomerInputItem;
import com.cyratix.fishing.widget.customer.CustomerMultiInputItem;
import com.cyratix.fishing.widget.customer.CustomerSelectItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCustomerEditBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final ImageView ivRz2;

  @NonNull
  public final LinearLayoutCompat llRz;

  @NonNull
  public final LinearLayoutCompat llRz2;

  @NonNull
  public final LinearLayoutCompat llSm;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvRz2;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final CustomerDateItem vBaseBirth;

  @NonNull
  public final CustomerSelectItem vBaseEdu;

  @NonNull
  public final CustomerSelectItem vBaseId;

  @NonNull
  public final CustomerSelectItem vBaseMarry;

  @NonNull
  public final CustomerInputItem vBaseName;

  @NonNull
  public final CustomerInputItem vBasePhone;

  @NonNull
  public final CustomerInputItem vBasePhone2;

  @NonNull
  public final CustomerInputItem vBasePhone3;

  @NonNull
  public final CustomerSelectItem vBaseReceiver;

  @NonNull
  public final CustomerSelectItem vBaseSex;

  @NonNull
  public final CustomerInputItem vBaseYzm;

  @NonNull
  public final CustomerInputItem vContactMail;

  @NonNull
  public final CustomerInputItem vContactPhone;

  @NonNull
  public final CustomerInputItem vContactQq;

  @NonNull
  public final CustomerInputItem vContactWx;

  @NonNull
  public final CustomerMultiInputItem vExtraAddress;

  @NonNull
  public final CustomerInputItem vExtraCardNum;

  @NonNull
  public final CustomerSelectItem vExtraCardType;

  @NonNull
  public final CustomerSelectItem vExtraCardType2;

  @NonNull
  public final CustomerSelectItem vExtraCitizen;

  @NonNull
  public final CustomerInputItem vExtraLocation;

  @NonNull
  public final CustomerSelectItem vExtraNation;

  @NonNull
  public final CustomerInputItem vExtraResidence;

  /**
   * Private and purely assigning. No null check happens here because bind, its only caller, has
   * already confirmed every reference.
   */
  private FragmentCustomerEditBinding(@NonNull DefLoadingView rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull ImageView ivRz, @NonNull ImageView ivRz2,
      @NonNull LinearLayoutCompat llRz, @NonNull LinearLayoutCompat llRz2,
      @NonNull LinearLayoutCompat llSm, @NonNull DefLoadingView mLoadingView,
      @NonNull NestedScrollView mScrollView, @NonNull TextView tvRz, @NonNull TextView tvRz2,
      @NonNull TextView tvSm, @NonNull CustomerDateItem vBaseBirth,
      @NonNull CustomerSelectItem vBaseEdu, @NonNull CustomerSelectItem vBaseId,
      @NonNull CustomerSelectItem vBaseMarry, @NonNull CustomerInputItem vBaseName,
      @NonNull CustomerInputItem vBasePhone, @NonNull CustomerInputItem vBasePhone2,
      @NonNull CustomerInputItem vBasePhone3, @NonNull CustomerSelectItem vBaseReceiver,
      @NonNull CustomerSelectItem vBaseSex, @NonNull CustomerInputItem vBaseYzm,
      @NonNull CustomerInputItem vContactMail, @NonNull CustomerInputItem vContactPhone,
      @NonNull CustomerInputItem vContactQq, @NonNull CustomerInputItem vContactWx,
      @NonNull CustomerMultiInputItem vExtraAddress, @NonNull CustomerInputItem vExtraCardNum,
      @NonNull CustomerSelectItem vExtraCardType, @NonNull CustomerSelectItem vExtraCardType2,
      @NonNull CustomerSelectItem vExtraCitizen, @NonNull CustomerInputItem vExtraLocation,
      @NonNull CustomerSelectItem vExtraNation, @NonNull CustomerInputItem vExtraResidence) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivRz = ivRz;
    this.ivRz2 = ivRz2;
    this.llRz = llRz;
    this.llRz2 = llRz2;
    this.llSm = llSm;
    this.mLoadingView = mLoadingView;
    this.mScrollView = mScrollView;
    this.tvRz = tvRz;
    this.tvRz2 = tvRz2;
    this.tvSm = tvSm;
    this.vBaseBirth = vBaseBirth;
    this.vBaseEdu = vBaseEdu;
    this.vBaseId = vBaseId;
    this.vBaseMarry = vBaseMarry;
    this.vBaseName = vBaseName;
    this.vBasePhone = vBasePhone;
    this.vBasePhone2 = vBasePhone2;
    this.vBasePhone3 = vBasePhone3;
    this.vBaseReceiver = vBaseReceiver;
    this.vBaseSex = vBaseSex;
    this.vBaseYzm = vBaseYzm;
    this.vContactMail = vContactMail;
    this.vContactPhone = vContactPhone;
    this.vContactQq = vContactQq;
    this.vContactWx = vContactWx;
    this.vExtraAddress = vExtraAddress;
    this.vExtraCardNum = vExtraCardNum;
    this.vExtraCardType = vExtraCardType;
    this.vExtraCardType2 = vExtraCardType2;
    this.vExtraCitizen = vExtraCitizen;
    this.vExtraLocation = vExtraLocation;
    this.vExtraNation = vExtraNation;
    this.vExtraResidence = vExtraResidence;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    // Narrows ViewBinding's View return type to DefLoadingView, so callers can use the root's
    // DefLoadingView members without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // uses parent only to generate layout params. Passing true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root in both cases. A layout missing a required id
    // therefore fails right after inflation, even if the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field declaration order, which is alphabetical by field name. That order
      // decides which id is reported when several are missing.
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = (FormSubmitBtn) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = (ImageView) rootView.findViewById(id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.iv_rz2;
      ImageView ivRz2 = (ImageView) rootView.findViewById(id);
      if (ivRz2 == null) {
        break missingId;
      }

      id = R.id.ll_rz;
      LinearLayoutCompat llRz = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRz == null) {
        break missingId;
      }

      id = R.id.ll_rz2;
      LinearLayoutCompat llRz2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRz2 == null) {
        break missingId;
      }

      id = R.id.ll_sm;
      LinearLayoutCompat llSm = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSm == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast, so this field can never cause the
      // missing-view error. A root of another class throws ClassCastException instead.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      // id is reassigned before each findViewById, which lets the code after the block name the
      // exact view that came back null.
      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = (NestedScrollView) rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView tvRz = (TextView) rootView.findViewById(id);
      if (tvRz == null) {
        break missingId;
      }

      id = R.id.tv_rz2;
      TextView tvRz2 = (TextView) rootView.findViewById(id);
      if (tvRz2 == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = (TextView) rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.v_base_birth;
      CustomerDateItem vBaseBirth = (CustomerDateItem) rootView.findViewById(id);
      if (vBaseBirth == null) {
        break missingId;
      }

      id = R.id.v_base_edu;
      CustomerSelectItem vBaseEdu = (CustomerSelectItem) rootView.findViewById(id);
      if (vBaseEdu == null) {
        break missingId;
      }

      id = R.id.v_base_id;
      CustomerSelectItem vBaseId = (CustomerSelectItem) rootView.findViewById(id);
      if (vBaseId == null) {
        break missingId;
      }

      id = R.id.v_base_marry;
      CustomerSelectItem vBaseMarry = (CustomerSelectItem) rootView.findViewById(id);
      if (vBaseMarry == null) {
        break missingId;
      }

      id = R.id.v_base_name;
      CustomerInputItem vBaseName = (CustomerInputItem) rootView.findViewById(id);
      if (vBaseName == null) {
        break missingId;
      }

      id = R.id.v_base_phone;
      CustomerInputItem vBasePhone = (CustomerInputItem) rootView.findViewById(id);
      if (vBasePhone == null) {
        break missingId;
      }

      id = R.id.v_base_phone2;
      CustomerInputItem vBasePhone2 = (CustomerInputItem) rootView.findViewById(id);
      if (vBasePhone2 == null) {
        break missingId;
      }

      id = R.id.v_base_phone3;
      CustomerInputItem vBasePhone3 = (CustomerInputItem) rootView.findViewById(id);
      if (vBasePhone3 == null) {
        break missingId;
      }

      id = R.id.v_base_receiver;
      CustomerSelectItem vBaseReceiver = (CustomerSelectItem) rootView.findViewById(id);
      if (vBaseReceiver == null) {
        break missingId;
      }

      id = R.id.v_base_sex;
      CustomerSelectItem vBaseSex = (CustomerSelectItem) rootView.findViewById(id);
      if (vBaseSex == null) {
        break missingId;
      }

      id = R.id.v_base_yzm;
      CustomerInputItem vBaseYzm = (CustomerInputItem) rootView.findViewById(id);
      if (vBaseYzm == null) {
        break missingId;
      }

      id = R.id.v_contact_mail;
      CustomerInputItem vContactMail = (CustomerInputItem) rootView.findViewById(id);
      if (vContactMail == null) {
        break missingId;
      }

      id = R.id.v_contact_phone;
      CustomerInputItem vContactPhone = (CustomerInputItem) rootView.findViewById(id);
      if (vContactPhone == null) {
        break missingId;
      }

      id = R.id.v_contact_qq;
      CustomerInputItem vContactQq = (CustomerInputItem) rootView.findViewById(id);
      if (vContactQq == null) {
        break missingId;
      }

      id = R.id.v_contact_wx;
      CustomerInputItem vContactWx = (CustomerInputItem) rootView.findViewById(id);
      if (vContactWx == null) {
        break missingId;
      }

      // A view with this id that is not a CustomerMultiInputItem throws ClassCastException here
      // instead of producing the missing-view message.
      id = R.id.v_extra_address;
      CustomerMultiInputItem vExtraAddress = (CustomerMultiInputItem) rootView.findViewById(id);
      if (vExtraAddress == null) {
        break missingId;
      }

      id = R.id.v_extra_card_num;
      CustomerInputItem vExtraCardNum = (CustomerInputItem) rootView.findViewById(id);
      if (vExtraCardNum == null) {
        break missingId;
      }

      id = R.id.v_extra_card_type;
      CustomerSelectItem vExtraCardType = (CustomerSelectItem) rootView.findViewById(id);
      if (vExtraCardType == null) {
        break missingId;
      }

      // Checked separately from v_extra_card_type just above, so both ids must be present in the
      // layout.
      id = R.id.v_extra_card_type2;
      CustomerSelectItem vExtraCardType2 = (CustomerSelectItem) rootView.findViewById(id);
      if (vExtraCardType2 == null) {
        break missingId;
      }

      id = R.id.v_extra_citizen;
      CustomerSelectItem vExtraCitizen = (CustomerSelectItem) rootView.findViewById(id);
      if (vExtraCitizen == null) {
        break missingId;
      }

      id = R.id.v_extra_location;
      CustomerInputItem vExtraLocation = (CustomerInputItem) rootView.findViewById(id);
      if (vExtraLocation == null) {
        break missingId;
      }

      id = R.id.v_extra_nation;
      CustomerSelectItem vExtraNation = (CustomerSelectItem) rootView.findViewById(id);
      if (vExtraNation == null) {
        break missingId;
      }

      id = R.id.v_extra_residence;
      CustomerInputItem vExtraResidence = (CustomerInputItem) rootView.findViewById(id);
      if (vExtraResidence == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. mLoadingView received the same
      // object above, so the two fields always match.
      return new FragmentCustomerEditBinding((DefLoadingView) rootView, btnSubmit, ivRz, ivRz2,
          llRz, llRz2, llSm, mLoadingView, mScrollView, tvRz, tvRz2, tvSm, vBaseBirth, vBaseEdu,
          vBaseId, vBaseMarry, vBaseName, vBasePhone, vBasePhone2, vBasePhone3, vBaseReceiver,
          vBaseSex, vBaseYzm, vContactMail, vContactPhone, vContactQq, vContactWx, vExtraAddress,
          vExtraCardNum, vExtraCardType, vExtraCardType2, vExtraCitizen, vExtraLocation,
          vExtraNation, vExtraResidence);
    }
    // Example: if ll_sm and tv_rz are both absent, the ll_sm lookup comes first, so id holds
    // R.id.ll_sm when the block is left and only that name appears in the message. tv_rz is
    // reported only once ll_sm is present.
    String missingId = rootView.getResources().getResourceName(id);
    // The text uses getResourceName, so the message shows the id in package:id/name form rather
    // than as a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
