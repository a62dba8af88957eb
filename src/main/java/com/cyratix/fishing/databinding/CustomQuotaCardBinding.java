/*
 * Inflates or wraps the custom_quota_card layout and exposes its root FrameLayout plus eleven
 * child views as final public fields. Both inflate overloads end in bind, which looks up each
 * child by id under the given root. Only when every lookup succeeds does bind call the private
 * constructor, so a constructed instance never holds a null view. If an id is absent, bind throws
 * instead of returning and names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CircleProgressView;
import com.cyratix.fishing.widget.common.DefPressIcon;

public final class CustomQuotaCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object bind received, narrowed to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefPressIcon customBtnClose;

  @NonNull
  public final TextView customCardSubTitle1;

  @NonNull
  public final TextView customCardSubTitle2;

  @NonNull
  public final TextView customCardValue1;

  @NonNull
  public final TextView customCardValue2;

  @NonNull
  public final CircleProgressView customProgress;

  @NonNull
  public final TextView customTxtTitle;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout vAddContainer;

  @NonNull
  public final ConstraintLayout vContentContainer;

  @NonNull
  public final LinearLayout vIndexContainer;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it is
   * non-null.
   */
  private CustomQuotaCardBinding(@NonNull FrameLayout rootView,
      @NonNull DefPressIcon customBtnClose, @NonNull TextView customCardSubTitle1,
      @NonNull TextView customCardSubTitle2, @NonNull TextView customCardValue1,
      @NonNull TextView customCardValue2, @NonNull CircleProgressView customProgress,
      @NonNull TextView customTxtTitle, @NonNull ImageView imgAdd,
      @NonNull ConstraintLayout vAddContainer, @NonNull ConstraintLayout vContentContainer,
      @NonNull LinearLayout vIndexContainer) {
    this.rootView = rootView;
    this.customBtnClose = customBtnClose;
    this.customCardSubTitle1 = customCardSubTitle1;
    this.customCardSubTitle2 = customCardSubTitle2;
    this.customCardValue1 = customCardValue1;
    this.customCardValue2 = customCardValue2;
    this.customProgress = customProgress;
    this.customTxtTitle = customTxtTitle;
    this.imgAdd = imgAdd;
    this.vAddContainer = vAddContainer;
    this.vContentContainer = vContentContainer;
    this.vIndexContainer = vIndexContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the inflated root then gets no LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static CustomQuotaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuotaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams that
    // match parent, while the attach itself is decided below.
    View root = inflater.inflate(R.layout.custom_quota_card, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuotaCardBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the error path. Lookups
    // run in field order and stop at the first null, so if both custom_progress and img_add were
    // absent, only custom_progress would be reported.
    missingId: {
      id = R.id.custom_btn_close;
      DefPressIcon customBtnClose = rootView.findViewById(id);
      if (customBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_card_sub_title1;
      TextView customCardSubTitle1 = rootView.findViewById(id);
      if (customCardSubTitle1 == null) {
        break missingId;
      }

      id = R.id.custom_card_sub_title2;
      TextView customCardSubTitle2 = rootView.findViewById(id);
      if (customCardSubTitle2 == null) {
        break missingId;
      }

      id = R.id.custom_card_value1;
      TextView customCardValue1 = rootView.findViewById(id);
      if (customCardValue1 == null) {
        break missingId;
      }

      id = R.id.custom_card_value2;
      TextView customCardValue2 = rootView.findViewById(id);
      if (customCardValue2 == null) {
        break missingId;
      }

      id = R.id.custom_progress;
      CircleProgressView customProgress = rootView.findViewById(id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.custom_txt_title;
      TextView customTxtTitle = rootView.findViewById(id);
      if (customTxtTitle == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.v_add_container;
      ConstraintLayout vAddContainer = rootView.findViewById(id);
      if (vAddContainer == null) {
        break missingId;
      }

      id = R.id.v_content_container;
      ConstraintLayout vContentContainer = rootView.findViewById(id);
      if (vContentContainer == null) {
        break missingId;
      }

      id = R.id.v_index_container;
      LinearLayout vIndexContainer = rootView.findViewById(id);
      if (vIndexContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CustomQuotaCardBinding((FrameLayout) rootView, customBtnClose,
          customCardSubTitle1, customCardSubTitle2, customCardValue1, customCardValue2,
          customProgress, customTxtTitle, imgAdd, vAddContainer, vContentContainer,
          vIndexContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and the failure
    // is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
