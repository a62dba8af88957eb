/*
 * Binds item_home_index, a ConstraintLayout root with a PressTextView, a CircleProgressView and
 * five text views, into one holder. inflate builds the root, attaches it only on request and
 * passes it to bind. bind resolves all seven children, then either returns a complete instance or
 * throws naming the first absent id. The fields are final and set only in the private constructor,
 * which bind reaches only after every lookup succeeds, so a binding never holds a partial set of
 * views.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CircleProgressView;
import com.torravik.common.widget.PressTextView;

public final class ItemHomeIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressTextView btnMore;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView txtIndex1;

  @NonNull
  public final TextView txtIndex2;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeIndexBinding(@NonNull ConstraintLayout rootView, @NonNull PressTextView btnMore,
      @NonNull CircleProgressView progressView, @NonNull TextView txtIndex1,
      @NonNull TextView txtIndex2, @NonNull TextView txtRange, @NonNull TextView txtState,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.progressView = progressView;
    this.txtIndex1 = txtIndex1;
    this.txtIndex2 = txtIndex2;
    this.txtRange = txtRange;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when asked, so bind receives the
    // same layout root whether or not it ends up attached.
    View root = inflater.inflate(R.layout.item_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      // findViewById's generic result is cast on assignment. A view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      PressTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txt_index1;
      TextView txtIndex1 = rootView.findViewById(id);
      if (txtIndex1 == null) {
        break missingId;
      }

      id = R.id.txt_index2;
      TextView txtIndex2 = rootView.findViewById(id);
      if (txtIndex2 == null) {
        break missingId;
      }

      id = R.id.txt_range;
      TextView txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemHomeIndexBinding((ConstraintLayout) rootView, btnMore, progressView, txtIndex1,
          txtIndex2, txtRange, txtState, txtTitle);
    }
    // This line is reached only through a break. The thrown NullPointerException carries the
    // resolved name, for example the entry for txt_range if that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
