/*
 * Gives typed, non-null access to the views of the fragment_home_head_tab layout, among them a
 * LBarChartView, a CircularProgressBar and two RecyclerViews, and holds a HomeHeadTabFragment page
 * and a HomeHeadTabViewModel view model as bindable variables. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_home_head_tab, and those without a
 * component use DataBindingUtil.getDefaultComponent(). bind attaches to an already inflated view.
 * The concrete subclass supplies the views to the constructor and implements the setters whose
 * values the getters return.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.home.HomeHeadTabFragment;
import com.valsaria.liuliang.module.home.HomeHeadTabViewModel;
import com.valsaria.liuliang.widget.charts.barchart.LBarChartView;
import com.valsaria.liuliang.widget.progress.CircularProgressBar;

/**
 * Abstract, so instances come from inflate or bind, and the subclass defines what setPage and
 * setViewModel do.
 */
public abstract class FragmentHomeHeadTabBinding extends ViewDataBinding {
  /**
   * Typed as the app's own chart view, so its methods can be called on this reference without a
   * cast.
   */
  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayoutCompat layoutShengyu;

  @NonNull
  public final LinearLayoutCompat layoutShengyuDesc;

  @NonNull
  public final LinearLayoutCompat layoutUseDay;

  @NonNull
  public final LinearLayoutCompat layoutUseDayDesc;

  @NonNull
  public final CircularProgressBar pgBar;

  /**
   * rvSet and rvTrafficApp are separate lists, and each one needs its own adapter before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final RecyclerView rvTrafficApp;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvResidueDesc;

  @NonNull
  public final TextView tvSetDesc;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalTraffic;

  @NonNull
  public final TextView tvUseDesc;

  @NonNull
  public final TextView tvYj;

  /**
   * Null until setPage stores a page; getPage returns the field exactly as stored.
   */
  @Bindable
  protected HomeHeadTabFragment mPage;

  @Bindable
  protected HomeHeadTabViewModel mViewModel;

  /**
   * Keeps each view reference, while the first three arguments go to ViewDataBinding unchanged, so
   * the argument order must match what the subclass passes.
   */
  public FragmentHomeHeadTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LBarChartView chartView, ConstraintLayout layoutProgress,
      LinearLayoutCompat layoutShengyu, LinearLayoutCompat layoutShengyuDesc,
      LinearLayoutCompat layoutUseDay, LinearLayoutCompat layoutUseDayDesc,
      CircularProgressBar pgBar, RecyclerView rvSet, RecyclerView rvTrafficApp, TextView tvMonth,
      TextView tvResidue, TextView tvResidueDesc, TextView tvSetDesc, TextView tvShengyu,
      TextView tvToday, TextView tvTotalTraffic, TextView tvUseDesc, TextView tvYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.layoutProgress = layoutProgress;
    this.layoutShengyu = layoutShengyu;
    this.layoutShengyuDesc = layoutShengyuDesc;
    this.layoutUseDay = layoutUseDay;
    this.layoutUseDayDesc = layoutUseDayDesc;
    this.pgBar = pgBar;
    this.rvSet = rvSet;
    this.rvTrafficApp = rvTrafficApp;
    this.tvMonth = tvMonth;
    this.tvResidue = tvResidue;
    this.tvResidueDesc = tvResidueDesc;
    this.tvSetDesc = tvSetDesc;
    this.tvShengyu = tvShengyu;
    this.tvToday = tvToday;
    this.tvTotalTraffic = tvTotalTraffic;
    this.tvUseDesc = tvUseDesc;
    this.tvYj = tvYj;
  }

  public abstract void setPage(@Nullable HomeHeadTabFragment page);

  @Nullable
  public HomeHeadTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeHeadTabViewModel viewModel);

  @Nullable
  public HomeHeadTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is also added to root; otherwise root only supplies
   * its layout parameters.
   */
  @NonNull
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end of the inflate paths that take a parent; the layout id here decides which views
    // the fields refer to.
    return ViewDataBinding.<FragmentHomeHeadTabBinding>inflateInternal(inflater, R.layout.fragment_home_head_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHeadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeHeadTabBinding>inflateInternal(inflater, R.layout.fragment_home_head_tab, null, false, component);
  }

  /**
   * Binds to a view tree inflated earlier from fragment_home_head_tab instead of creating new
   * views.
   */
  public static FragmentHomeHeadTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHeadTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce, and the result is cast
    // to this type.
    return (FragmentHomeHeadTabBinding)bind(component, view, R.layout.fragment_home_head_tab);
  }
}
