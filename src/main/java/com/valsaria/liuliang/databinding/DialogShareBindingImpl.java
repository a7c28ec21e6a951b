/*
 * Binds the share dialog's image URL and three click listeners onto five views mapped from the
 * inflated layout, using the same dirty-bit scheme as the other dialog bindings. The setters each
 * OR in one bit and request a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose bit or the full-refresh bit 0x10 is set. The bits are clickClose 0x1,
 * clickShareToWeChat 0x2, imageUrl 0x4 and clickShareToQq 0x8.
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

public class DialogShareBindingImpl extends DialogShareBinding {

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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout shareToWeChatView;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout shareToQqView;
    @NonNull
    private final android.widget.ImageView closeView;

    // To capture the initial state of the binding expressions
    private long mDirtyFlags = -1;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 the image, 2 the WeChat frame, 3 the QQ
        // frame and 4 the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.ahzy.base.widget.QMUIRadiusImageView) bindings[1];
        this.imageView.setTag(null);
        this.shareToWeChatView = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2];
        this.shareToWeChatView.setTag(null);
        this.shareToQqView = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3];
        this.shareToQqView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[4];
        this.closeView.setTag(null);
        setRootTag(root);
        // Without this, a view whose setter is never called would keep whatever the layout gave
        // it, because executeBindings touches only dirty views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all four masks below, so one full refresh reapplies every input.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true after construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.clickClose == variableId) {
            // A value that is not an OnClickListener throws ClassCastException in the cast.
            setClickClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickShareToWeChat == variableId) {
            setClickShareToWeChat((android.view.View.OnClickListener) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.clickShareToQq == variableId) {
            setClickShareToQq((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickClose(@Nullable android.view.View.OnClickListener ClickClose) {
        // Only the flag update is guarded by the lock; the field store happens just before it.
        this.mClickClose = ClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickClose);
        super.requestRebind();
    }
    @Override
    public void setClickShareToQq(@Nullable android.view.View.OnClickListener ClickShareToQq) {
        this.mClickShareToQq = ClickShareToQq;
        synchronized(this) {
            // QQ uses bit 0x8. Bit order here differs from the download dialog, so masks cannot be
            // copied between the two.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickShareToQq);
        super.requestRebind();
    }
    @Override
    public void setClickShareToWeChat(@Nullable android.view.View.OnClickListener ClickShareToWeChat) {
        this.mClickShareToWeChat = ClickShareToWeChat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickShareToWeChat);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable field was registered, given the count of
        // 0 passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means bits set after this point are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickClose
        android.view.View.OnClickListener clickClose = mClickClose;
        // clickShareToWeChat
        android.view.View.OnClickListener clickShareToWeChat = mClickShareToWeChat;
        // imageUrl
        java.lang.String imageUrl = mImageUrl;
        // clickShareToQq
        android.view.View.OnClickListener clickShareToQq = mClickShareToQq;

        // Example: if only setImageUrl ran, dirtyFlags is 0x4; 0x14 & 0x4 is nonzero, so the image
        // reloads, while 0x12, 0x18 and 0x11 each give zero and the listeners are left as they
        // were.
        if ((dirtyFlags & 0x14L) != 0) {
            // The last two arguments are passed as null for this image.
            DataBindingAdaptersKt.loadImageUrl(this.imageView, imageUrl, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.shareToWeChatView.setOnClickListener(clickShareToWeChat);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.shareToQqView.setOnClickListener(clickShareToQq);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.closeView.setOnClickListener(clickClose);
        }
    }
}
