/*
 * Holds the six views and two bindable references of the data-use history layout: a top bar, a
 * back button, a title container, a history list and two text views. Static inflate and bind
 * overloads create the binding. Those lacking a component take DataBindingUtil's default one and
 * forward to a deprecated overload that passes R.layout.fragment_data_use_history to the library.
 * Setters are abstract for the subclass; getters return the protected fields.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.history.DataUseHistoryFragment;
import com.valsaria.liuliang.module.history.DataUseHistoryViewModel;

public abstract class FragmentDataUseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View barTop;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvMobil;

  @NonNull
  public final TextView tvWifi;

  /**
   * Written by the subclass setter; getPage returns it as is.
   */
  @Bindable
  protected DataUseHistoryFragment mPage;

  @Bindable
  protected DataUseHistoryViewModel mViewModel;

  /**
   * Hands _localFieldCount to ViewDataBinding and keeps each view in its same-named field.
   */
  public FragmentDataUseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barTop, AppCompatImageView btnBack, ConstraintLayout layoutTitle,
      RecyclerView rvHistory, TextView tvMobil, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.rvHistory = rvHistory;
    this.tvMobil = tvMobil;
    this.tvWifi = tvWifi;
  }

  public abstract void setPage(@Nullable DataUseHistoryFragment Page);

  @Nullable
  public DataUseHistoryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DataUseHistoryViewModel ViewModel);

  @Nullable
  public DataUseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataUseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataUseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentDataUseHistoryBinding>inflateInternal(inflater, R.layout.fragment_data_use_history, null, false, component);
  }

  @NonNull
  public static FragmentDataUseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataUseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentDataUseHistoryBinding>inflateInternal(inflater, R.layout.fragment_data_use_history, root, attachToRoot, component);
  }

  public static FragmentDataUseHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataUseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_data_use_history, or the cast fails.
    return (FragmentDataUseHistoryBinding)bind(component, view, R.layout.fragment_data_use_history);
  }
}
