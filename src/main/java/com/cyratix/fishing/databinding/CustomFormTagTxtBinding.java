/*
 * Resolves three text views, tag, title and body text, from a FrameLayout-rooted layout and keeps
 * them together in one holder. Callers either inflate a fresh tree or bind an existing one; both
 * end in bind, which searches for the three IDs in order and throws on the first that is absent.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormTagTxtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTag;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView customTxt;

  /**
   * Private, so instances come only from bind after every child has been checked non-null.
   */
  private CustomFormTagTxtBinding(@NonNull FrameLayout rootView, @NonNull TextView customTag,
      @NonNull TextView customTitle, @NonNull TextView customTxt) {
    this.rootView = rootView;
    this.customTag = customTag;
    this.customTitle = customTitle;
    this.customTxt = customTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormTagTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormTagTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_tag_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormTagTxtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tag, title, txt; with a layout containing only custom_title and custom_txt the
    // first check fails and the message names custom_tag even though two children exist.
    missingId: {
      id = R.id.custom_tag;
      TextView customTag = rootView.findViewById(id);
      if (customTag == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_txt;
      TextView customTxt = rootView.findViewById(id);
      if (customTxt == null) {
        break missingId;
      }

      return new CustomFormTagTxtBinding((FrameLayout) rootView, customTag, customTitle, customTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
