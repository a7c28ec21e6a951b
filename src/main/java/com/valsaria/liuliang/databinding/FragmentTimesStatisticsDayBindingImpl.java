/*
 * Concrete binding for the day layout. In one pass over the inflated tree it finds the chart, the
 * total-count text and the list by id, hands them to the base class, and then marks itself dirty.
 * Variables arrive through setVariable, which routes by BR id to setPage or setViewModel, and
 * those setters only keep the reference. executeBindings clears the dirty flags and writes nothing
 * to any view, so a binding pass changes only the dirty flags.
 */
package com.valsaria.liuliang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentTimesStatisticsDayBindingImpl extends FragmentTimesStatisticsDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.tv_total_times, 2);
        sViewsWithIds.put(R.id.rv_times, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTimesStatisticsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a four-slot array: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTimesStatisticsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: chart from slot 1, list from slot
        // 3, total text from slot 2. Swapping two indexes would fail the casts. A local field
        // count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root view once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero dirty value and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Any nonzero value counts as pending. The rebind is requested outside the lock.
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
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel) variable);
        }
        else {
            // An unknown id is not an error. Returning false tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel Page) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the three calls see one consistent value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
