/*
 * Holds the variables for the dialog_download layout: three click listeners and an image path.
 * Each one sits in a @Bindable field with a public getter and an abstract setter. No view model
 * object is used, so callers set each variable on its own, and no view references are exposed.
 * Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_download. Overloads without a component use DataBindingUtil's default one.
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

public abstract class DialogDownloadBinding extends ViewDataBinding {
  /**
   * Each listener field is null until its setter runs, and its getter returns whatever was last
   * stored.
   */
  @Bindable
  protected View.OnClickListener mClickBuyVip;

  @Bindable
  protected View.OnClickListener mClickClose;

  @Bindable
  protected View.OnClickListener mClickWatchVideoAd;

  /**
   * Path string for the dialog's image; null until setImagePath is called.
   */
  @Bindable
  protected String mImagePath;

  public DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides how each value reaches the views; these declarations only fix
   * the setter signatures.
   */
  public abstract void setClickBuyVip(@Nullable View.OnClickListener clickBuyVip);

  @Nullable
  public View.OnClickListener getClickBuyVip() {
    return mClickBuyVip;
  }

  public abstract void setClickClose(@Nullable View.OnClickListener clickClose);

  @Nullable
  public View.OnClickListener getClickClose() {
    return mClickClose;
  }

  public abstract void setClickWatchVideoAd(@Nullable View.OnClickListener clickWatchVideoAd);

  @Nullable
  public View.OnClickListener getClickWatchVideoAd() {
    return mClickWatchVideoAd;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * Expects the root view of dialog_download that was inflated elsewhere.
   */
  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }
}
