package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.square.SquareFragment;
import com.valsaria.liuliang.module.square.SquareViewModel;

/**
 * Binding for fragment_square: the year / month / week / day radio group and the pager it drives,
 * plus page and viewModel variables.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SquareFragment mPage;

  @Bindable
  protected SquareViewModel mViewModel;

  /**
   * The view arguments follow field order; the four radio buttons share a type, so the Impl must
   * pass each one by its slot.
   */
  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDay, RadioButton rbMonth, RadioButton rbWeek, RadioButton rbYear,
      RadioGroup rgDate, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.rgDate = rgDate;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable SquareFragment page);

  @Nullable
  public SquareFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  @Nullable
  public SquareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
