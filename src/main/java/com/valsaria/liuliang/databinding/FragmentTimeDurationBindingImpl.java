/*
 * Concrete binding for fragment_time_duration: the id table assigns slots 1 to 7, mapBindings
 * fills an array of eight with the root FrameLayout in slot 0, and the private constructor casts
 * each slot into the base fields. setVariable routes a value by its BR id to setPage or
 * setViewModel, which only store the reference. With no expressions in the layout, executeBindings
 * just clears mDirtyFlags.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentTimeDurationBindingImpl extends FragmentTimeDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index in the bindings array where mapBindings puts that view.
        sViewsWithIds.put(R.id.bar_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.chart_view, 4);
        sViewsWithIds.put(R.id.sub_scroll, 5);
        sViewsWithIds.put(R.id.tv_total_time, 6);
        sViewsWithIds.put(R.id.rv_duration, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTimeDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: barTop comes from slot 1, then
        // btnBack from slot 3 and chartView from slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valsaria.liuliang.widget.linechart.ScrollBlockView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.page == variableId) {
            // A null value passes through; a value of another type throws ClassCastException at
            // this cast.
            setPage((com.valsaria.liuliang.module.duration.TimeDurationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.duration.TimeDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.valsaria.liuliang.module.duration.TimeDurationFragment Page) {
        // Stores the reference only; no dirty flag is set and no rebind is requested, so no view
        // changes follow.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.valsaria.liuliang.module.duration.TimeDurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag ends the pending pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
