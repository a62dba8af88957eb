/*
 * Collects the fourteen child views of the fragment_id_share layout, beneath a FrameLayout root,
 * into one holder of final fields. Either inflate overload builds the tree and calls bind. bind
 * looks up each child by ID in a fixed order, from btn_close to v_share_card, and stops at the
 * first miss with a NullPointerException naming that ID. Only when every lookup succeeds are the
 * root cast and the private constructor run, so a returned binding has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIdShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout only after all fourteen lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefPressIcon btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final ImageView txtIcon;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final FrameLayout vBottom;

  @NonNull
  public final FrameLayout vPhotoContainer;

  @NonNull
  public final ImageView vQr;

  @NonNull
  public final ImageView vQuotaMark;

  @NonNull
  public final CardView vShareCard;

  private FragmentIdShareBinding(@NonNull FrameLayout rootView, @NonNull DefPressIcon btnClose,
      @NonNull ImageView img, @NonNull CircleImageView imgPhoto,
      @NonNull RecyclerView recyclerItem, @NonNull ImageView txtIcon, @NonNull TextView txtIntro,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtPos,
      @NonNull FrameLayout vBottom, @NonNull FrameLayout vPhotoContainer, @NonNull ImageView vQr,
      @NonNull ImageView vQuotaMark, @NonNull CardView vShareCard) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.imgPhoto = imgPhoto;
    this.recyclerItem = recyclerItem;
    this.txtIcon = txtIcon;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPos = txtPos;
    this.vBottom = vBottom;
    this.vPhotoContainer = vPhotoContainer;
    this.vQr = vQr;
    this.vQuotaMark = vQuotaMark;
    this.vShareCard = vShareCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach. The caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. The attach, which needs a
    // non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_id_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Any failed check below leaves this block with id still set to the ID that failed, which the
    // lines after the block rely on.
    missingId: {
      id = R.id.btn_close;
      DefPressIcon btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_photo;
      // The assignment implies a cast to CircleImageView, so a view with this ID of another class
      // throws ClassCastException rather than being reported as missing.
      CircleImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      // This lookup requires an ImageView at txt_icon. Another view class with that ID fails the
      // implied cast with ClassCastException.
      ImageView txtIcon = rootView.findViewById(id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = rootView.findViewById(id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = rootView.findViewById(id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      FrameLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_photo_container;
      FrameLayout vPhotoContainer = rootView.findViewById(id);
      if (vPhotoContainer == null) {
        break missingId;
      }

      id = R.id.v_qr;
      ImageView vQr = rootView.findViewById(id);
      if (vQr == null) {
        break missingId;
      }

      id = R.id.v_quota_mark;
      ImageView vQuotaMark = rootView.findViewById(id);
      if (vQuotaMark == null) {
        break missingId;
      }

      id = R.id.v_share_card;
      // Last of the fourteen checks. If it passes, every earlier lookup has also succeeded.
      CardView vShareCard = rootView.findViewById(id);
      if (vShareCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one. Swapping two of the same
      // type, such as the four TextViews or the four ImageViews, would still compile but would
      // store views in the wrong fields.
      return new FragmentIdShareBinding((FrameLayout) rootView, btnClose, img, imgPhoto,
          recyclerItem, txtIcon, txtIntro, txtName, txtPhone, txtPos, vBottom, vPhotoContainer, vQr,
          vQuotaMark, vShareCard);
    }
    // Example: if img_photo and v_qr are both missing, the block exits at img_photo, third in
    // order, so only img_photo is named and v_qr is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
