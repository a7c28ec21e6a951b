/*
 * Binds the dialog_common_edit layout to an EditDialog.EditDialogViewModel and exposes the
 * layout's EditText to callers. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.dialog_common_edit. Overloads without a component pass
 * DataBindingUtil's default one. The model lives in mViewModel and is read back through
 * getViewModel, while setViewModel is left to the subclass so it can schedule a rebind.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.dialog.EditDialog;

public abstract class DialogCommonEditBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands this in after locating it by id; no model property is bound to
   * its text, so callers read typed input from it directly.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Null until setViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected EditDialog.EditDialogViewModel mViewModel;

  public DialogCommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  /**
   * A null model clears the title, labels and click handlers on the next binding pass.
   */
  public abstract void setViewModel(@Nullable EditDialog.EditDialogViewModel viewModel);

  @Nullable
  public EditDialog.EditDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Expects the root view of dialog_common_edit that was inflated elsewhere.
   */
  public static DialogCommonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonEditBinding)bind(component, view, R.layout.dialog_common_edit);
  }

  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonEditBinding>inflateInternal(inflater, R.layout.dialog_common_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonEditBinding>inflateInternal(inflater, R.layout.dialog_common_edit, null, false, component);
  }
}
