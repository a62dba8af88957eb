/*
 * Binds the fragment_image_single layout, a FrameLayout root holding a PhotoView and a
 * ProgressBar, to typed final fields. bind looks up iv_photo and then progress, and throws for the
 * first one absent. Otherwise it casts the root and builds the binding.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ProgressBar progress;

  private FragmentImageSingleBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The implied cast to PhotoView makes a view of another class with this ID throw
      // ClassCastException here rather than being reported missing.
      PhotoView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentImageSingleBinding((FrameLayout) rootView, ivPhoto, progress);
    }
    // Example: with iv_photo present and progress absent, id holds R.id.progress, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
