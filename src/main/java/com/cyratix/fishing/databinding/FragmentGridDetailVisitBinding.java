/*
 * Binds the fragment_grid_detail_visit layout, a LinearLayout root that holds two included
 * sub-layouts. The inflate overloads inflate the layout and call bind, which finds
 * include_refresh_recycler and then include_title under the root. It wraps each of them in its own
 * generated binding before building this object. If either include is absent, bind throws a
 * NullPointerException naming it instead of returning.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentGridDetailVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  @NonNull
  public final IncludeWorkPreviewWoTitleBinding includeTitle;

  /**
   * Private, so only bind creates instances, and both nested bindings are non-null by then.
   */
  private FragmentGridDetailVisitBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler,
      @NonNull IncludeWorkPreviewWoTitleBinding includeTitle) {
    this.rootView = rootView;
    this.includeRefreshRecycler = includeRefreshRecycler;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridDetailVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because the root is added to it by
   * hand after inflation.
   */
  @NonNull
  public static FragmentGridDetailVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_detail_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentGridDetailVisitBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(R.id.include_refresh_recycler);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // The nested bind runs before include_title is looked up, so an error from inside the
      // refresh include comes before any check on the title.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeWorkPreviewWoTitleBinding binding_includeTitle = IncludeWorkPreviewWoTitleBinding.bind(includeTitle);

      // For example, if include_refresh_recycler exists but include_title does not, the break
      // happens while id holds R.id.include_title, so that is the name given in the message.
      return new FragmentGridDetailVisitBinding((LinearLayout) rootView,
          binding_includeRefreshRecycler, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
