/*
 * Holds typed references to the root and the two text views of the fragment_login_choose layout,
 * either by inflating that layout or by wrapping a tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each child by id. The holder is built only if every child
 * is found, so callers can use the public fields without null checks.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentLoginChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final TextView btnPhone;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private FragmentLoginChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccount, @NonNull TextView btnPhone) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnPhone = btnPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the returned view stays the layout root. Attaching is then done by hand, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_login_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginChooseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_account;
      TextView btnAccount = rootView.findViewById(id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException on this
      // cast.
      return new FragmentLoginChooseBinding((ConstraintLayout) rootView, btnAccount, btnPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
