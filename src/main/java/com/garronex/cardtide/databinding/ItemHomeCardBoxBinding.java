/*
 * Declares the data binding base for the item_home_card_box layout: seven public view fields
 * filled once by the constructor, plus static factories. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads into
 * ViewDataBinding.bind, so the library builds the instance; ItemHomeCardBoxBindingImpl is the
 * subclass that maps the layout's views into these fields. The shorter forms supply
 * DataBindingUtil's default component, while the overloads that take a component are marked
 * deprecated.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;

public abstract class ItemHomeCardBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView ivMask;

  @NonNull
  public final ImageView ivOnLine;

  @NonNull
  public final CardView rootItem;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because nothing here is observed.
   */
  protected ItemHomeCardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView ivMask, ImageView ivOnLine, CardView rootItem,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivMask = ivMask;
    this.ivOnLine = ivOnLine;
    this.rootItem = rootItem;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
  }

  @NonNull
  public static ItemHomeCardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardBoxBinding>inflateInternal(inflater, R.layout.item_home_card_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a view that has no layout params from a parent, for
    // callers that add it somewhere later themselves.
    return ViewDataBinding.<ItemHomeCardBoxBinding>inflateInternal(inflater, R.layout.item_home_card_box, null, false, component);
  }

  public static ItemHomeCardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCardBoxBinding)bind(component, view, R.layout.item_home_card_box);
  }
}
