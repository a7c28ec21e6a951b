/*
 * Exposes the four views and two bindable references of the yearly statistics layout, with static
 * factories to create or attach that binding. Calls without a component get DataBindingUtil's
 * default component and forward to a deprecated overload. That overload hands
 * R.layout.fragment_data_statistics_year to inflateInternal, or to bind for existing views. The
 * subclass supplies the setters, and getPage and getViewModel return the protected fields.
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
import com.valsaria.liuliang.module.databoard.DataStatisticsYearFragment;
import com.valsaria.liuliang.module.databoard.DataStatisticsYearViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

public abstract class FragmentDataStatisticsYearBinding extends ViewDataBinding {
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final RecyclerView rvDataApp;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * Set through the subclass's setPage and read back through getPage.
   */
  @Bindable
  protected DataStatisticsYearFragment mPage;

  @Bindable
  protected DataStatisticsYearViewModel mViewModel;

  /**
   * The superclass receives _localFieldCount as given; each view parameter is stored in its
   * matching public field.
   */
  public FragmentDataStatisticsYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBarChartView chartView, RecyclerView rvDataApp, TextView tvAverage,
      TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvDataApp = rvDataApp;
    this.tvAverage = tvAverage;
    this.tvTotalTimes = tvTotalTimes;
  }

  public abstract void setPage(@Nullable DataStatisticsYearFragment Page);

  @Nullable
  public DataStatisticsYearFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DataStatisticsYearViewModel ViewModel);

  @Nullable
  public DataStatisticsYearViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataStatisticsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentDataStatisticsYearBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_year, null, false, component);
  }

  @NonNull
  public static FragmentDataStatisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view joins root; otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentDataStatisticsYearBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_year, root, attachToRoot, component);
  }

  public static FragmentDataStatisticsYearBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataStatisticsYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_data_statistics_year.
    return (FragmentDataStatisticsYearBinding)bind(component, view, R.layout.fragment_data_statistics_year);
  }
}
