/*
 * Holds the state one prepay chip needs when clicked and hands it to the static
 * GridPrepaidFragment.onPrepayChipClick; the five fields are set once in the constructor and are
 * final, so an instance carries one chip's index and prepay item.
 */
package com.cyratix.fishing.ui.fragment.grid.pay;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a prepay chip click to {@link GridPrepaidFragment} together with the captured state.
 */
public final class PrepayChipClickListener implements View.OnClickListener {
    public final GridPrepaidFragment fragment;
    public final ChipGroup chipGroup;
    public final int index;
    public final GridPrepaidFragment.PrePayInfoExt prePayInfoExt;
    public final Function1 function1;

    public PrepayChipClickListener(GridPrepaidFragment gridPrepaidFragment, ChipGroup chipGroup, int i, GridPrepaidFragment.PrePayInfoExt prePayInfoExt, Function1 function1) {
        fragment = gridPrepaidFragment;
        this.chipGroup = chipGroup;
        index = i;
        this.prePayInfoExt = prePayInfoExt;
        this.function1 = function1;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the captured values.
        GridPrepaidFragment.onPrepayChipClick(fragment, chipGroup, index, prePayInfoExt, function1, view);
    }
}
