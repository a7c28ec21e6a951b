/*
 * Keeps the edit dialog's title, two button labels and two click handlers in step with an
 * EditDialog.EditDialogViewModel. Setting the model marks a dirty bit and requests a rebind.
 * Later, executeBindings copies and clears the bits under a lock, reads the model's getters once
 * and pushes the values into the text view and both buttons. Click listeners are reusable holders
 * that forward to the model's cancel or confirm method, so a new model retargets them without new
 * allocations. The EditText is found by id and passed to the parent but never written here.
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

import binding.ViewBindingAdapters;

public class DialogCommonEditBindingImpl extends DialogCommonEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only et_content is looked up by id; it lands in slot 4, after the four tagged views in slots
    // 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 4);
  }
  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
  // listeners
  private com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl mViewModelOnCancelClickAndroidViewViewOnClickListener;
  /**
   * Both listener holders are created on first use and kept; each later pass only retargets them
   * through setValue.
   */
  private com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl1 mViewModelOnConfirmClickAndroidViewViewOnClickListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogCommonEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four tagged views plus the EditText found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCommonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    // The tags only served to locate these views and are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so any model set before it runs is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings, so
        // every view is refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit counts as pending, including the initial -1 before the first pass.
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
      // The cast throws ClassCastException if a value of another type arrives under the viewModel
      // id.
      setViewModel((com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps a pending 0x2 invalidation, so both bits survive until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter that runs during this pass sets a fresh
      // bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNegativeLabel = null;
    com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl viewModelOnCancelClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelPositiveLabel = null;
    java.lang.String viewModelTitle = null;
    com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl1 viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
    // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
    com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel viewModel = mViewModel;

    // Either bit is enough: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so all values are
    // reloaded.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every local stays null, so the block below clears the texts and hands
        // bindClick null listeners.
        if (viewModel != null) {
          // read viewModel::getNegativeLabel
          viewModelNegativeLabel = viewModel.getNegativeLabel();
          // read viewModel::getPositiveLabel
          viewModelPositiveLabel = viewModel.getPositiveLabel();
          // read viewModel::getTitle
          viewModelTitle = viewModel.getTitle();


          // read viewModel::onCancelClick
          viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
          // read viewModel::onConfirmClick
          viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl.OnClickListenerImpl1()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    // Title goes to mboundView1, the negative label and cancel handler to mboundView2, the
    // positive label and confirm handler to mboundView3.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNegativeLabel);
      ViewBindingAdapters.bindClick(this.mboundView2, viewModelOnCancelClickAndroidViewViewOnClickListener, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPositiveLabel);
      ViewBindingAdapters.bindClick(this.mboundView3, viewModelOnConfirmClickAndroidViewViewOnClickListener, null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel value;
    public OnClickListenerImpl setValue(com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel value) {
      this.value = value;
      // Returning null for a null model leaves the button without a listener instead of one that
      // would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because executeBindings calls setValue only inside its null check.
      this.value.onCancelClick(arg0); 
    }
  }
  /**
   * Same holder pattern as OnClickListenerImpl, but it forwards clicks to onConfirmClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel value;
    public OnClickListenerImpl1 setValue(com.valsaria.liuliang.module.dialog.EditDialog.EditDialogViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onConfirmClick(arg0); 
    }
  }
}
