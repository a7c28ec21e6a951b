/*
 * Exposes three views of the day statistics layout, a bar chart, the app list and the total-times
 * text, as public final fields. It holds a page and a view model as bindable variables that the
 * layout can refer to. Subclasses supply the setters, and static inflate and bind methods produce
 * a binding for the fragment_data_statistics layout.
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
import com.valsaria.liuliang.module.databoard.DataStatisticsDayFragment;
import com.valsaria.liuliang.module.databoard.DataStatisticsDayViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;

public abstract class FragmentDataStatisticsBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never change, so callers can reach
   * these views directly without a lookup.
   */
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final RecyclerView rvDataApp;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * The page and view model are kept only as references here; the getters return whatever the
   * subclass setter last stored, or null before any call.
   */
  @Bindable
  protected DataStatisticsDayFragment mPage;

  @Bindable
  protected DataStatisticsDayViewModel mViewModel;

  /**
   * The subclass passes the three views it pulled from its mapped bindings array, in this
   * parameter order.
   */
  public FragmentDataStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBarChartView chartView, RecyclerView rvDataApp,
      TextView tvTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rvDataApp = rvDataApp;
    this.tvTotalTimes = tvTotalTimes;
  }

  /**
   * The setter is abstract so the implementation decides whether a new value triggers a rebind.
   */
  public abstract void setPage(@Nullable DataStatisticsDayFragment page);

  @Nullable
  public DataStatisticsDayFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DataStatisticsDayViewModel viewModel);

  @Nullable
  public DataStatisticsDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the fragment_data_statistics layout id, so the returned binding
    // always matches these view fields.
    return ViewDataBinding.<FragmentDataStatisticsBinding>inflateInternal(inflater, R.layout.fragment_data_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataStatisticsBinding>inflateInternal(inflater, R.layout.fragment_data_statistics, null, false, component);
  }

  public static FragmentDataStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to an existing view of that layout and casts the result to this type.
    return (FragmentDataStatisticsBinding)bind(component, view, R.layout.fragment_data_statistics);
  }
}
