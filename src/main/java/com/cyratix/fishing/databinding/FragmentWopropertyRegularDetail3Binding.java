/*
 * Gives typed access to the fragment_woproperty_regular_detail_3 layout: a RelativeLayout root
 * holding TextViews, two RelativeLayouts (lay1, lay2), a LinearLayout layPop and four txtPop
 * TextViews. inflate creates the view tree and delegates to bind, and bind can also wrap a tree
 * built elsewhere. bind resolves the thirteen child views in a fixed order and stops at the first
 * one it cannot find, so a binding either carries every view or is never built.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWopropertyRegularDetail3Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the detail and detail_2 bindings. getRoot returns this
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buContent;

  @NonNull
  public final TextView bzTitle;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final LinearLayout layPop;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusEdit;

  @NonNull
  public final TextView txtPop1;

  @NonNull
  public final TextView txtPop2;

  @NonNull
  public final TextView txtPop3;

  @NonNull
  public final TextView txtPop4;

  @NonNull
  public final TextView yqContent;

  @NonNull
  public final TextView yqTitle;

  /**
   * Only bind calls this, after each view has passed its null check. The order of arguments must
   * match the order of the parameters, because several share the TextView type and a swap would
   * still compile.
   */
  private FragmentWopropertyRegularDetail3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView buContent, @NonNull TextView bzTitle, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull LinearLayout layPop, @NonNull TextView status,
      @NonNull TextView statusEdit, @NonNull TextView txtPop1, @NonNull TextView txtPop2,
      @NonNull TextView txtPop3, @NonNull TextView txtPop4, @NonNull TextView yqContent,
      @NonNull TextView yqTitle) {
    this.rootView = rootView;
    this.buContent = buContent;
    this.bzTitle = bzTitle;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layPop = layPop;
    this.status = status;
    this.statusEdit = statusEdit;
    this.txtPop1 = txtPop1;
    this.txtPop2 = txtPop2;
    this.txtPop3 = txtPop3;
    this.txtPop4 = txtPop4;
    this.yqContent = yqContent;
    this.yqTitle = yqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the actual add to parent is done explicitly
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_detail_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit. The first lookup that returns null breaks
    // out with id holding that view's ID, and the later lookups are skipped. For example, a
    // missing lay_pop leaves id at R.id.lay_pop, and the message names it.
    missingId: {
      id = R.id.bu_content;
      TextView buContent = rootView.findViewById(id);
      if (buContent == null) {
        break missingId;
      }

      id = R.id.bz_title;
      TextView bzTitle = rootView.findViewById(id);
      if (bzTitle == null) {
        break missingId;
      }

      id = R.id.lay_1;
      // The local's declared type sets the cast. If the view with this ID is not a RelativeLayout,
      // ClassCastException is thrown here rather than the missing-view exception.
      RelativeLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      RelativeLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_pop;
      // Must be a LinearLayout in the layout, or the assignment fails with ClassCastException.
      LinearLayout layPop = rootView.findViewById(id);
      if (layPop == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_edit;
      TextView statusEdit = rootView.findViewById(id);
      if (statusEdit == null) {
        break missingId;
      }

      id = R.id.txt_pop_1;
      TextView txtPop1 = rootView.findViewById(id);
      if (txtPop1 == null) {
        break missingId;
      }

      id = R.id.txt_pop_2;
      TextView txtPop2 = rootView.findViewById(id);
      if (txtPop2 == null) {
        break missingId;
      }

      id = R.id.txt_pop_3;
      TextView txtPop3 = rootView.findViewById(id);
      if (txtPop3 == null) {
        break missingId;
      }

      id = R.id.txt_pop_4;
      TextView txtPop4 = rootView.findViewById(id);
      if (txtPop4 == null) {
        break missingId;
      }

      id = R.id.yq_content;
      TextView yqContent = rootView.findViewById(id);
      if (yqContent == null) {
        break missingId;
      }

      id = R.id.yq_title;
      TextView yqTitle = rootView.findViewById(id);
      if (yqTitle == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws even though every child was
      // found.
      return new FragmentWopropertyRegularDetail3Binding((RelativeLayout) rootView, buContent,
          bzTitle, lay1, lay2, layPop, status, statusEdit, txtPop1, txtPop2, txtPop3, txtPop4,
          yqContent, yqTitle);
    }
    // Only a missing view leads here. The exception is a NullPointerException carrying the
    // resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
