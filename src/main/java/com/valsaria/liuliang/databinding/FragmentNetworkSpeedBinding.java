/*
 * Declares the typed view fields and variables for fragment_network_speed, and the static ways to
 * get a binding. The inflate overloads inflate the layout, while bind wraps a root that already
 * exists. Both paths go through the app's mapper, which returns FragmentNetworkSpeedBindingImpl
 * for this layout once the root tag matches; the setters are implemented in that class.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.anastr.speedviewlib.SpeedView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.speed.NetworkSpeedFragment;
import com.valsaria.liuliang.module.speed.NetworkSpeedViewModel;

/**
 * Binding for fragment_network_speed: the gauge, the go button and the result texts, plus page and
 * viewModel variables.
 */
public abstract class FragmentNetworkSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final QMUIRoundButton btnGo;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUpload;

  /**
   * Read back by getPage; it stays null until setPage stores a value.
   */
  @Bindable
  protected NetworkSpeedFragment mPage;

  @Bindable
  protected NetworkSpeedViewModel mViewModel;

  /**
   * The view arguments follow field order; the TextViews share a type, so the Impl must pass each
   * one by its slot.
   */
  public FragmentNetworkSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, QMUIRoundButton btnGo, SpeedView speedView, TextView tvDownload,
      TextView tvMs, TextView tvNetType, TextView tvSpeed, TextView tvUpload) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGo = btnGo;
    this.speedView = speedView;
    this.tvDownload = tvDownload;
    this.tvMs = tvMs;
    this.tvNetType = tvNetType;
    this.tvSpeed = tvSpeed;
    this.tvUpload = tvUpload;
  }

  public abstract void setPage(@Nullable NetworkSpeedFragment page);

  @Nullable
  public NetworkSpeedFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable NetworkSpeedViewModel viewModel);

  @Nullable
  public NetworkSpeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and passes its root, with R.layout.fragment_network_speed, to the
    // mapper. The mapper builds the binding only if the root carries the tag
    // "layout/fragment_network_speed_0".
    return ViewDataBinding.<FragmentNetworkSpeedBinding>inflateInternal(inflater, R.layout.fragment_network_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentNetworkSpeedBinding>inflateInternal(inflater, R.layout.fragment_network_speed, null, false, component);
  }

  /**
   * The view must be this layout's root and must still carry its layout tag. The root of another
   * layout makes the mapper throw IllegalArgumentException.
   */
  public static FragmentNetworkSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNetworkSpeedBinding)bind(component, view, R.layout.fragment_network_speed);
  }
}
