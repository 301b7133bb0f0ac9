/*
 * Declares the typed fields of the item_platform_screen layout through the data binding library
 * rather than plain view binding: a LinearLayout, a RecyclerView and a TextView. Each inflate and
 * bind overload reduces to a ViewDataBinding call with the layout id and a binding component,
 * defaulting to DataBindingUtil's default component. The library supplies the concrete subclass
 * that finds the views and fills the fields.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garronex.cardtide.R;

public abstract class ItemPlatformScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final RecyclerView rvPlatformScreen;

  @NonNull
  public final TextView tvCardName;

  /**
   * Subclasses pass the views already found and the number of observable fields they track; the
   * three views are stored exactly as given.
   */
  protected ItemPlatformScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llArrow, RecyclerView rvPlatformScreen, TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llArrow = llArrow;
    this.rvPlatformScreen = rvPlatformScreen;
    this.tvCardName = tvCardName;
  }

  @NonNull
  public static ItemPlatformScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root, otherwise root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPlatformScreenBinding>inflateInternal(inflater, R.layout.item_platform_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPlatformScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPlatformScreenBinding>inflateInternal(inflater, R.layout.item_platform_screen, null, false, bindingComponent);
  }

  public static ItemPlatformScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding for this layout id and returns it as a
    // ViewDataBinding, hence the cast back to this type.
    return (ItemPlatformScreenBinding)bind(bindingComponent, view, R.layout.item_platform_screen);
  }
}
