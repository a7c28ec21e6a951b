/*
 * Maps the day statistics layout's root FrameLayout and three id-marked views, and stores the page
 * and view model without binding anything to the views. Setting either variable changes no flag
 * and requests no rebind. executeBindings only clears the flag that invalidateAll set.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentDataStatisticsBindingImpl extends FragmentDataStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array: chart_view 1,
        // tv_total_times 2, rv_data_app 3. Slot 0 is the root, which is why mapBindings below is
        // given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.tv_total_times, 2);
        sViewsWithIds.put(R.id.rv_data_app, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // To capture the initial state of the binding expressions
    private long mDirtyFlags = -1;

    public FragmentDataStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDataStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base constructor's order (chart, list, text) rather than
        // slot order, so bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (com.valsaria.liuliang.widget.charts.barchart.LBarChartView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 keeps hasPendingBindings true until the next executeBindings
                // clears it.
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
        // A value of the wrong type throws ClassCastException in the cast; an unknown id returns
        // false.
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.databoard.DataStatisticsDayFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.databoard.DataStatisticsDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsDayFragment Page) {
        // Only the field changes. No flag is set and no rebind is requested, so nothing is pushed
        // to the views by this call.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.databoard.DataStatisticsDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only zeroes the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
