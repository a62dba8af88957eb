/*
 * Wraps the fragment_quota_detail layout so callers get typed references to its views instead of
 * looking them up again. Either inflate method builds the view tree and passes it to bind, and
 * bind finds each required child by id before handing them all to the private constructor. bind
 * can also be called alone on a tree that already exists. The root must itself be a
 * DefLoadingView, and that one object is returned by getRoot and also stored as mLoadingView.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentQuotaDetailBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final ViewPager2 mPager;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtNumTotal;

  @NonNull
  public final View vDivider;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentQuotaDetailBinding(@NonNull DefLoadingView rootView,
      @NonNull IncludeCommonTabSmallBinding includeTab, @NonNull DefLoadingView mLoadingView,
      @NonNull ViewPager2 mPager, @NonNull TextView txtNum, @NonNull TextView txtNumTotal,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.includeTab = includeTab;
    this.mLoadingView = mLoadingView;
    this.mPager = mPager;
    this.txtNum = txtNum;
    this.txtNumTotal = txtNumTotal;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so the root gets layout params that suit it, and attaching
    // is left to the next step. A non-null parent is needed whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_quota_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so after a break the id still names the view that was
    // missing. If both txt_num and v_divider are absent, the exception names txt_num, the earlier
    // check.
    missingId: {
      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // The included tab comes back as a nested binding rather than a plain view, and its own bind
      // checks the views inside it.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      // No lookup is needed because the root is the loading view. If the layout's root is any
      // other type, this cast throws ClassCastException.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.m_pager;
      ViewPager2 mPager = rootView.findViewById(id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_num_total;
      TextView txtNumTotal = rootView.findViewById(id);
      if (txtNumTotal == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentQuotaDetailBinding((DefLoadingView) rootView, binding_includeTab,
          mLoadingView, mPager, txtNum, txtNumTotal, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
