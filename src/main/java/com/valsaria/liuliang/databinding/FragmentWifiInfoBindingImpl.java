/*
 * Concrete binding for the Wi-Fi info layout. The constructor gathers nine views by id into one
 * array, where slot 0 is the LinearLayout root. It passes the other eight to the base class in
 * that class's parameter order and then marks the binding dirty. setVariable dispatches on BR id
 * to two setters that only store the reference. executeBindings clears the dirty flags without
 * touching any view, and no observable field is watched.
 */
package com.valsaria.liuliang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;
import com.valsaria.liuliang.R;

public class FragmentWifiInfoBindingImpl extends FragmentWifiInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 8. Slot 0 of the bindings array is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_wifi_name, 4);
        sViewsWithIds.put(R.id.tv_upload, 5);
        sViewsWithIds.put(R.id.tv_download, 6);
        sViewsWithIds.put(R.id.tv_rssi, 7);
        sViewsWithIds.put(R.id.tv_use_traffic, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and returns a nine-element array: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: bar 1, back button 3, title 2, download 6, signal strength 7,
        // upload 5, traffic used 8, Wi-Fi name 4. The five TextViews share a type, so a wrong
        // index among them would swap texts without any cast error.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root is held here and not exposed as a public field of the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released, so a rebind request never runs while this object is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending work.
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
            // A null value is accepted and clears the page. A value of another type throws
            // ClassCastException.
            setPage((com.valsaria.liuliang.module.wifi.WifiInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsaria.liuliang.module.wifi.WifiInfoViewModel) variable);
        }
        else {
            // No variable matched the id, so nothing changes and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.liuliang.module.wifi.WifiInfoFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.liuliang.module.wifi.WifiInfoViewModel ViewModel) {
        // Stores the reference only and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing is observed, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock as invalidateAll. This is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
