/*
 * Holds the views of the times-statistics week layout (chart, list, total and average texts) and
 * the static helpers that inflate that layout or bind an existing view to it. Each helper ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_times_statistics_week, and
 * DataBindingUtil's default component fills in when none is passed. The two variables differ in
 * type: page is a TimesStatisticsWeekFragment and viewModel is a TimesStatisticsWeekViewModel.
 * Both are written only through the abstract setters of a subclass and read back by the getters.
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
import com.valsaria.liuliang.module.times.TimesStatisticsWeekFragment;
import com.valsaria.liuliang.module.times.TimesStatisticsWeekViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

public abstract class FragmentTimesStatisticsWeekBinding extends ViewDataBinding {
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvAverageTimes;

  @NonNull
  public final TextView tvTotalTimes;

  @Bindable
  protected TimesStatisticsWeekFragment mPage;

  @Bindable
  protected TimesStatisticsWeekViewModel mViewModel;

  /**
   * All four views must already have been found in the tree. Their order here is the order a
   * subclass has to pass them in.
   */
  public FragmentTimesStatisticsWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBarChartView chartView, RecyclerView rvTimes,
      TextView tvAverageTimes, TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvTimes = rvTimes;
    this.tvAverageTimes = tvAverageTimes;
    this.tvTotalTimes = tvTotalTimes;
  }

  public abstract void setPage(@Nullable TimesStatisticsWeekFragment page);

  @Nullable
  public TimesStatisticsWeekFragment getPage() {
    // Returns null until setPage has stored a fragment.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimesStatisticsWeekViewModel viewModel);

  @Nullable
  public TimesStatisticsWeekViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentTimesStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimesStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. When attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimesStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesStatisticsWeekBinding>inflateInternal(inflater, R.layout.fragment_times_statistics_week, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTimesStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<FragmentTimesStatisticsWeekBinding>inflateInternal(inflater, R.layout.fragment_times_statistics_week, null, false, component);
  }

  public static FragmentTimesStatisticsWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimesStatisticsWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the general ViewDataBinding result into this type for the week layout.
    return (FragmentTimesStatisticsWeekBinding)bind(component, view, R.layout.fragment_times_statistics_week);
  }
}
