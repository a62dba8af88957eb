/*
 * Binds the view_empty_container layout: a ConstraintLayout root with empty, error and loading
 * sections, their image and text views, and a PressTextView under the id btn_error_refresh. bind
 * resolves all nine children before building the binding, checking them in declaration order, and
 * throws a NullPointerException naming the first id it cannot find. Callers get direct final
 * references through the public fields.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class ViewEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressTextView btnErrorRefresh;

  @NonNull
  public final FrameLayout containerEmpty;

  @NonNull
  public final FrameLayout containerError;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLoading;

  private ViewEmptyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressTextView btnErrorRefresh, @NonNull FrameLayout containerEmpty,
      @NonNull FrameLayout containerError, @NonNull LinearLayout containerLoading,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgError, @NonNull TextView txtEmpty,
      @NonNull TextView txtError, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.btnErrorRefresh = btnErrorRefresh;
    this.containerEmpty = containerEmpty;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.imgEmpty = imgEmpty;
    this.imgError = imgError;
    this.txtEmpty = txtEmpty;
    this.txtError = txtError;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params while deferring the add;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_error_refresh;
      // PressTextView is declared in com.torravik.common.widget; a plain TextView with this id fails
      // the cast, not the null check.
      PressTextView btnErrorRefresh = (PressTextView) rootView.findViewById(id);
      if (btnErrorRefresh == null) {
        break missingId;
      }

      id = R.id.container_empty;
      // Each container is looked up before the inner image and text views, so a layout missing
      // both a container and its text reports the container id.
      FrameLayout containerEmpty = (FrameLayout) rootView.findViewById(id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.container_error;
      FrameLayout containerError = (FrameLayout) rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = (LinearLayout) rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = (ImageView) rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = (TextView) rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = (TextView) rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = (TextView) rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root cast is the last check: a layout whose root is not a ConstraintLayout passes
      // every lookup and then fails here with ClassCastException.
      return new ViewEmptyContainerBinding((ConstraintLayout) rootView, btnErrorRefresh,
          containerEmpty, containerError, containerLoading, imgEmpty, imgError, txtEmpty, txtError,
          txtLoading);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup; if only container_loading is absent, that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
