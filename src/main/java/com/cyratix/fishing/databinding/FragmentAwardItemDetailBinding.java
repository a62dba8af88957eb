/*
 * Binds the fragment_award_item_detail layout, rooted at a DefLoadingView, to four required text
 * views plus mLoadingView, which is the root itself. The inflate overloads inflate the layout and
 * hand the root to bind. bind casts the root first, then finds txt_date, txt_income, txt_num and
 * txt_time in that order. It throws a NullPointerException naming the first one it cannot find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentAwardItemDetailBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtTime;

  private FragmentAwardItemDetailBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull TextView txtDate, @NonNull TextView txtIncome,
      @NonNull TextView txtNum, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.txtDate = txtDate;
    this.txtIncome = txtIncome;
    this.txtNum = txtNum;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when text views are also missing.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_income;
      TextView txtIncome = rootView.findViewById(id);
      if (txtIncome == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; mLoadingView and the rootView
      // argument are the same object.
      return new FragmentAwardItemDetailBinding((DefLoadingView) rootView, mLoadingView, txtDate,
          txtIncome, txtNum, txtTime);
    }
    // Only a break reaches here, so id names the failing lookup; for example, a missing txt_num
    // gives a message ending in id/txt_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
