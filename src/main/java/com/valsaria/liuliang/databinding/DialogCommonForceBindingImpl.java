/*
 * Shows a title, an optional message and a single button for a
 * CommonForceDialog.CommonForceDialogViewModel. Setting the model ORs in a dirty bit and requests
 * a rebind. executeBindings then takes the bits under a lock, reads the model once and updates the
 * views. The message view is hidden whenever the model has no message. The one button shows the
 * negative label, yet its click goes to the model's onConfirmClick.
 */
package com.valsaria.liuliang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.BR;

import binding.ViewBindingAdapters;

public class DialogCommonForceBindingImpl extends DialogCommonForceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view needs an id lookup; all four bound views are tagged, so mapBindings fills slots 0 to
    // 3.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
  // listeners
  private com.valsaria.liuliang.databinding.DialogCommonForceBindingImpl.OnClickListenerImpl mViewModelOnConfirmClickAndroidViewViewOnClickListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogCommonForceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots for the root layout, two text views and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCommonForceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Queues the first pass so views reflect any model set before it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which still satisfies the 0x3 test in executeBindings, so every view is
        // refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 also counts as pending until the first pass clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id is reported as not set.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException for a value of another type under the viewModel id.
      setViewModel((com.valsaria.liuliang.module.dialog.CommonForceDialog.CommonForceDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valsaria.liuliang.module.dialog.CommonForceDialog.CommonForceDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing preserves a pending 0x2, so both bits reach the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero under the lock lets a setter running mid-pass set a new bit and
      // schedule its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNegativeLabel = null;
    com.valsaria.liuliang.databinding.DialogCommonForceBindingImpl.OnClickListenerImpl viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelMessage = null;
    java.lang.String viewModelTitle = null;
    boolean viewModelMessageNotNull = false;
    // Held in a local so the pass sees one model throughout.
    com.valsaria.liuliang.module.dialog.CommonForceDialog.CommonForceDialogViewModel viewModel = mViewModel;

    // Either bit triggers a reload; after setViewModel the flags are at least 0x1, and 0x1 & 0x3 =
    // 1.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the message stays null, viewModelMessageNotNull ends false and the
        // message view is hidden.
        if (viewModel != null) {
          // read viewModel::getNegativeLabel
          viewModelNegativeLabel = viewModel.getNegativeLabel();
          // read viewModel::getMessage
          viewModelMessage = viewModel.getMessage();
          // read viewModel::getTitle
          viewModelTitle = viewModel.getTitle();


          // read viewModel::onConfirmClick
          viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new com.valsaria.liuliang.databinding.DialogCommonForceBindingImpl.OnClickListenerImpl()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
        }


        // read (viewModel.getMessage()) != (null)
        viewModelMessageNotNull = (viewModelMessage) != (null);
    }
    // Title goes to mboundView1 and message to mboundView2; label and handler go to the button.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
      // the message view is shown only when there is a message
      ViewBindingAdapters.bindVisible(this.mboundView2, viewModelMessageNotNull, null, null, null);
      // The only button shows the negative label, but its click is routed to onConfirmClick.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNegativeLabel);
      ViewBindingAdapters.bindClick(this.mboundView3, viewModelOnConfirmClickAndroidViewViewOnClickListener, null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valsaria.liuliang.module.dialog.CommonForceDialog.CommonForceDialogViewModel value;
    public OnClickListenerImpl setValue(com.valsaria.liuliang.module.dialog.CommonForceDialog.CommonForceDialogViewModel value) {
      this.value = value;
      // A null model yields no listener rather than one that would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, since executeBindings calls setValue only after its null check.
      this.value.onConfirmClick(arg0); 
    }
  }
}
