/*
 * Gives typed access to the views of the fragment_tab_home layout through fourteen final fields,
 * filled once by the constructor from views handed in by FragmentTabHomeBindingImpl. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with the fragment_tab_home layout id. The
 * bind overloads wrap a view that was already inflated from that layout. The shorter forms of both
 * fill in DataBindingUtil's default component, and no bindable variables are declared, so the
 * binding only carries view references.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsaria.liuliang.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor; the subclass reads each one from
   * its own id in the layout, which is why none of them is expected to be null.
   */
  @NonNull
  public final FrameLayout btnDataBoard;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout btnMine;

  @NonNull
  public final AppCompatImageView ivDataBoard;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final LinearLayoutCompat layoutDataBoard;

  @NonNull
  public final LinearLayoutCompat layoutHome;

  @NonNull
  public final LinearLayoutCompat layoutMine;

  @NonNull
  public final TextView rbDataBoard;

  @NonNull
  public final TextView rbHome;

  @NonNull
  public final TextView rbMine;

  @NonNull
  public final LinearLayoutCompat rgBottom;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * _localFieldCount is passed on to ViewDataBinding for tracking observed fields, and
   * FragmentTabHomeBindingImpl passes 0; callers must pass the views in exactly this parameter
   * order.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDataBoard, FrameLayout btnHome, FrameLayout btnMine,
      AppCompatImageView ivDataBoard, AppCompatImageView ivHome, AppCompatImageView ivMine,
      LinearLayoutCompat layoutDataBoard, LinearLayoutCompat layoutHome,
      LinearLayoutCompat layoutMine, TextView rbDataBoard, TextView rbHome, TextView rbMine,
      LinearLayoutCompat rgBottom, ViewPager2 vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDataBoard = btnDataBoard;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.ivDataBoard = ivDataBoard;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.layoutDataBoard = layoutDataBoard;
    this.layoutHome = layoutHome;
    this.layoutMine = layoutMine;
    this.rbDataBoard = rbDataBoard;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rgBottom = rgBottom;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the layout is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from fragment_tab_home.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
