/*
 * Builds the binding for fragment_mine from an inflated root. mapBindings collects the root and
 * the four views that have ids into slots. The private constructor hands those views to the
 * superclass and tags the root. invalidateAll then marks the binding dirty, and a later
 * executeBindings only clears that mark.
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

/**
 * Concrete binding for fragment_mine; the variables are stored without updating any view.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each view that has one of these ids into the slot given here. Slots
        // must stay below the 5 passed by the public constructor.
        sViewsWithIds = new SparseIntArray();
        // Root uses slot 0; the version text comes first, then the three rows in layout order.
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.btn_xieyi, 2);
        sViewsWithIds.put(R.id.btn_yszc, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type at its slot. If a layout change puts another view type
     * there, a ClassCastException is thrown when the binding is built.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order btnUpdate, btnXieyi, btnYszc, tvVersion.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that getDataBinder checked. setRootTag then attaches this binding
        // to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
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
        // The value is cast to the setter's parameter type, so a non-null object of another type
        // for page or viewModel throws ClassCastException.
        boolean variableSet = true;
        // Other ids return false.
        if (BR.page == variableId) {
            setPage((com.valsaria.liuliang.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.valsaria.liuliang.module.mine.MineFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.valsaria.liuliang.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads either variable, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
