/*
 * Binds item_id_share, a FrameLayout root holding two image views, a text view and two FrameLayout
 * containers. The inflate overloads create that root and delegate to bind. bind looks up the five
 * children in a fixed order and either returns a fully populated instance or throws naming the
 * first missing id. getRoot returns the same FrameLayout that bind received, so callers add or
 * remove the whole item through it.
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
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemIdShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final TextView txt;

  /**
   * vContainer and vDownload are FrameLayouts, and bind casts each found view on assignment. A
   * different element type with these ids throws ClassCastException.
   */
  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final FrameLayout vDownload;

  private ItemIdShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCenter, @NonNull TextView txt, @NonNull FrameLayout vContainer,
      @NonNull FrameLayout vDownload) {
    this.rootView = rootView;
    this.img = img;
    this.imgCenter = imgCenter;
    this.txt = txt;
    this.vContainer = vContainer;
    this.vDownload = vDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached with addView only on request, so the returned
    // view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_id_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img, img_center, txt, v_container, v_download. For example, a missing
    // v_container stops the search before v_download, and its id is the one reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_download;
      FrameLayout vDownload = rootView.findViewById(id);
      if (vDownload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown after all five lookups succeed.
      return new ItemIdShareBinding((FrameLayout) rootView, img, imgCenter, txt, vContainer,
          vDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
