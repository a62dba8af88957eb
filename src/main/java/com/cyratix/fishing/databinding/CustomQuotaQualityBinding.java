/*
 * Inflates or wraps the custom_quota_quality layout and holds typed references to its root
 * FrameLayout and six TextViews. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves each TextView by id under that root and calls the private constructor only
 * after all six are found. A missing id ends in an exception naming that id instead of a partly
 * filled object.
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

public final class CustomQuotaQualityBinding implements ViewBinding {
  /**
   * Same object bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customName1;

  @NonNull
  public final TextView customName2;

  @NonNull
  public final TextView customPercent1;

  @NonNull
  public final TextView customPercent2;

  @NonNull
  public final TextView customTitle1;

  @NonNull
  public final TextView customTitle2;

  private CustomQuotaQualityBinding(@NonNull FrameLayout rootView, @NonNull TextView customName1,
      @NonNull TextView customName2, @NonNull TextView customPercent1,
      @NonNull TextView customPercent2, @NonNull TextView customTitle1,
      @NonNull TextView customTitle2) {
    this.rootView = rootView;
    this.customName1 = customName1;
    this.customName2 = customName2;
    this.customPercent1 = customPercent1;
    this.customPercent2 = customPercent2;
    this.customTitle1 = customTitle1;
    this.customTitle2 = customTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuotaQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuotaQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false yields LayoutParams suited to parent without
    // attaching. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_quota_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuotaQualityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out with id still
    // set to the identifier just tried.
    missingId: {
      id = R.id.custom_name1;
      TextView customName1 = rootView.findViewById(id);
      if (customName1 == null) {
        break missingId;
      }

      id = R.id.custom_name2;
      TextView customName2 = rootView.findViewById(id);
      if (customName2 == null) {
        break missingId;
      }

      id = R.id.custom_percent1;
      TextView customPercent1 = rootView.findViewById(id);
      if (customPercent1 == null) {
        break missingId;
      }

      id = R.id.custom_percent2;
      TextView customPercent2 = rootView.findViewById(id);
      if (customPercent2 == null) {
        break missingId;
      }

      id = R.id.custom_title1;
      TextView customTitle1 = rootView.findViewById(id);
      if (customTitle1 == null) {
        break missingId;
      }

      id = R.id.custom_title2;
      TextView customTitle2 = rootView.findViewById(id);
      if (customTitle2 == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new CustomQuotaQualityBinding((FrameLayout) rootView, customName1, customName2,
          customPercent1, customPercent2, customTitle1, customTitle2);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
