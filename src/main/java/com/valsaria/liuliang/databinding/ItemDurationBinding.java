/*
 * Holds the views of one duration list item (a logo image, a progress bar, and the name and
 * duration texts) and the static helpers that inflate R.layout.item_duration or bind an existing
 * view to it. It declares no bindable variables, so callers fill these views directly through the
 * public fields. Every helper ends in ViewDataBinding's inflateInternal or bind, and
 * DataBindingUtil's default component is used when none is given.
 */
package com.valsaria.liuliang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.R;

public abstract class ItemDurationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ProgressBar pbTimes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * The four views are already located and are each stored once. _localFieldCount is passed to
   * ViewDataBinding, which sizes its observable tracking from it.
   */
  public ItemDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, ProgressBar pbTimes, TextView tvDuration, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.pbTimes = pbTimes;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false gives correct layout parameters
    // without adding the row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDurationBinding>inflateInternal(inflater, R.layout.item_duration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters of the item root are not resolved against any
    // container.
    return ViewDataBinding.<ItemDurationBinding>inflateInternal(inflater, R.layout.item_duration, null, false, component);
  }

  public static ItemDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of the item layout and casts the general result to this type.
    return (ItemDurationBinding)bind(component, view, R.layout.item_duration);
  }
}
