/*
 * Declares the bound views and the two bindable references for the weekly statistics layout, plus
 * static factories that inflate or bind that layout. Each inflate overload without a component
 * fills in DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes fragment_data_statistics_week to inflateInternal. The bind methods follow the
 * same route through ViewDataBinding.bind. The setters are abstract and left to a subclass, while
 * the getters return the stored fields.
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
import com.valsaria.liuliang.module.databoard.DataStatisticsWeekFragment;
import com.valsaria.liuliang.module.databoard.DataStatisticsWeekViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

public abstract class FragmentDataStatisticsWeekBinding extends ViewDataBinding {
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final RecyclerView rvDataApp;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * Written only by the subclass setter and read back by getPage.
   */
  @Bindable
  protected DataStatisticsWeekFragment mPage;

  @Bindable
  protected DataStatisticsWeekViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored exactly as the
   * caller passes them.
   */
  public FragmentDataStatisticsWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBarChartView chartView, RecyclerView rvDataApp, TextView tvAverage,
      TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvDataApp = rvDataApp;
    this.tvAverage = tvAverage;
    this.tvTotalTimes = tvTotalTimes;
  }

  public abstract void setPage(@Nullable DataStatisticsWeekFragment Page);

  @Nullable
  public DataStatisticsWeekFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DataStatisticsWeekViewModel ViewModel);

  @Nullable
  public DataStatisticsWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentDataStatisticsWeekBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_week, null, false, component);
  }

  @NonNull
  public static FragmentDataStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDataStatisticsWeekBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_week, root, attachToRoot, component);
  }

  public static FragmentDataStatisticsWeekBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataStatisticsWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the fragment_data_statistics_week layout.
    return (FragmentDataStatisticsWeekBinding)bind(component, view, R.layout.fragment_data_statistics_week);
  }
}
