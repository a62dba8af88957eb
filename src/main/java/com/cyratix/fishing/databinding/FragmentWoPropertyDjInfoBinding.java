/*
 * Holds direct references to the views of the fragment_wo_property_dj_info layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id in a fixed order and builds the holder through the private
 * constructor. The root must be a DefLoadingView, and it is stored both as the value returned by
 * getRoot and as mLoadingView, so both refer to the same object.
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
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoPropertyDjInfoBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerProject;

  @NonNull
  public final FormItem vInfoAddr;

  @NonNull
  public final FormItem vInfoName;

  @NonNull
  public final FormItem vInfoNum;

  @NonNull
  public final FormItem vInfoPeople;

  @NonNull
  public final FormItem vInfoProject;

  @NonNull
  public final FormItem vInfoTarget;

  @NonNull
  public final FormItem vInfoTime;

  @NonNull
  public final FormImageItem vProjectImg;

  @NonNull
  public final FormItem vProjectRemark;

  private FragmentWoPropertyDjInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerProject,
      @NonNull FormItem vInfoAddr, @NonNull FormItem vInfoName, @NonNull FormItem vInfoNum,
      @NonNull FormItem vInfoPeople, @NonNull FormItem vInfoProject, @NonNull FormItem vInfoTarget,
      @NonNull FormItem vInfoTime, @NonNull FormImageItem vProjectImg,
      @NonNull FormItem vProjectRemark) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerProject = recyclerProject;
    this.vInfoAddr = vInfoAddr;
    this.vInfoName = vInfoName;
    this.vInfoNum = vInfoNum;
    this.vInfoPeople = vInfoPeople;
    this.vInfoProject = vInfoProject;
    this.vInfoTarget = vInfoTarget;
    this.vInfoTime = vInfoTime;
    this.vProjectImg = vProjectImg;
    this.vProjectRemark = vProjectRemark;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyDjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyDjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Attaching
    // is always done by the addView step below, so calling with attachToParent true and a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_wo_property_dj_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyDjInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a view is missing the break
    // leaves id naming exactly that view. For example, if v_info_num is absent, the addr and name
    // lookups succeed and the exception below names v_info_num.
    missingId: {
      // The cast is unchecked, so a root that is not a DefLoadingView throws ClassCastException
      // before any child lookup runs.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recycler_project;
      RecyclerView recyclerProject = rootView.findViewById(id);
      if (recyclerProject == null) {
        break missingId;
      }

      id = R.id.v_info_addr;
      FormItem vInfoAddr = rootView.findViewById(id);
      if (vInfoAddr == null) {
        break missingId;
      }

      id = R.id.v_info_name;
      FormItem vInfoName = rootView.findViewById(id);
      if (vInfoName == null) {
        break missingId;
      }

      id = R.id.v_info_num;
      FormItem vInfoNum = rootView.findViewById(id);
      if (vInfoNum == null) {
        break missingId;
      }

      id = R.id.v_info_people;
      FormItem vInfoPeople = rootView.findViewById(id);
      if (vInfoPeople == null) {
        break missingId;
      }

      id = R.id.v_info_project;
      FormItem vInfoProject = rootView.findViewById(id);
      if (vInfoProject == null) {
        break missingId;
      }

      id = R.id.v_info_target;
      FormItem vInfoTarget = rootView.findViewById(id);
      if (vInfoTarget == null) {
        break missingId;
      }

      id = R.id.v_info_time;
      FormItem vInfoTime = rootView.findViewById(id);
      if (vInfoTime == null) {
        break missingId;
      }

      id = R.id.v_project_img;
      FormImageItem vProjectImg = rootView.findViewById(id);
      if (vProjectImg == null) {
        break missingId;
      }

      id = R.id.v_project_remark;
      FormItem vProjectRemark = rootView.findViewById(id);
      if (vProjectRemark == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views; the same root object
      // fills both the root slot and the mLoadingView slot.
      return new FragmentWoPropertyDjInfoBinding((DefLoadingView) rootView, mLoadingView,
          recyclerProject, vInfoAddr, vInfoName, vInfoNum, vInfoPeople, vInfoProject, vInfoTarget,
          vInfoTime, vProjectImg, vProjectRemark);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
