/*
 * Gives typed access to the 25 child views of the fragment_woproperty_regular_detail layout under
 * a LinearLayout root. These include five WOPropertyRegularAreaWidget instances, a FormSubmitBtn,
 * a DefLoadingView, scan and stack image and text views, stack containers and lists, and plain
 * View items. inflate builds the view tree and passes it to bind. bind resolves every child in a
 * fixed order inside one labeled block, and the first failed lookup aborts with an exception
 * naming the ID. A returned binding therefore never has a null field, and all fields are final
 * once the private constructor has run.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.wo.list.regular.WOPropertyRegularAreaWidget;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWopropertyRegularDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final TextView btnStack2;

  @NonNull
  public final TextView btnStack3;

  /**
   * Declared only as View, so callers get no subclass methods without their own cast. The same
   * holds for btnStackCover3 and gap.
   */
  @NonNull
  public final View btnStackCover2;

  @NonNull
  public final View btnStackCover3;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final View gap;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgStack2;

  @NonNull
  public final ImageView imgStack3;

  @NonNull
  public final LinearLayout layEditor;

  @NonNull
  public final DefLoadingView loading;

  @NonNull
  public final TextView s4Divier;

  /**
   * Custom view type. The view with ID stack_01 must be this class or a subclass, since bind
   * assigns it to a field of this type.
   */
  @NonNull
  public final WOPropertyRegularAreaWidget stack01;

  @NonNull
  public final RelativeLayout stack2;

  @NonNull
  public final TextView stack2Empty;

  @NonNull
  public final LinearLayout stack2List;

  @NonNull
  public final RelativeLayout stack3;

  @NonNull
  public final LinearLayout stack3List;

  @NonNull
  public final WOPropertyRegularAreaWidget stackClose;

  @NonNull
  public final WOPropertyRegularAreaWidget stackDelay;

  @NonNull
  public final WOPropertyRegularAreaWidget stackEdit;

  @NonNull
  public final WOPropertyRegularAreaWidget stackResult;

  @NonNull
  public final TextView txtStack2;

  @NonNull
  public final TextView txtStack3;

  /**
   * Private, so instances come only from bind. With 25 positional arguments, many of them the same
   * type, the order here must stay in step with bind's call, because a swapped pair would still
   * compile.
   */
  private FragmentWopropertyRegularDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnScan, @NonNull TextView btnStack2, @NonNull TextView btnStack3,
      @NonNull View btnStackCover2, @NonNull View btnStackCover3, @NonNull FormSubmitBtn btnSubmit,
      @NonNull View gap, @NonNull ImageView imgScan, @NonNull ImageView imgStack2,
      @NonNull ImageView imgStack3, @NonNull LinearLayout layEditor, @NonNull DefLoadingView loading,
      @NonNull TextView s4Divier, @NonNull WOPropertyRegularAreaWidget stack01,
      @NonNull RelativeLayout stack2, @NonNull TextView stack2Empty,
      @NonNull LinearLayout stack2List, @NonNull RelativeLayout stack3,
      @NonNull LinearLayout stack3List, @NonNull WOPropertyRegularAreaWidget stackClose,
      @NonNull WOPropertyRegularAreaWidget stackDelay,
      @NonNull WOPropertyRegularAreaWidget stackEdit,
      @NonNull WOPropertyRegularAreaWidget stackResult, @NonNull TextView txtStack2,
      @NonNull TextView txtStack3) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnStack2 = btnStack2;
    this.btnStack3 = btnStack3;
    this.btnStackCover2 = btnStackCover2;
    this.btnStackCover3 = btnStackCover3;
    this.btnSubmit = btnSubmit;
    this.gap = gap;
    this.imgScan = imgScan;
    this.imgStack2 = imgStack2;
    this.imgStack3 = imgStack3;
    this.layEditor = layEditor;
    this.loading = loading;
    this.s4Divier = s4Divier;
    this.stack01 = stack01;
    this.stack2 = stack2;
    this.stack2Empty = stack2Empty;
    this.stack2List = stack2List;
    this.stack3 = stack3;
    this.stack3List = stack3List;
    this.stackClose = stackClose;
    this.stackDelay = stackDelay;
    this.stackEdit = stackEdit;
    this.stackResult = stackResult;
    this.txtStack2 = txtStack2;
    this.txtStack3 = txtStack3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call. parent is used by the inflater for layout params, and
    // the explicit addView below runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so break leaves id naming the first view not found, and the
    // lookups after it never run. For example, if stack_2_empty is missing, the fifteen lookups
    // before it succeed and the exception message names stack_2_empty.
    missingId: {
      id = R.id.btn_scan;
      // findViewById infers its return type from the local's declared type. A view with this ID
      // but another class throws ClassCastException here instead of taking the missing-view path.
      RelativeLayout btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_stack_2;
      TextView btnStack2 = rootView.findViewById(id);
      if (btnStack2 == null) {
        break missingId;
      }

      id = R.id.btn_stack_3;
      TextView btnStack3 = rootView.findViewById(id);
      if (btnStack3 == null) {
        break missingId;
      }

      id = R.id.btn_stack_cover_2;
      View btnStackCover2 = rootView.findViewById(id);
      if (btnStackCover2 == null) {
        break missingId;
      }

      id = R.id.btn_stack_cover_3;
      View btnStackCover3 = rootView.findViewById(id);
      if (btnStackCover3 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = rootView.findViewById(id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_stack_2;
      ImageView imgStack2 = rootView.findViewById(id);
      if (imgStack2 == null) {
        break missingId;
      }

      id = R.id.img_stack_3;
      ImageView imgStack3 = rootView.findViewById(id);
      if (imgStack3 == null) {
        break missingId;
      }

      id = R.id.lay_editor;
      LinearLayout layEditor = rootView.findViewById(id);
      if (layEditor == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading ID must resolve to a DefLoadingView or a subclass, or the assignment throws
      // ClassCastException.
      DefLoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.s4_divier;
      TextView s4Divier = rootView.findViewById(id);
      if (s4Divier == null) {
        break missingId;
      }

      id = R.id.stack_01;
      WOPropertyRegularAreaWidget stack01 = rootView.findViewById(id);
      if (stack01 == null) {
        break missingId;
      }

      id = R.id.stack_2;
      RelativeLayout stack2 = rootView.findViewById(id);
      if (stack2 == null) {
        break missingId;
      }

      id = R.id.stack_2_empty;
      TextView stack2Empty = rootView.findViewById(id);
      if (stack2Empty == null) {
        break missingId;
      }

      id = R.id.stack_2_list;
      LinearLayout stack2List = rootView.findViewById(id);
      if (stack2List == null) {
        break missingId;
      }

      id = R.id.stack_3;
      RelativeLayout stack3 = rootView.findViewById(id);
      if (stack3 == null) {
        break missingId;
      }

      id = R.id.stack_3_list;
      LinearLayout stack3List = rootView.findViewById(id);
      if (stack3List == null) {
        break missingId;
      }

      id = R.id.stack_close;
      WOPropertyRegularAreaWidget stackClose = rootView.findViewById(id);
      if (stackClose == null) {
        break missingId;
      }

      id = R.id.stack_delay;
      WOPropertyRegularAreaWidget stackDelay = rootView.findViewById(id);
      if (stackDelay == null) {
        break missingId;
      }

      id = R.id.stack_edit;
      WOPropertyRegularAreaWidget stackEdit = rootView.findViewById(id);
      if (stackEdit == null) {
        break missingId;
      }

      id = R.id.stack_result;
      WOPropertyRegularAreaWidget stackResult = rootView.findViewById(id);
      if (stackResult == null) {
        break missingId;
      }

      id = R.id.txt_stack_2;
      TextView txtStack2 = rootView.findViewById(id);
      if (txtStack2 == null) {
        break missingId;
      }

      id = R.id.txt_stack_3;
      TextView txtStack3 = rootView.findViewById(id);
      if (txtStack3 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root cast throws if rootView is
      // not a LinearLayout.
      return new FragmentWopropertyRegularDetailBinding((LinearLayout) rootView, btnScan, btnStack2,
          btnStack3, btnStackCover2, btnStackCover3, btnSubmit, gap, imgScan, imgStack2, imgStack3,
          layEditor, loading, s4Divier, stack01, stack2, stack2Empty, stack2List, stack3, stack3List,
          stackClose, stackDelay, stackEdit, stackResult, txtStack2, txtStack3);
    }
    // Entered only via break. getResourceName turns the stored int ID into its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
