/*
 * Inflates fragment_web_local and keeps its root FrameLayout plus the LocalWebProgressView found
 * under the webview id. Both inflate overloads end in bind, which looks up that single required
 * view and either builds the binding or throws naming the missing id.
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
import com.cyratix.webview.LocalWebProgressView;

public final class FragmentWebLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalWebProgressView webview;

  private FragmentWebLocalBinding(@NonNull FrameLayout rootView,
      @NonNull LocalWebProgressView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // receives the right view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLocalBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      LocalWebProgressView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // Reaching this line means the lookup succeeded; the root cast fails with ClassCastException
      // if the layout's top element is not a FrameLayout.
      return new FragmentWebLocalBinding((FrameLayout) rootView, webview);
    }
    // Only reached after the break, when id holds the webview resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
