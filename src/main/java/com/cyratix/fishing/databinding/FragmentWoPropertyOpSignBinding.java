/*
 * Binds the fragment_wo_property_op_sign layout, whose root is a NestedScrollView, to two
 * RecyclerView fields. inflate creates the tree and passes its root to bind. bind requires both
 * recyclers and throws, naming the first one it cannot find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWoPropertyOpSignBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerPosition;

  @NonNull
  public final RecyclerView recyclerSign;

  private FragmentWoPropertyOpSignBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerPosition, @NonNull RecyclerView recyclerSign) {
    this.rootView = rootView;
    this.recyclerPosition = recyclerPosition;
    this.recyclerSign = recyclerSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyOpSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyOpSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on a detached tree. parent only supplies layout
    // params, and a true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wo_property_op_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyOpSignBinding bind(@NonNull View rootView) {
    int id;
    // recycler_position is checked before recycler_sign, so if both are absent the error names
    // recycler_position. The id variable keeps the last attempted id for the message after the
    // block.
    missingId: {
      id = R.id.recycler_position;
      RecyclerView recyclerPosition = rootView.findViewById(id);
      if (recyclerPosition == null) {
        break missingId;
      }

      id = R.id.recycler_sign;
      RecyclerView recyclerSign = rootView.findViewById(id);
      if (recyclerSign == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentWoPropertyOpSignBinding((NestedScrollView) rootView, recyclerPosition,
          recyclerSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
