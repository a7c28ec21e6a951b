/*
 * Concrete binding for fragment_flow_set. mapBindings fills a 22-slot array from the root using
 * the id table, and the private constructor passes those slots to the superclass in its parameter
 * order, keeping slot 0 as a LinearLayoutCompat. setVariable routes page and viewModel by BR id to
 * setters that only store the reference. A dirty-flag long records pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings only clears it.
 */
package com.valsaria.liuliang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentFlowSetBindingImpl extends FragmentFlowSetBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: R.id.btn_save maps to 21, and the
     * private constructor casts bindings[21] to TextView for btnSave. Slots run from 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.layout_set, 4);
        sViewsWithIds.put(R.id.tv_ed_text, 5);
        sViewsWithIds.put(R.id.btn_ed, 6);
        sViewsWithIds.put(R.id.tv_ed, 7);
        sViewsWithIds.put(R.id.tv_yj_everyday_text, 8);
        sViewsWithIds.put(R.id.btn_yj_everyday, 9);
        sViewsWithIds.put(R.id.tv_yj_everyday, 10);
        sViewsWithIds.put(R.id.tv_yj_month_text, 11);
        sViewsWithIds.put(R.id.btn_yj_month, 12);
        sViewsWithIds.put(R.id.tv_yj_month, 13);
        sViewsWithIds.put(R.id.tv_yj_year_text, 14);
        sViewsWithIds.put(R.id.btn_yj_year, 15);
        sViewsWithIds.put(R.id.tv_yj_year, 16);
        sViewsWithIds.put(R.id.tv_zero_text, 17);
        sViewsWithIds.put(R.id.cb_zero, 18);
        sViewsWithIds.put(R.id.tv_update, 19);
        sViewsWithIds.put(R.id.cb_update, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentFlowSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, one more than slot 21, the highest in sViewsWithIds; an id given
        // a slot at or above this count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFlowSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked. The casts must follow the superclass
        // parameter order, for example bindings[1] as barTop and bindings[3] as btnBack.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag of the slot-0 view, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with a nonzero flag and schedules a rebind,
        // so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, as in hasPendingBindings and executeBindings, so every read and write of
        // mDirtyFlags goes through the same monitor.
        synchronized(this) {
                // 0x4L is the only flag set; nothing reads the individual bits,
                // only whether the value is nonzero.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or the latest invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not accepted.
        if (BR.page == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.page; null passes through to the setter.
            setPage((com.valsaria.liuliang.module.flowset.FlowSetFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.flowset.FlowSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.flowset.FlowSetFragment Page) {
        // Only stores the reference; mDirtyFlags is left as it is and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.flowset.FlowSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
