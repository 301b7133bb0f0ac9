/*
 * Abstract data-binding holder for the ct_item_address layout. It keeps final references to the
 * row's root LinearLayout, its edit icon and four text views, plus the bindable address model mM.
 * Callers get an instance from one of the static inflate overloads or from bind on an existing
 * view. When no component is given, these fall back to DataBindingUtil's default component, and
 * all of them end in ViewDataBinding's inflateInternal or bind with R.layout.ct_item_address. The
 * subclass shown below supplies setM, which stores the model and schedules a rebind.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;
import com.garronex.cardtide.data.response.CardAddressList;

public abstract class CtItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Current address model; this class only reads it through getM, and the subclass's setM writes
   * it.
   */
  @Bindable
  protected CardAddressList mM;

  protected CtItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, LinearLayout rootItem, TextView tvContent, TextView tvDefault,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.rootItem = rootItem;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * In the implementation below, this stores m in mM, sets dirty bit 0x1, notifies listeners and
   * requests a rebind; null is accepted.
   */
  public abstract void setM(@Nullable CardAddressList m);

  @Nullable
  public CardAddressList getM() {
    return mM;
  }

  @NonNull
  public static CtItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the row is added to root only when it is true.
    return ViewDataBinding.<CtItemAddressBinding>inflateInternal(inflater, R.layout.ct_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static CtItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the returned row is never attached to any container.
    return ViewDataBinding.<CtItemAddressBinding>inflateInternal(inflater, R.layout.ct_item_address, null, false, component);
  }

  public static CtItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this view under the ct_item_address layout id and
    // casts it to this type.
    return (CtItemAddressBinding)bind(component, view, R.layout.ct_item_address);
  }
}
