/*
 * Exposes the views of the times-statistics day layout as public fields and offers static ways to
 * inflate that layout or bind an existing view to it. Every inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_times_statistics_day, and
 * DataBindingUtil's default component is used when the caller gives none. Both the page and
 * viewModel variables are typed as TimesStatisticsDayViewModel. A subclass stores them through the
 * abstract setters, and the getters only read the protected fields back.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

public abstract class FragmentTimesStatisticsDayBinding extends ViewDataBinding {
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvTotalTimes;

  @Bindable
  protected TimesStatisticsDayViewModel mPage;

  @Bindable
  protected TimesStatisticsDayViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  public FragmentTimesStatisticsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBarChartView chartView, RecyclerView rvTimes, TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvTimes = rvTimes;
    this.tvTotalTimes = tvTotalTimes;
  }

  public abstract void setPage(@Nullable TimesStatisticsDayViewModel page);

  @Nullable
  public TimesStatisticsDayViewModel getPage() {
    // Returns null until a subclass has stored a page through setPage.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimesStatisticsDayViewModel viewModel);

  @Nullable
  public TimesStatisticsDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimesStatisticsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimesStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimesStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesStatisticsDayBinding>inflateInternal(inflater, R.layout.fragment_times_statistics_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTimesStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesStatisticsDayBinding>inflateInternal(inflater, R.layout.fragment_times_statistics_day, null, false, component);
  }

  public static FragmentTimesStatisticsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimesStatisticsDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast is needed; it treats view
    // as the root of this layout.
    return (FragmentTimesStatisticsDayBinding)bind(component, view, R.layout.fragment_times_statistics_day);
  }
}
