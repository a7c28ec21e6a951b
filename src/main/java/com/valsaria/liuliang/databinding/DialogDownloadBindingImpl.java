/*
 * Binds four inputs of the download dialog layout, an image path and three click listeners, onto
 * five views mapped from the inflated layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock, then pushes only the inputs whose bit, or the full-refresh bit 0x10, is set. The
 * bits are imagePath 0x1, clickClose 0x2, clickWatchVideoAd 0x4 and clickBuyVip 0x8.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;

import adapter.DataBindingAdaptersKt;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.ahzy.base.widget.QMUIRadiusImageView imageView;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout buyVipView;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout watchVideoAdView;
    @NonNull
    private final android.widget.ImageView closeView;

    // To capture the initial state of the binding expressions
    private long mDirtyFlags = -1;

    public DialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 4 hold the root LinearLayout, the
        // image, the two round frames and the close icon, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.ahzy.base.widget.QMUIRadiusImageView) bindings[1];
        this.imageView.setTag(null);
        this.buyVipView = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2];
        this.buyVipView.setTag(null);
        this.watchVideoAdView = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3];
        this.watchVideoAdView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[4];
        this.closeView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the image and all three
        // listeners, even if no setter was called; those calls then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, since 0x10 is part of every mask tested in
                // executeBindings and covers any single bit already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flags, and true
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts the value and calls the typed setter, so a value of the wrong type
        // throws ClassCastException here. An id that matches none returns false and changes no
        // state.
        if (BR.imagePath == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else if (BR.clickClose == variableId) {
            setClickClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickWatchVideoAd == variableId) {
            setClickWatchVideoAd((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickBuyVip == variableId) {
            setClickBuyVip((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying uses the variable id, not the dirty bit.
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }
    @Override
    public void setClickClose(@Nullable android.view.View.OnClickListener ClickClose) {
        this.mClickClose = ClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickClose);
        super.requestRebind();
    }
    @Override
    public void setClickWatchVideoAd(@Nullable android.view.View.OnClickListener ClickWatchVideoAd) {
        this.mClickWatchVideoAd = ClickWatchVideoAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickWatchVideoAd);
        super.requestRebind();
    }
    @Override
    public void setClickBuyVip(@Nullable android.view.View.OnClickListener ClickBuyVip) {
        this.mClickBuyVip = ClickBuyVip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickBuyVip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter running at the same
            // time either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imagePath
        java.lang.String imagePath = mImagePath;
        // clickClose
        android.view.View.OnClickListener clickClose = mClickClose;
        // clickWatchVideoAd
        android.view.View.OnClickListener clickWatchVideoAd = mClickWatchVideoAd;
        // clickBuyVip
        android.view.View.OnClickListener clickBuyVip = mClickBuyVip;

        // Example: after construction dirtyFlags is 0x10, so 0x11 & 0x10 is nonzero and all four
        // blocks run. After only setClickClose it is 0x2, so only the 0x12 block runs and the
        // image is not reloaded.
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingAdaptersKt.loadImage(this.imageView, imagePath);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buyVipView.setOnClickListener(clickBuyVip);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.watchVideoAdView.setOnClickListener(clickWatchVideoAd);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.closeView.setOnClickListener(clickClose);
        }
    }
}
