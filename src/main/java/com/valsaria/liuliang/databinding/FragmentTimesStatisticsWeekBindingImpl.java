/*
 * Concrete binding for the week layout. Its constructor collects five views by id into one array,
 * passes four of them to the base class in that class's parameter order, and keeps the root
 * FrameLayout itself. Page and view-model variables are routed by BR id in setVariable and only
 * stored. The dirty flags are set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, and executeBindings updates no view.
 */
package com.valsaria.liuliang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentTimesStatisticsWeekBindingImpl extends FragmentTimesStatisticsWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 4 because slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.tv_total_times, 2);
        sViewsWithIds.put(R.id.tv_average_times, 3);
        sViewsWithIds.put(R.id.rv_times, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTimesStatisticsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimesStatisticsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the base constructor: chart from slot 1, list from slot 4,
        // average text from slot 3, total text from slot 2. The two TextViews share a type, so
        // swapping slots 2 and 3 would not fail a cast and would silently exchange the two texts.
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind can find it again later.
        setRootTag(root);
        // Runs last so that all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag with one fixed nonzero value rather than OR-ing bits in.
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
        if (BR.page == variableId) {
            // The cast throws ClassCastException if the value for the page id is not a
            // TimesStatisticsWeekFragment; null passes through.
            setPage((com.valsaria.liuliang.module.times.TimesStatisticsWeekFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.times.TimesStatisticsWeekViewModel) variable);
        }
        else {
            // Reached for any id other than page and viewModel. Nothing is stored in that case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.times.TimesStatisticsWeekFragment Page) {
        // Keeps the reference only. No rebind follows, so views reflect nothing from this call.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.times.TimesStatisticsWeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification is ever treated as a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is this reset, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at construction, but the constructor immediately replaces the value through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
