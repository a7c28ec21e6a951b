/*
 * Gives typed access to the views of fragment_times, among them a RadioGroup, two RadioButtons and
 * a ViewPager2, and holds two bindable variables, the TimesFragment page and its TimesViewModel.
 * Getters read the protected fields directly; the setters are abstract, and
 * FragmentTimesBindingImpl stores the value. Short inflate and bind overloads supply
 * DataBindingUtil's default component and pass the fragment_times layout id to inflateInternal or
 * bind.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.times.TimesFragment;
import com.valsaria.liuliang.module.times.TimesViewModel;

public abstract class FragmentTimesBinding extends ViewDataBinding {
  @NonNull
  public final View barTop;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TimesFragment mPage;

  /**
   * Reached through BR.viewModel and also null until set.
   */
  @Bindable
  protected TimesViewModel mViewModel;

  /**
   * Sets only the views; both variables start as null.
   */
  public FragmentTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barTop, AppCompatImageView btnBack, ConstraintLayout layoutTitle, RadioButton rbDay,
      RadioButton rbWeek, RadioGroup rgDate, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.rgDate = rgDate;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable TimesFragment page);

  @Nullable
  public TimesFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimesViewModel viewModel);

  @Nullable
  public TimesViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTimesBinding>inflateInternal(inflater, R.layout.fragment_times, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentTimesBinding>inflateInternal(inflater, R.layout.fragment_times, null, false, component);
  }

  public static FragmentTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from fragment_times.
    return (FragmentTimesBinding)bind(component, view, R.layout.fragment_times);
  }
}
