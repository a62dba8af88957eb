/*
 * Binds item_award_task: a FrameLayout root with four required TextViews, btn_finish, txt_desc,
 * txt_time and txt_title. Both inflate overloads end in bind, which resolves the ids in that order
 * and exits the labeled block on the first null. It then converts that id to its resource name for
 * the exception message. On success the four views are stored in final fields alongside the root.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemAwardTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView despite its btn prefix; bind requires the view under btn_finish to be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemAwardTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView txtDesc, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_award_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break jumps past the return to the code after the block. So the throw below runs only
    // after a failed lookup, and the constructor runs only when all four views are found.
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Cast of the root to FrameLayout; another root class throws ClassCastException.
      return new ItemAwardTaskBinding((FrameLayout) rootView, btnFinish, txtDesc, txtTime,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
