/*
 * Gives typed, non-null access to the views of the fragment_flow_set layout and holds two bindable
 * variables, a FlowSetFragment page and a FlowSetViewModel view model. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_flow_set, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The bind
 * methods wrap a view tree that already exists instead of inflating a new one. A concrete subclass
 * looks up the views, passes them through the constructor and implements the two setters whose
 * stored values the getters return.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.flowset.FlowSetFragment;
import com.valsaria.liuliang.module.flowset.FlowSetViewModel;

/**
 * Abstract, so callers receive a subclass instance from inflate or bind, and that subclass decides
 * what setPage and setViewModel do.
 */
public abstract class FragmentFlowSetBinding extends ViewDataBinding {
  @NonNull
  public final View barTop;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnEd;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayoutCompat btnYjEveryday;

  @NonNull
  public final LinearLayoutCompat btnYjMonth;

  @NonNull
  public final LinearLayoutCompat btnYjYear;

  @NonNull
  public final CheckBox cbUpdate;

  @NonNull
  public final CheckBox cbZero;

  @NonNull
  public final LinearLayoutCompat layoutSet;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvEdText;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYjEveryday;

  @NonNull
  public final TextView tvYjEverydayText;

  @NonNull
  public final TextView tvYjMonth;

  @NonNull
  public final TextView tvYjMonthText;

  @NonNull
  public final TextView tvYjYear;

  @NonNull
  public final TextView tvYjYearText;

  @NonNull
  public final TextView tvZeroText;

  /**
   * Protected so the subclass setter can assign it; getPage returns it as stored, and it stays
   * null until setPage is called.
   */
  @Bindable
  protected FlowSetFragment mPage;

  @Bindable
  protected FlowSetViewModel mViewModel;

  /**
   * Stores each view reference it is given, while _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  public FragmentFlowSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barTop, AppCompatImageView btnBack, LinearLayoutCompat btnEd, TextView btnSave,
      LinearLayoutCompat btnYjEveryday, LinearLayoutCompat btnYjMonth,
      LinearLayoutCompat btnYjYear, CheckBox cbUpdate, CheckBox cbZero,
      LinearLayoutCompat layoutSet, ConstraintLayout layoutTitle, TextView tvEd, TextView tvEdText,
      TextView tvUpdate, TextView tvYjEveryday, TextView tvYjEverydayText, TextView tvYjMonth,
      TextView tvYjMonthText, TextView tvYjYear, TextView tvYjYearText, TextView tvZeroText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.btnBack = btnBack;
    this.btnEd = btnEd;
    this.btnSave = btnSave;
    this.btnYjEveryday = btnYjEveryday;
    this.btnYjMonth = btnYjMonth;
    this.btnYjYear = btnYjYear;
    this.cbUpdate = cbUpdate;
    this.cbZero = cbZero;
    this.layoutSet = layoutSet;
    this.layoutTitle = layoutTitle;
    this.tvEd = tvEd;
    this.tvEdText = tvEdText;
    this.tvUpdate = tvUpdate;
    this.tvYjEveryday = tvYjEveryday;
    this.tvYjEverydayText = tvYjEverydayText;
    this.tvYjMonth = tvYjMonth;
    this.tvYjMonthText = tvYjMonthText;
    this.tvYjYear = tvYjYear;
    this.tvYjYearText = tvYjYearText;
    this.tvZeroText = tvZeroText;
  }

  public abstract void setPage(@Nullable FlowSetFragment page);

  @Nullable
  public FlowSetFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FlowSetViewModel viewModel);

  @Nullable
  public FlowSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent view and without attaching, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentFlowSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentFlowSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal, so the layout id here and in
    // the overload below decides which views the fields refer to.
    return ViewDataBinding.<FragmentFlowSetBinding>inflateInternal(inflater, R.layout.fragment_flow_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlowSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlowSetBinding>inflateInternal(inflater, R.layout.fragment_flow_set, null, false, component);
  }

  /**
   * Uses a view tree inflated earlier from fragment_flow_set rather than creating new views.
   */
  public static FragmentFlowSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class to create for this view, and the
    // result is cast to this type.
    return (FragmentFlowSetBinding)bind(component, view, R.layout.fragment_flow_set);
  }
}
