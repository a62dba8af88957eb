/*
 * Binds the views of the fragment_wo_property_op_info layout to typed fields, so callers reach
 * them without their own lookups. The two inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. The root itself must be a DefLoadingView,
 * since getRoot returns it and it is also exposed as mLoadingView. Every field is set once in the
 * private constructor, so a binding exists only when all views were found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.cyratix.fishing.widget.wo.WOApprovalCloseView;
import com.cyratix.fishing.widget.wo.WOApprovalDelayView;
import com.cyratix.fishing.widget.wo.WOCollapsableView;

public final class FragmentWoPropertyOpInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as mLoadingView, because bind
   * uses the root for both.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerNode;

  @NonNull
  public final RecyclerView recyclerPatrol;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final FormMultiInput txtHandleResult;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final WOApprovalCloseView vCloseContainer;

  @NonNull
  public final FormSubmitBtn vContainerSubmit;

  @NonNull
  public final WOApprovalDelayView vDelayContainer;

  @NonNull
  public final LinearLayout vForm;

  @NonNull
  public final WOCollapsableView vItemNodeContainer;

  @NonNull
  public final LinearLayout vItemPatrolContainer;

  @NonNull
  public final WOCollapsableView vResultContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentWoPropertyOpInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull RecyclerView headRecycler, @NonNull DefLoadingView mLoadingView,
      @NonNull RecyclerView recyclerNode, @NonNull RecyclerView recyclerPatrol,
      @NonNull RecyclerView resultRecycler, @NonNull FormMultiInput txtHandleResult,
      @NonNull TextView txtOrderState, @NonNull WOApprovalCloseView vCloseContainer,
      @NonNull FormSubmitBtn vContainerSubmit, @NonNull WOApprovalDelayView vDelayContainer,
      @NonNull LinearLayout vForm, @NonNull WOCollapsableView vItemNodeContainer,
      @NonNull LinearLayout vItemPatrolContainer, @NonNull WOCollapsableView vResultContainer) {
    this.rootView = rootView;
    this.headRecycler = headRecycler;
    this.mLoadingView = mLoadingView;
    this.recyclerNode = recyclerNode;
    this.recyclerPatrol = recyclerPatrol;
    this.resultRecycler = resultRecycler;
    this.txtHandleResult = txtHandleResult;
    this.txtOrderState = txtOrderState;
    this.vCloseContainer = vCloseContainer;
    this.vContainerSubmit = vContainerSubmit;
    this.vDelayContainer = vDelayContainer;
    this.vForm = vForm;
    this.vItemNodeContainer = vItemNodeContainer;
    this.vItemPatrolContainer = vItemPatrolContainer;
    this.vResultContainer = vResultContainer;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyOpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyOpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the tree can be bound first. Passing parent
    // still lets its layout params apply to root. Attaching is done by hand below, which means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wo_property_op_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyOpInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block still names the missing
    // view. For example, if recycler_patrol is absent, head_recycler and recycler_node have
    // already been found and id equals R.id.recycler_patrol.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return
    // inside is reached only when all thirteen child lookups have succeeded.
    missingId: {
      id = R.id.head_recycler;
      RecyclerView headRecycler = rootView.findViewById(id);
      if (headRecycler == null) {
        break missingId;
      }

      // There is no lookup here: the root view is cast directly, so this field needs no id and
      // cannot reach the missing-view path. A root of another type fails with a ClassCastException
      // instead.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recycler_node;
      RecyclerView recyclerNode = rootView.findViewById(id);
      if (recyclerNode == null) {
        break missingId;
      }

      id = R.id.recycler_patrol;
      RecyclerView recyclerPatrol = rootView.findViewById(id);
      if (recyclerPatrol == null) {
        break missingId;
      }

      id = R.id.result_recycler;
      RecyclerView resultRecycler = rootView.findViewById(id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.txt_handle_result;
      FormMultiInput txtHandleResult = rootView.findViewById(id);
      if (txtHandleResult == null) {
        break missingId;
      }

      id = R.id.txt_order_state;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.v_close_container;
      WOApprovalCloseView vCloseContainer = rootView.findViewById(id);
      if (vCloseContainer == null) {
        break missingId;
      }

      id = R.id.v_container_submit;
      FormSubmitBtn vContainerSubmit = rootView.findViewById(id);
      if (vContainerSubmit == null) {
        break missingId;
      }

      id = R.id.v_delay_container;
      WOApprovalDelayView vDelayContainer = rootView.findViewById(id);
      if (vDelayContainer == null) {
        break missingId;
      }

      id = R.id.v_form;
      LinearLayout vForm = rootView.findViewById(id);
      if (vForm == null) {
        break missingId;
      }

      id = R.id.v_item_node_container;
      WOCollapsableView vItemNodeContainer = rootView.findViewById(id);
      if (vItemNodeContainer == null) {
        break missingId;
      }

      id = R.id.v_item_patrol_container;
      LinearLayout vItemPatrolContainer = rootView.findViewById(id);
      if (vItemPatrolContainer == null) {
        break missingId;
      }

      id = R.id.v_result_container;
      WOCollapsableView vResultContainer = rootView.findViewById(id);
      if (vResultContainer == null) {
        break missingId;
      }

      return new FragmentWoPropertyOpInfoBinding((DefLoadingView) rootView, headRecycler,
          mLoadingView, recyclerNode, recyclerPatrol, resultRecycler, txtHandleResult, txtOrderState,
          vCloseContainer, vContainerSubmit, vDelayContainer, vForm, vItemNodeContainer,
          vItemPatrolContainer, vResultContainer);
    }
    // Turns the last attempted id into its full resource name for the message, so the exception
    // names the one view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
