/*
 * Binds the custom_compare_card layout: a LinearLayout root holding two CustomQuotaCardView
 * children, cardCompare and cardCurrent. inflate builds the tree and hands its root to bind, which
 * resolves both cards and throws if either is absent.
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
import com.cyratix.fishing.widget.biz.CustomQuotaCardView;

public final class CustomCompareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomQuotaCardView cardCompare;

  @NonNull
  public final CustomQuotaCardView cardCurrent;

  private CustomCompareCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomQuotaCardView cardCompare, @NonNull CustomQuotaCardView cardCurrent) {
    this.rootView = rootView;
    this.cardCompare = cardCompare;
    this.cardCurrent = cardCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCompareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCompareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_compare_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCompareCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_compare;
      // The two fields share a type, so only the ids card_compare and card_current decide which
      // view lands in which field.
      CustomQuotaCardView cardCompare = (CustomQuotaCardView) rootView.findViewById(id);
      if (cardCompare == null) {
        break missingId;
      }

      id = R.id.card_current;
      CustomQuotaCardView cardCurrent = (CustomQuotaCardView) rootView.findViewById(id);
      if (cardCurrent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither card field can be null.
      return new CustomCompareCardBinding((LinearLayout) rootView, cardCompare, cardCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
