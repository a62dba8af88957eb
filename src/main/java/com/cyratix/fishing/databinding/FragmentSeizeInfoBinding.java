/*
 * Binds the fragment_seize_info layout, a FrameLayout root with close and share controls, a detail
 * RecyclerView, an image, a total TextView, a pay header widget and its own loading view. inflate
 * builds the tree detached and hands it to bind, which looks up seven views by id in a fixed order
 * and throws for the first one absent. All fields are set once in the private constructor, so a
 * binding never holds a partly bound layout.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomPayHead;
import com.cyratix.fishing.widget.common.DefPressIcon;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentSeizeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefPressIcon btnClose;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final ImageView imgQr;

  /**
   * Found by the m_loading_view id, so it is a descendant distinct from the FrameLayout root.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final CustomPayHead vPayHead;

  private FragmentSeizeInfoBinding(@NonNull FrameLayout rootView, @NonNull DefPressIcon btnClose,
      @NonNull FrameLayout btnShare, @NonNull RecyclerView detailRecycler,
      @NonNull ImageView imgQr, @NonNull DefLoadingView mLoadingView, @NonNull TextView txtTotal,
      @NonNull CustomPayHead vPayHead) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.detailRecycler = detailRecycler;
    this.imgQr = imgQr;
    this.mLoadingView = mLoadingView;
    this.txtTotal = txtTotal;
    this.vPayHead = vPayHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the view is added to it next when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_seize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeizeInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is btn_close, btn_share, detailRecycler, img_qr, m_loading_view, txt_total,
    // v_pay_head. For example, with img_qr missing, the first three succeed, id becomes img_qr and
    // that name is thrown, while the later ids are never checked.
    missingId: {
      id = R.id.btn_close;
      DefPressIcon btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.detailRecycler;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.m_loading_view;
      DefLoadingView mLoadingView = rootView.findViewById(id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.v_pay_head;
      CustomPayHead vPayHead = rootView.findViewById(id);
      if (vPayHead == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // FrameLayout surfaces as ClassCastException only when all seven views exist.
      return new FragmentSeizeInfoBinding((FrameLayout) rootView, btnClose, btnShare, detailRecycler,
          imgQr, mLoadingView, txtTotal, vPayHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
