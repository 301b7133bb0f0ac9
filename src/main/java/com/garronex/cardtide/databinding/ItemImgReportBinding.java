/*
 * Declares the data binding base for the item_img_report layout, holding its two image views and
 * one bindable variable, m, a LocalMedia. Reads go through getM, while writes are left to the
 * abstract setM, which ItemImgReportBindingImpl implements to flag the change and schedule a
 * rebind. The static inflate and bind overloads hand the layout id to the ViewDataBinding helpers,
 * with the shorter forms filling in DataBindingUtil's default component.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.garronex.cardtide.R;

public abstract class ItemImgReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView itemImg;

  @Bindable
  protected LocalMedia mM;

  protected ItemImgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImg, ImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.itemImg = itemImg;
  }

  public abstract void setM(@Nullable LocalMedia m);

  @Nullable
  public LocalMedia getM() {
    return mM;
  }

  @NonNull
  public static ItemImgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgReportBinding>inflateInternal(inflater, R.layout.item_img_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgReportBinding>inflateInternal(inflater, R.layout.item_img_report, null, false, component);
  }

  public static ItemImgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgReportBinding)bind(component, view, R.layout.item_img_report);
  }
}
