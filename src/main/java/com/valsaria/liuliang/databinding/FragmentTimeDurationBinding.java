/*
 * Gives typed access to the seven views of fragment_time_duration and holds two bindable
 * variables, the TimeDurationFragment page and its TimeDurationViewModel. The getters read the
 * protected fields directly, while the setters are abstract and left to
 * FragmentTimeDurationBindingImpl to store the value. The short inflate and bind overloads add
 * DataBindingUtil's default component and hand over to inflateInternal or bind with the
 * fragment_time_duration layout id.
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

import com.github.mikephil.charting.charts.LineChart;
import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.duration.TimeDurationFragment;
import com.valsaria.liuliang.module.duration.TimeDurationViewModel;
import com.valsaria.liuliang.widget.linechart.ScrollBlockView;

public abstract class FragmentTimeDurationBinding extends ViewDataBinding {
  @NonNull
  public final View barTop;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final ScrollBlockView subScroll;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected TimeDurationFragment mPage;

  /**
   * Matched through BR.viewModel in the same way as mPage.
   */
  @Bindable
  protected TimeDurationViewModel mViewModel;

  /**
   * Only the views are set here; both variables start as null.
   */
  public FragmentTimeDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barTop, AppCompatImageView btnBack, LineChart chartView, ConstraintLayout layoutTitle,
      RecyclerView rvDuration, ScrollBlockView subScroll, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.btnBack = btnBack;
    this.chartView = chartView;
    this.layoutTitle = layoutTitle;
    this.rvDuration = rvDuration;
    this.subScroll = subScroll;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setPage(@Nullable TimeDurationFragment page);

  @Nullable
  public TimeDurationFragment getPage() {
    // Returns null if setPage was never called or was last called with null.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TimeDurationViewModel viewModel);

  @Nullable
  public TimeDurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentTimeDurationBinding>inflateInternal(inflater, R.layout.fragment_time_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentTimeDurationBinding>inflateInternal(inflater, R.layout.fragment_time_duration, null, false, component);
  }

  public static FragmentTimeDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_time_duration layout.
    return (FragmentTimeDurationBinding)bind(component, view, R.layout.fragment_time_duration);
  }
}
