/*
 * Binds fragment_project_rank, a FrameLayout root whose only bound child is an included rank list,
 * exposed as an IncludeRankListBinding. bind finds the include by id, passes it to
 * IncludeRankListBinding.bind and wraps the result; an absent include id is reported by its
 * resource name.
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

public final class FragmentProjectRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeRankListBinding includeLayout;

  private FragmentProjectRankBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeRankListBinding includeLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_layout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates unchanged out of this method rather than
      // through the missingId path.
      IncludeRankListBinding binding_includeLayout = IncludeRankListBinding.bind(includeLayout);

      return new FragmentProjectRankBinding((FrameLayout) rootView, binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
