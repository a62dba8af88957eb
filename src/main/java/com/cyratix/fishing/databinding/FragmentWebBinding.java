/*
 * Inflates the fragment_web layout and holds its root FrameLayout together with the
 * DSWebProgressView found under the webview id, so callers reach that view without repeated
 * lookups. Both inflate overloads end in bind, which is the only place the required view is looked
 * up and checked.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.webview.DSWebProgressView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DSWebProgressView webview;

  private FragmentWebBinding(@NonNull FrameLayout rootView,
      @NonNull DSWebProgressView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflated root itself is returned; attaching happens next,
    // and attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      DSWebProgressView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebBinding((FrameLayout) rootView, webview);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
