/*
 * Holds typed references into the activity_fragment_container layout. Both inflate overloads build
 * the tree and pass its root to bind, which finds content_frame and wraps everything in an
 * immutable instance whose getRoot returns that root.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout fragmentContainer;

  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, which bind needs. Parent
    // still supplies layout params, and attaching happens by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    FrameLayout contentFrame = (FrameLayout) rootView.findViewById(R.id.content_frame);
    // A layout without content_frame fails here, with its full resource name in the message,
    // rather than later when the field is used.
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the root itself is the fragmentContainer LinearLayout, so both
    // fields name the same view.
    LinearLayout fragmentContainer = (LinearLayout) rootView;

    return new ActivityFragmentContainerBinding((LinearLayout) rootView, contentFrame,
        fragmentContainer);
  }
}
