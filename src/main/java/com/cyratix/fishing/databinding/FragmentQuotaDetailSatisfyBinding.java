/*
 * Binds the fragment_quota_detail_satisfy layout, whose root is a DefLoadingView holding a
 * RecyclerView, a compare card and a quality view. inflate creates the tree and passes it to bind.
 * bind checks the three children in order, throws naming the first one missing, and otherwise
 * builds the binding through the private constructor. mLoadingView and getRoot both refer to the
 * same root object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomCompareCardView;
import com.cyratix.fishing.widget.biz.CustomQuotaQualityView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentQuotaDetailSatisfyBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final CustomCompareCardView vCompareContainer;

  @NonNull
  public final CustomQuotaQualityView vQuality;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has returned a
   * view.
   */
  private FragmentQuotaDetailSatisfyBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerChild,
      @NonNull CustomCompareCardView vCompareContainer, @NonNull CustomQuotaQualityView vQuality) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerChild = recyclerChild;
    this.vCompareContainer = vCompareContainer;
    this.vQuality = vQuality;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaDetailSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaDetailSatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_quota_detail_satisfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaDetailSatisfyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any id is stored. A wrong root type therefore ends in
      // ClassCastException, never in the missing-view message.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      // If recyclerChild and v_quality are both absent, the exception names recyclerChild, because
      // checks stop at the first failure.
      id = R.id.recyclerChild;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.v_compare_container;
      CustomCompareCardView vCompareContainer = rootView.findViewById(id);
      if (vCompareContainer == null) {
        break missingId;
      }

      id = R.id.v_quality;
      CustomQuotaQualityView vQuality = rootView.findViewById(id);
      if (vQuality == null) {
        break missingId;
      }

      return new FragmentQuotaDetailSatisfyBinding((DefLoadingView) rootView, mLoadingView,
          recyclerChild, vCompareContainer, vQuality);
    }
    // getResourceName turns the id left by the failing lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
