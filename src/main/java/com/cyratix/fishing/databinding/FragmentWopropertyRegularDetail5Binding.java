/*
 * Gives typed access to the fragment_woproperty_regular_detail_5 layout: a LinearLayout root with
 * a LinearLayout layPop and four TextViews, txtPop1 to txtPop4. inflate builds the tree and hands
 * it to bind, and bind resolves the five views in order, throwing on the first one it cannot find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWopropertyRegularDetail5Binding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPop;

  @NonNull
  public final TextView txtPop1;

  @NonNull
  public final TextView txtPop2;

  @NonNull
  public final TextView txtPop3;

  @NonNull
  public final TextView txtPop4;

  private FragmentWopropertyRegularDetail5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPop, @NonNull TextView txtPop1, @NonNull TextView txtPop2,
      @NonNull TextView txtPop3, @NonNull TextView txtPop4) {
    this.rootView = rootView;
    this.layPop = layPop;
    this.txtPop1 = txtPop1;
    this.txtPop2 = txtPop2;
    this.txtPop3 = txtPop3;
    this.txtPop4 = txtPop4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to it below when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_detail_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail5Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the first missing view. For
    // example, if txt_pop_3 is absent, layPop and the first two TextViews are found and the
    // message names txt_pop_3.
    missingId: {
      id = R.id.lay_pop;
      LinearLayout layPop = rootView.findViewById(id);
      if (layPop == null) {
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

      // Cast of the root. A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentWopropertyRegularDetail5Binding((LinearLayout) rootView, layPop, txtPop1,
          txtPop2, txtPop3, txtPop4);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
