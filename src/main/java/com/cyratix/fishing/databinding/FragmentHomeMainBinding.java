/*
 * Binds the fragment_home_main layout, whose FrameLayout root contains a refresh layout with a
 * two-level header, a banner, a scrolling notice, a pager, a user view and an included tab layout.
 * The inflate overloads build the tree and pass it to bind. bind finds each required child by id
 * in a fixed order. The included tab is wrapped in its own IncludeCommonTabBinding instead of
 * being kept as a plain view. A missing view stops the lookups and throws a NullPointerException
 * naming that view's id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomHomeUserView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XMarqueeView bannerNotice;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShadowLayout btnAdd;

  /**
   * This holds a nested binding object, not a view. Its own root is the view found at include_tab.
   */
  @NonNull
  public final IncludeCommonTabBinding includeTab;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final LinearLayout noticeDivider;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TwoLevelHeader twoHeader;

  @NonNull
  public final CustomHomeUserView vCustomUser;

  @NonNull
  public final LinearLayout vMainContainer;

  private FragmentHomeMainBinding(@NonNull FrameLayout rootView,
      @NonNull XMarqueeView bannerNotice, @NonNull BannerViewPager bannerView,
      @NonNull ShadowLayout btnAdd, @NonNull IncludeCommonTabBinding includeTab,
      @NonNull ViewPager2 mainPager, @NonNull LinearLayout noticeDivider,
      @NonNull ImageView noticeIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout topContainer, @NonNull TwoLevelHeader twoHeader,
      @NonNull CustomHomeUserView vCustomUser, @NonNull LinearLayout vMainContainer) {
    this.rootView = rootView;
    this.bannerNotice = bannerNotice;
    this.bannerView = bannerView;
    this.btnAdd = btnAdd;
    this.includeTab = includeTab;
    this.mainPager = mainPager;
    this.noticeDivider = noticeDivider;
    this.noticeIcon = noticeIcon;
    this.refreshLayout = refreshLayout;
    this.topContainer = topContainer;
    this.twoHeader = twoHeader;
    this.vCustomUser = vCustomUser;
    this.vMainContainer = vMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the FrameLayout root. The addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves the missing view's id for the
    // error message. For example, a layout without two_header stops there with R.id.two_header in
    // id.
    int id;
    // Each null result breaks out of this labeled block, and later lookups are skipped. The return
    // inside it is reached only after all twelve checks pass.
    missingId: {
      id = R.id.banner_notice;
      XMarqueeView bannerNotice = rootView.findViewById(id);
      if (bannerNotice == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ShadowLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include_tab;
      // The included layout is found as a plain View, because only its existence is checked here
      // before it is wrapped.
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // The found view is passed to IncludeCommonTabBinding.bind, and the resulting binding is
      // stored in place of the raw view.
      IncludeCommonTabBinding binding_includeTab = IncludeCommonTabBinding.bind(includeTab);

      id = R.id.mainPager;
      ViewPager2 mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.notice_divider;
      LinearLayout noticeDivider = rootView.findViewById(id);
      if (noticeDivider == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = rootView.findViewById(id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.two_header;
      TwoLevelHeader twoHeader = rootView.findViewById(id);
      if (twoHeader == null) {
        break missingId;
      }

      id = R.id.v_custom_user;
      CustomHomeUserView vCustomUser = rootView.findViewById(id);
      if (vCustomUser == null) {
        break missingId;
      }

      id = R.id.v_main_container;
      LinearLayout vMainContainer = rootView.findViewById(id);
      if (vMainContainer == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind was called on a view of
      // another type. This happens only after every child has been found.
      return new FragmentHomeMainBinding((FrameLayout) rootView, bannerNotice, bannerView, btnAdd,
          binding_includeTab, mainPager, noticeDivider, noticeIcon, refreshLayout, topContainer,
          twoHeader, vCustomUser, vMainContainer);
    }
    // This is reached only through a break, and it turns the id left by the failed lookup into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
