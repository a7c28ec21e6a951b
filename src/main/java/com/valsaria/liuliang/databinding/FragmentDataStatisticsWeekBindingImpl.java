/*
 * Binds the weekly statistics layout. mapBindings fills a five-slot array: slot 0 is the
 * LinearLayout root, and slots 1–4 follow the id table below. The private constructor casts the
 * slots into the base class's view fields. One dirty-flag field, locked by synchronized(this),
 * tells hasPendingBindings whether invalidateAll has run since the last executeBindings. The page
 * and view-model setters store references and nothing more.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentDataStatisticsWeekBindingImpl extends FragmentDataStatisticsWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is chart 1, total 2, average 3, list 4. The 5 given to mapBindings adds slot
        // 0 for the root.
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.tv_total_times, 2);
        sViewsWithIds.put(R.id.tv_average, 3);
        sViewsWithIds.put(R.id.rv_data_app, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDataStatisticsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDataStatisticsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, so tvAverage gets slot 3 ahead of tvTotalTimes in
        // slot 2. Reordering them would attach each text view to the other's field. Zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This overwrites the all-ones initializer
                // during construction.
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
        // The variable is cast to the week fragment or view-model type; a mismatched type throws
        // ClassCastException, and an unknown id yields false.
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.databoard.DataStatisticsWeekFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.databoard.DataStatisticsWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsWeekFragment Page) {
        // Only stores the reference; no flag changes and no rebind follows.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsWeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
