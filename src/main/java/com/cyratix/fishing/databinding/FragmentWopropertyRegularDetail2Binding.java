/*
 * Gives typed access to the views of the fragment_woproperty_regular_detail_2 layout: a
 * LinearLayout root, one s4Title TextView, and six s4TitleNN and six s4ContentNN TextViews.
 * Callers either use inflate, which builds the layout and passes its root to bind, or call bind on
 * a view tree they already hold. bind looks up all thirteen child views in a fixed order and
 * either returns a fully filled binding or throws, so a returned instance never holds a null
 * field. Every field is final and set once in the private constructor.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWopropertyRegularDetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView s4Content01;

  @NonNull
  public final TextView s4Content02;

  @NonNull
  public final TextView s4Content03;

  @NonNull
  public final TextView s4Content04;

  @NonNull
  public final TextView s4Content05;

  @NonNull
  public final TextView s4Content06;

  @NonNull
  public final TextView s4Title;

  @NonNull
  public final TextView s4Title01;

  @NonNull
  public final TextView s4Title02;

  @NonNull
  public final TextView s4Title03;

  @NonNull
  public final TextView s4Title04;

  @NonNull
  public final TextView s4Title05;

  @NonNull
  public final TextView s4Title06;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentWopropertyRegularDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView s4Content01, @NonNull TextView s4Content02, @NonNull TextView s4Content03,
      @NonNull TextView s4Content04, @NonNull TextView s4Content05, @NonNull TextView s4Content06,
      @NonNull TextView s4Title, @NonNull TextView s4Title01, @NonNull TextView s4Title02,
      @NonNull TextView s4Title03, @NonNull TextView s4Title04, @NonNull TextView s4Title05,
      @NonNull TextView s4Title06) {
    this.rootView = rootView;
    this.s4Content01 = s4Content01;
    this.s4Content02 = s4Content02;
    this.s4Content03 = s4Content03;
    this.s4Content04 = s4Content04;
    this.s4Content05 = s4Content05;
    this.s4Content06 = s4Content06;
    this.s4Title = s4Title;
    this.s4Title01 = s4Title01;
    this.s4Title02 = s4Title02;
    this.s4Title03 = s4Title03;
    this.s4Title04 = s4Title04;
    this.s4Title05 = s4Title05;
    this.s4Title06 = s4Title06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is inflated detached, and its layout params are not
    // computed from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call. The parent is still passed so the inflater can build
    // layout params for it, and the add happens below only if asked. With attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a null result lets break jump past
    // the return with id still naming that view. Example: if s4_title_02 is absent, the first
    // eight lookups succeed, id holds R.id.s4_title_02 at the break, and the exception message
    // ends with that resource's name.
    missingId: {
      id = R.id.s4_content_01;
      // findViewById checks rootView itself and then its descendants, returning the first match
      // depth-first, so a duplicate ID deeper in the tree is never reached.
      TextView s4Content01 = rootView.findViewById(id);
      if (s4Content01 == null) {
        break missingId;
      }

      id = R.id.s4_content_02;
      TextView s4Content02 = rootView.findViewById(id);
      if (s4Content02 == null) {
        break missingId;
      }

      id = R.id.s4_content_03;
      TextView s4Content03 = rootView.findViewById(id);
      if (s4Content03 == null) {
        break missingId;
      }

      id = R.id.s4_content_04;
      TextView s4Content04 = rootView.findViewById(id);
      if (s4Content04 == null) {
        break missingId;
      }

      id = R.id.s4_content_05;
      TextView s4Content05 = rootView.findViewById(id);
      if (s4Content05 == null) {
        break missingId;
      }

      id = R.id.s4_content_06;
      TextView s4Content06 = rootView.findViewById(id);
      if (s4Content06 == null) {
        break missingId;
      }

      id = R.id.s4_title;
      TextView s4Title = rootView.findViewById(id);
      if (s4Title == null) {
        break missingId;
      }

      id = R.id.s4_title_01;
      TextView s4Title01 = rootView.findViewById(id);
      if (s4Title01 == null) {
        break missingId;
      }

      id = R.id.s4_title_02;
      TextView s4Title02 = rootView.findViewById(id);
      if (s4Title02 == null) {
        break missingId;
      }

      id = R.id.s4_title_03;
      TextView s4Title03 = rootView.findViewById(id);
      if (s4Title03 == null) {
        break missingId;
      }

      id = R.id.s4_title_04;
      TextView s4Title04 = rootView.findViewById(id);
      if (s4Title04 == null) {
        break missingId;
      }

      id = R.id.s4_title_05;
      TextView s4Title05 = rootView.findViewById(id);
      if (s4Title05 == null) {
        break missingId;
      }

      id = R.id.s4_title_06;
      TextView s4Title06 = rootView.findViewById(id);
      if (s4Title06 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // children were found.
      return new FragmentWopropertyRegularDetail2Binding((LinearLayout) rootView, s4Content01,
          s4Content02, s4Content03, s4Content04, s4Content05, s4Content06, s4Title, s4Title01,
          s4Title02, s4Title03, s4Title04, s4Title05, s4Title06);
    }
    // Reached only through a break. getResourceName turns the int ID into the package:type/entry
    // form, so the message names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
