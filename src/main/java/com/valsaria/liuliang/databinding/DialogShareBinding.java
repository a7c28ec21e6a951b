/*
 * Declares the bindable inputs of the share dialog layout as protected fields with public getters:
 * a close listener, QQ and WeChat share listeners, and an image URL. Each setter is left to the
 * subclass, which also marks the change for rebinding. Static inflate and bind methods create or
 * attach a binding for the dialog_share layout, using the default component unless one is passed.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * These fields are written only by the subclass setters and read by the getters below and by
   * executeBindings.
   */
  @Bindable
  protected View.OnClickListener mClickClose;

  @Bindable
  protected View.OnClickListener mClickShareToQq;

  @Bindable
  protected View.OnClickListener mClickShareToWeChat;

  @Bindable
  protected String mImageUrl;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the implementation can pair each store with its dirty bit and
   * rebind request; the getters only read the field.
   */
  public abstract void setClickClose(@Nullable View.OnClickListener clickClose);

  @Nullable
  public View.OnClickListener getClickClose() {
    return mClickClose;
  }

  public abstract void setClickShareToQq(@Nullable View.OnClickListener clickShareToQq);

  @Nullable
  public View.OnClickListener getClickShareToQq() {
    return mClickShareToQq;
  }

  public abstract void setClickShareToWeChat(@Nullable View.OnClickListener clickShareToWeChat);

  @Nullable
  public View.OnClickListener getClickShareToWeChat() {
    return mClickShareToWeChat;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this binding.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached; the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view already inflated from the dialog_share layout and casts the result
    // to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
