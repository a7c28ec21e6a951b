/*
 * Concrete binding for fragment_home_head_tab. mapBindings fills a 19-slot array from the root
 * using the id table, and the private constructor passes the slots to the superclass in its
 * parameter order, keeping slot 0 as a FrameLayout. The setters for page and viewModel only store
 * the reference, with setVariable choosing by BR id and returning false for any other id. A
 * dirty-flag long records pending work: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings only clears it.
 */
package com.valsaria.liuliang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentHomeHeadTabBindingImpl extends FragmentHomeHeadTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot: R.id.chart_view maps to 17, and the constructor casts
     * bindings[17] to LBarChartView for chartView. Slots run from 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 1);
        sViewsWithIds.put(R.id.pg_bar, 2);
        sViewsWithIds.put(R.id.tv_residue, 3);
        sViewsWithIds.put(R.id.tv_residue_desc, 4);
        sViewsWithIds.put(R.id.tv_total_traffic, 5);
        sViewsWithIds.put(R.id.tv_set_desc, 6);
        sViewsWithIds.put(R.id.rv_set, 7);
        sViewsWithIds.put(R.id.tv_use_desc, 8);
        sViewsWithIds.put(R.id.layout_use_day, 9);
        sViewsWithIds.put(R.id.tv_today, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.layout_use_day_desc, 12);
        sViewsWithIds.put(R.id.layout_shengyu, 13);
        sViewsWithIds.put(R.id.tv_shengyu, 14);
        sViewsWithIds.put(R.id.tv_yj, 15);
        sViewsWithIds.put(R.id.layout_shengyu_desc, 16);
        sViewsWithIds.put(R.id.chart_view, 17);
        sViewsWithIds.put(R.id.rv_traffic_app, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeHeadTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past slot 18, the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHeadTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and each cast must line up with the
        // matching superclass parameter.
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.valsaria.liuliang.widget.progress.CircularProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag of the slot-0 view, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and 0x4 is the only value assigned
                // here.
                mDirtyFlags = 0x4L;
        }
        // Schedules the rebind, and hasPendingBindings stays true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writes in invalidateAll and executeBindings.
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
            // Throws ClassCastException if an object that is not a HomeHeadTabFragment is passed
            // under BR.page; null is accepted.
            setPage((com.valsaria.liuliang.module.home.HomeHeadTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.home.HomeHeadTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.home.HomeHeadTabFragment Page) {
        // Only stores the reference, without marking anything dirty or requesting a rebind.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.home.HomeHeadTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings turns false; no view is updated from page or
            // viewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
