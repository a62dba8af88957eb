/*
 * Binds fragment_customer_detail, whose root is a DefLoadingView, to typed fields for an avatar,
 * an included small tab strip, a ViewPager2, a TagFlowLayout and two TextViews. inflate creates
 * the tree and delegates to bind. bind checks six ids in turn, wraps the included tab in its own
 * binding class, and calls the private constructor, so every instance has all fields set.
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
import com.cyratix.fishing.widget.biz.TagFlowLayout;
import com.cyratix.fishing.widget.load.DefLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final ViewPager2 mPager;

  @NonNull
  public final TagFlowLayout tagContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPos;

  private FragmentCustomerDetailBinding(@NonNull DefLoadingView rootView,
      @NonNull CircleImageView avatar, @NonNull IncludeCommonTabSmallBinding includeTab,
      @NonNull DefLoadingView mLoadingView, @NonNull ViewPager2 mPager,
      @NonNull TagFlowLayout tagContainer, @NonNull TextView txtName, @NonNull TextView txtPos) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.includeTab = includeTab;
    this.mLoadingView = mLoadingView;
    this.mPager = mPager;
    this.tagContainer = tagContainer;
    this.txtName = txtName;
    this.txtPos = txtPos;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. When attachToParent is true, the
    // addView below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // The tab strip is bound through IncludeCommonTabSmallBinding, so its inner views are
      // reached through includeTab and not as fields here.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      // No findViewById call is made for this field, so it can never cause the missing-view error.
      // A root of another class throws ClassCastException instead.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.m_pager;
      ViewPager2 mPager = (ViewPager2) rootView.findViewById(id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.tag_container;
      TagFlowLayout tagContainer = (TagFlowLayout) rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = (TextView) rootView.findViewById(id);
      if (txtPos == null) {
        break missingId;
      }

      return new FragmentCustomerDetailBinding((DefLoadingView) rootView, avatar,
          binding_includeTab, mLoadingView, mPager, tagContainer, txtName, txtPos);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // txt_name is absent, the break skips the return and the message names txt_name, even when
    // txt_pos is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
