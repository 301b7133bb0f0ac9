/*
 * Declares the data-binding class for the foot_img_report_add layout: a TextView and a
 * LinearLayout, plus one bindable string variable. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal for that layout, and each bind overload resolves to
 * ViewDataBinding's bind for that layout id. Both use DataBindingUtil's default component when
 * none is given. A concrete subclass supplies setM and the binding logic.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;

public abstract class FootImgReportAddBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setM; getM reads it back.
   */
  @Bindable
  protected String mM;

  @NonNull
  public final TextView addNum;

  @NonNull
  public final LinearLayout selectImg;

  protected FootImgReportAddBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addNum, @NonNull LinearLayout selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNum = addNum;
    this.selectImg = selectImg;
  }

  public String getM() {
    return mM;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new value changes any view.
   */
  public abstract void setM(@Nullable String m);

  @NonNull
  public static FootImgReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootImgReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates foot_img_report_add and returns the binding that ViewDataBinding creates for it,
    // cast to this type.
    return ViewDataBinding.<FootImgReportAddBinding>inflateInternal(inflater, R.layout.foot_img_report_add, root, attachToRoot, component);
  }

  @NonNull
  public static FootImgReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootImgReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return ViewDataBinding.<FootImgReportAddBinding>inflateInternal(inflater, R.layout.foot_img_report_add, null, false, component);
  }

  public static FootImgReportAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootImgReportAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from foot_img_report_add; ViewDataBinding's
    // bind picks the binding class from the layout id.
    return (FootImgReportAddBinding)bind(component, view, R.layout.foot_img_report_add);
  }
}
