/*
 * Exposes five views of the month statistics layout as public final fields: a line chart, the app
 * list, a ScrollBlockView, and the average and total-times texts. A page and a view model are held
 * as bindable variables. Setters are left to subclasses. Static inflate and bind methods produce a
 * binding for the fragment_data_statistics_month layout, using the default component unless one is
 * given.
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

import com.github.mikephil.charting.charts.LineChart;
import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.databoard.DataStatisticsMonthFragment;
import com.valsaria.liuliang.module.databoard.DataStatisticsMonthViewModel;
import com.valsaria.liuliang.widget.linechart.ScrollBlockView;

public abstract class FragmentDataStatisticsMonthBinding extends ViewDataBinding {
  /**
   * These view references are fixed at construction, so a caller can use them right after inflate
   * or bind returns.
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final RecyclerView rvDataApp;

  @NonNull
  public final ScrollBlockView subScroll;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * This holds whatever the subclass setter last stored, and stays null until that setter is
   * called.
   */
  @Bindable
  protected DataStatisticsMonthFragment mPage;

  @Bindable
  protected DataStatisticsMonthViewModel mViewModel;

  /**
   * The subclass supplies all five views in this exact parameter order, with the two TextViews
   * last: average, then total times.
   */
  public FragmentDataStatisticsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chartView, RecyclerView rvDataApp, ScrollBlockView subScroll,
      TextView tvAverage, TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvDataApp = rvDataApp;
    this.subScroll = subScroll;
    this.tvAverage = tvAverage;
    this.tvTotalTimes = tvTotalTimes;
  }

  /**
   * This setter is abstract, so whether a change reaches the views depends on the subclass
   * implementation.
   */
  public abstract void setPage(@Nullable DataStatisticsMonthFragment page);

  @Nullable
  public DataStatisticsMonthFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DataStatisticsMonthViewModel viewModel);

  @Nullable
  public DataStatisticsMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the view fields above line up with its
    // contents.
    return ViewDataBinding.<FragmentDataStatisticsMonthBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataStatisticsMonthBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_month, null, false, component);
  }

  public static FragmentDataStatisticsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataStatisticsMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This attaches to a view already inflated from the month layout and casts the result to this
    // binding type.
    return (FragmentDataStatisticsMonthBinding)bind(component, view, R.layout.fragment_data_statistics_month);
  }
}
