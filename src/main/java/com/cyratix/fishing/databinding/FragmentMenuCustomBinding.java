/*
 * Binds the fragment_menu_custom layout, whose root is itself a DefLoadingView, to two
 * RecyclerViews and two text views. inflate creates the tree and passes it to bind, which looks up
 * each child by id. mLoadingView is not looked up; bind takes it straight from the root by
 * casting, so mLoadingView and getRoot return the same object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentMenuCustomBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final RecyclerView allRecycler;

  /**
   * Same instance as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView selfRecycler;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  private FragmentMenuCustomBinding(@NonNull DefLoadingView rootView,
      @NonNull RecyclerView allRecycler, @NonNull DefLoadingView mLoadingView,
      @NonNull RecyclerView selfRecycler, @NonNull TextView txtInfo1, @NonNull TextView txtInfo2) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.mLoadingView = mLoadingView;
    this.selfRecycler = selfRecycler;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's kind of
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_menu_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuCustomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.all_recycler;
      RecyclerView allRecycler = rootView.findViewById(id);
      if (allRecycler == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a DefLoadingView throws ClassCastException
      // here, but only after all_recycler has been found, since a missing all_recycler breaks out
      // first.
      DefLoadingView loadingView = (DefLoadingView) rootView;

      id = R.id.self_recycler;
      RecyclerView selfRecycler = rootView.findViewById(id);
      if (selfRecycler == null) {
        break missingId;
      }

      id = R.id.txt_info1;
      TextView txtInfo1 = rootView.findViewById(id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = rootView.findViewById(id);
      if (txtInfo2 == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new FragmentMenuCustomBinding((DefLoadingView) rootView, allRecycler, loadingView,
          selfRecycler, txtInfo1, txtInfo2);
    }
    // id holds the last id tried, which is the missing one; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
