/*
 * Picks the ViewDataBinding class for a layout by its resource id and the root view's tag, and
 * converts tags and variable ids back to ids and names. getDataBinder first turns the resource id
 * into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's
 * tag equals the expected "layout/<name>_0" string before it builds the binding. getLayoutId reads
 * InnerLayoutIdLookup to go from tag back to resource id, so its keys and the tag strings in
 * getDataBinder must stay identical. collectDependencies returns the mappers of two libraries
 * alongside this one.
 */
package com.cyratix.fishing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.databinding.FragmentWoPropertyHandleBindingImpl;
import com.cyratix.fishing.databinding.FragmentWoPropertyHandleInfoBindingImpl;
import com.cyratix.fishing.databinding.FragmentWoPropertyRecitifyInfoBindingImpl;
import com.cyratix.fishing.databinding.FragmentWoPropertyRectifyBindingImpl;
import com.cyratix.fishing.databinding.FragmentWoPropertyUnqualifiedSupplierBindingImpl;
import com.cyratix.fishing.databinding.FragmentWoPropertyUnqualifiedSupplierDetailBindingImpl;
import com.cyratix.fishing.databinding.LayoutRecitifyActionHandleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these seven.
   */
  private static final int LAYOUT_FRAGMENTWOPROPERTYHANDLE = 1;

  private static final int LAYOUT_FRAGMENTWOPROPERTYHANDLEINFO = 2;

  private static final int LAYOUT_FRAGMENTWOPROPERTYRECITIFYINFO = 3;

  private static final int LAYOUT_FRAGMENTWOPROPERTYRECTIFY = 4;

  private static final int LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIER = 5;

  private static final int LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIERDETAIL = 6;

  private static final int LAYOUT_LAYOUTRECITIFYACTIONHANDLE = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each entry links an R.layout id to its local code; a layout left out here makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_handle, LAYOUT_FRAGMENTWOPROPERTYHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_handle_info, LAYOUT_FRAGMENTWOPROPERTYHANDLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_recitify_info, LAYOUT_FRAGMENTWOPROPERTYRECITIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_rectify, LAYOUT_FRAGMENTWOPROPERTYRECTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_unqualified_supplier, LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_property_unqualified_supplier_detail, LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recitify_action_handle, LAYOUT_LAYOUTRECITIFYACTIONHANDLE);
  }

  /**
   * Returns null for any layout id not in the table. For example,
   * R.layout.fragment_wo_property_rectify gives code 4, so the tag must equal
   * "layout/fragment_wo_property_rectify_0" or an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with an untagged view fails here
      // with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWOPROPERTYHANDLE: {
          if ("layout/fragment_wo_property_handle_0".equals(tag)) {
            return new FragmentWoPropertyHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOPROPERTYHANDLEINFO: {
          if ("layout/fragment_wo_property_handle_info_0".equals(tag)) {
            return new FragmentWoPropertyHandleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_handle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOPROPERTYRECITIFYINFO: {
          if ("layout/fragment_wo_property_recitify_info_0".equals(tag)) {
            return new FragmentWoPropertyRecitifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_recitify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOPROPERTYRECTIFY: {
          if ("layout/fragment_wo_property_rectify_0".equals(tag)) {
            return new FragmentWoPropertyRectifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_rectify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIER: {
          if ("layout/fragment_wo_property_unqualified_supplier_0".equals(tag)) {
            return new FragmentWoPropertyUnqualifiedSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_unqualified_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOPROPERTYUNQUALIFIEDSUPPLIERDETAIL: {
          if ("layout/fragment_wo_property_unqualified_supplier_detail_0".equals(tag)) {
            return new FragmentWoPropertyUnqualifiedSupplierDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_property_unqualified_supplier_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECITIFYACTIONHANDLE: {
          if ("layout/layout_recitify_action_handle_0".equals(tag)) {
            return new LayoutRecitifyActionHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recitify_action_handle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout spread over several root views. A null or empty array returns null. For a
   * known layout only views[0]'s tag is read, and a null tag throws. The switch has no cases, so
   * every other input ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A null or unknown tag returns 0. A matching tag returns its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for ids without an entry, so only 0 and 1 give a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the base adapters mapper from androidx.databinding and the mapper from com.chad.library,
   * in that order; the list is built anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is filled the first time sKeys is read, by the usual Java
   * class-initialisation rule.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * This map is the reverse of the tag checks in getDataBinder. A tag string changed in one place
   * must change in the other, or getLayoutId returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_wo_property_handle_0", R.layout.fragment_wo_property_handle);
      sKeys.put("layout/fragment_wo_property_handle_info_0", R.layout.fragment_wo_property_handle_info);
      sKeys.put("layout/fragment_wo_property_recitify_info_0", R.layout.fragment_wo_property_recitify_info);
      sKeys.put("layout/fragment_wo_property_rectify_0", R.layout.fragment_wo_property_rectify);
      sKeys.put("layout/fragment_wo_property_unqualified_supplier_0", R.layout.fragment_wo_property_unqualified_supplier);
      sKeys.put("layout/fragment_wo_property_unqualified_supplier_detail_0", R.layout.fragment_wo_property_unqualified_supplier_detail);
      sKeys.put("layout/layout_recitify_action_handle_0", R.layout.layout_recitify_action_handle);
    }
  }
}
