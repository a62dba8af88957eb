/*
 * Binds the views of the fragment_customer_manage layout to typed fields, so callers can reach
 * them without looking them up. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent. The
 * root has to be a DefLoadingView: getRoot returns it, and it is also exposed as mLoadingView, so
 * both refer to one object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCustomerManageBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FrameLayout btnAdd;

  /**
   * This is the same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBuild;

  @NonNull
  public final TextView txtHouse;

  /**
   * The constructor is private, so an instance exists only after bind has found every view
   * non-null.
   */
  private FragmentCustomerManageBinding(@NonNull DefLoadingView rootView,
      @NonNull FrameLayout btnAdd, @NonNull DefLoadingView mLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBuild, @NonNull TextView txtHouse) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.mLoadingView = mLoadingView;
    this.recyclerView = recyclerView;
    this.txtBuild = txtBuild;
    this.txtHouse = txtHouse;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a view is added only through addView below. A
    // non-null parent still supplies layout params for the root. Passing attachToParent true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerManageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. Since id
    // always holds the most recent id tried, the message names the view that was missing.
    missingId: {
      id = R.id.btn_add;
      FrameLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The loading view is not looked up. The root itself is cast, which throws
      // ClassCastException if the layout's root is any other type.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_build;
      TextView txtBuild = rootView.findViewById(id);
      if (txtBuild == null) {
        break missingId;
      }

      id = R.id.txt_house;
      TextView txtHouse = rootView.findViewById(id);
      if (txtHouse == null) {
        break missingId;
      }

      return new FragmentCustomerManageBinding((DefLoadingView) rootView, btnAdd, mLoadingView,
          recyclerView, txtBuild, txtHouse);
    }
    // This converts the numeric id into its resource name, so the exception text shows a readable
    // id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
