/*
 * Binds the yearly statistics layout into a five-slot array from mapBindings, with slot 0 holding
 * a FrameLayout root and slots 1–4 set by the id table. The private constructor casts the slots
 * and passes them to the superclass. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag field under synchronized(this). Setting the page or view model stores the
 * reference without touching any view.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentDataStatisticsYearBindingImpl extends FragmentDataStatisticsYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chart is slot 1, the total 2, the average 3 and the list 4. mapBindings gets 5 to
        // include root slot 0.
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.tv_total_times, 2);
        sViewsWithIds.put(R.id.tv_average, 3);
        sViewsWithIds.put(R.id.rv_data_app, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDataStatisticsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDataStatisticsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order, so slot 3 (tv_average) is passed
        // before slot 2 (tv_total_times). Passing 0 local fields leaves nothing to observe.
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments so the requested rebind finds every view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports pending work; during construction it replaces the
                // all-ones initial value.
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
        // Each known id casts its object, so a wrong type throws ClassCastException; an unknown id
        // returns false.
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.databoard.DataStatisticsYearFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.databoard.DataStatisticsYearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsYearFragment Page) {
        // Stores the reference only; the dirty flag is left alone and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsYearViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False in every case, since no local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is resetting the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
