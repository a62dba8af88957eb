/*
 * Binds the fragment_quota_detail_seize layout to typed fields. Its root is a DefLoadingView that
 * contains a RecyclerView, a compare card and a quality view. inflate creates the tree and hands
 * it to bind. bind confirms that each of the three children exists, in a fixed order, before the
 * private constructor keeps them. The root object is returned by getRoot and is also stored as
 * mLoadingView.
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

public final class FragmentQuotaDetailSeizeBinding implements ViewBinding {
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
   * Private, so instances come only from bind, once all three lookups have succeeded.
   */
  private FragmentQuotaDetailSeizeBinding(@NonNull DefLoadingView rootView,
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
  public static FragmentQuotaDetailSeizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaDetailSeizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. Attaching happens separately, and
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_quota_detail_seize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaDetailSeizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no lookup because it is the loading view. A root of another type fails here
      // with ClassCastException before any id check.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recyclerChild;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      // When both v_compare_container and v_quality are missing, only v_compare_container is
      // reported, because the first failed check ends the block.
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

      return new FragmentQuotaDetailSeizeBinding((DefLoadingView) rootView, mLoadingView,
          recyclerChild, vCompareContainer, vQuality);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
