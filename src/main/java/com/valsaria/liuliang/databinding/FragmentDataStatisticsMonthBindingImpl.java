/*
 * Binds the month statistics layout. A static table maps five view ids to slots 1–5 of the array
 * that mapBindings fills, and slot 0 holds the FrameLayout root. The private constructor casts
 * those slots into the views passed to the superclass. One dirty-flag field, locked by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings. The page
 * and view-model setters only store references; nothing here writes a value into a view.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentDataStatisticsMonthBindingImpl extends FragmentDataStatisticsMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a layout id with its slot. The 6 passed to mapBindings counts these
        // five slots plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.sub_scroll, 2);
        sViewsWithIds.put(R.id.tv_total_times, 3);
        sViewsWithIds.put(R.id.tv_average, 4);
        sViewsWithIds.put(R.id.rv_data_app, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDataStatisticsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor maps the view tree first, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDataStatisticsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's argument order, not slot order. The scroll view is slot 2
        // but is passed third, and tv_average (slot 4) comes before tv_total_times (slot 3). The 0
        // means no local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.valsaria.liuliang.widget.linechart.ScrollBlockView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending. This replaces the all-ones initial
                // value, so a new instance reports pending work until executeBindings runs.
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
        // A matching id casts the object, so a wrong type throws ClassCastException, while null
        // passes the cast. Unknown ids return false.
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.databoard.DataStatisticsMonthFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.databoard.DataStatisticsMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsMonthFragment Page) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads neither field.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsMonthViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, so afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
