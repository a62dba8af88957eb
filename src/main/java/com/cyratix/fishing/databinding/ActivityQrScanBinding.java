/*
 * Binds the activity_qr_scan layout: a FrameLayout root with three required children, the btnClose
 * frame, the img image and a ZXingView. inflate builds the tree and hands the root to bind, which
 * checks the children in order and returns an instance only when all are found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyratix.fishing.R;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ZXingView zxingview;

  private ActivityQrScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnClose,
      @NonNull ImageView img, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_close, img, zxingview, and the first null breaks here to the throw with id
    // naming that view. For example, a missing img reports the img resource even if zxingview is
    // missing too.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = (FrameLayout) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = (ZXingView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityQrScanBinding((FrameLayout) rootView, btnClose, img, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
