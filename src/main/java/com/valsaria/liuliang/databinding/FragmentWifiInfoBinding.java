/*
 * Gives typed access to the views of the Wi-Fi info layout: a top bar, a back button, the title
 * area, and texts for the name, signal strength, upload, download and traffic used. Static inflate
 * and bind helpers all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_wifi_info, and they use DataBindingUtil's default component when none is
 * supplied. Two bindable variables are kept: page as a WifiInfoFragment and viewModel as a
 * WifiInfoViewModel. A subclass sets them, and the getters simply read them back.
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

import com.valsaria.liuliang.R;
import com.valsaria.liuliang.module.wifi.WifiInfoFragment;
import com.valsaria.liuliang.module.wifi.WifiInfoViewModel;

public abstract class FragmentWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final View barTop;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUseTraffic;

  @NonNull
  public final TextView tvWifiName;

  @Bindable
  protected WifiInfoFragment mPage;

  @Bindable
  protected WifiInfoViewModel mViewModel;

  /**
   * The eight views arrive in alphabetical order of field name, and a subclass must pass them in
   * exactly this order. Each is stored once in a final field.
   */
  public FragmentWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barTop, AppCompatImageView btnBack, ConstraintLayout layoutTitle, TextView tvDownload,
      TextView tvRssi, TextView tvUpload, TextView tvUseTraffic, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.tvDownload = tvDownload;
    this.tvRssi = tvRssi;
    this.tvUpload = tvUpload;
    this.tvUseTraffic = tvUseTraffic;
    this.tvWifiName = tvWifiName;
  }

  public abstract void setPage(@Nullable WifiInfoFragment page);

  @Nullable
  public WifiInfoFragment getPage() {
    // Returns null until a subclass has stored a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable WifiInfoViewModel viewModel);

  @Nullable
  public WifiInfoViewModel getViewModel() {
    // Returns null until a subclass has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that is created for its root.
    return ViewDataBinding.<FragmentWifiInfoBinding>inflateInternal(inflater, R.layout.fragment_wifi_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiInfoBinding>inflateInternal(inflater, R.layout.fragment_wifi_info, null, false, component);
  }

  public static FragmentWifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the root of the Wi-Fi info layout. The cast is needed because the
    // inherited bind returns a general binding.
    return (FragmentWifiInfoBinding)bind(component, view, R.layout.fragment_wifi_info);
  }
}
