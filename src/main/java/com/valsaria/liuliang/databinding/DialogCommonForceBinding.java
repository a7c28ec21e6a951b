/*
 * Binds the dialog_common_force layout to a CommonForceDialog.CommonForceDialogViewModel. Unlike
 * the edit dialog binding, it passes no view references to the parent and exposes none to callers.
 * Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_common_force. Overloads without a component use DataBindingUtil's default one.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.dialog.CommonForceDialog;

public abstract class DialogCommonForceBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected CommonForceDialog.CommonForceDialogViewModel mViewModel;

  public DialogCommonForceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model blanks the title, hides the message and removes the button's click handler on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable CommonForceDialog.CommonForceDialogViewModel viewModel);

  @Nullable
  public CommonForceDialog.CommonForceDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Expects the root view of dialog_common_force that was inflated elsewhere.
   */
  public static DialogCommonForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonForceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonForceBinding)bind(component, view, R.layout.dialog_common_force);
  }

  @NonNull
  public static DialogCommonForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonForceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonForceBinding>inflateInternal(inflater, R.layout.dialog_common_force, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonForceBinding>inflateInternal(inflater, R.layout.dialog_common_force, null, false, component);
  }
}
