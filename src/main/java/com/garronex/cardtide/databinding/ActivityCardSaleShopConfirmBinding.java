/*
 * Binds the activity_card_sale_shop_confirm layout to typed references. inflate loads the layout
 * and hands its root to bind. bind looks up fourteen child views by ID and passes them, with the
 * root, to the private constructor. A caller either inflates fresh or calls bind on a view that is
 * already inflated, then reads the public final fields and shows getRoot(). The object keeps no
 * state beyond these view references, each set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Instances come only from bind because the constructor is private, so the null checks there guard
 * every field.
 */
public final class ActivityCardSaleShopConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout llAddress. The view under
   * R.id.llSelectAddress must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final RecyclerView rvSaleShopConfirm;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityCardSaleShopConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrow, @NonNull LinearLayout llAddress,
      @NonNull ConstraintLayout llSelectAddress, @NonNull RecyclerView rvSaleShopConfirm,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvSaleAmount, @NonNull TextView tvSaleNum, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.llAddress = llAddress;
    this.llSelectAddress = llSelectAddress;
    this.rvSaleShopConfirm = rvSaleShopConfirm;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes have nothing to build params from, and the
   * caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityCardSaleShopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSaleShopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so parent still supplies layout
    // params while the addView below does the adding. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_card_sale_shop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSaleShopConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first ID not found.
    // For example, with ivAddress, ivArrow and llAddress present but llSelectAddress absent, the
    // block exits at the fourth check and the error names llSelectAddress.
    missingId: {
      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rvSaleShopConfirm;
      RecyclerView rvSaleShopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleShopConfirm == null) {
        break missingId;
      }

      id = R.id.tvAddressCode;
      TextView tvAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCode == null) {
        break missingId;
      }

      id = R.id.tvAddressNamePhone;
      TextView tvAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvSaleAmount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new ActivityCardSaleShopConfirmBinding((ConstraintLayout) rootView, ivAddress, ivArrow,
          llAddress, llSelectAddress, rvSaleShopConfirm, tvAddressCode, tvAddressNamePhone,
          tvConfirmOrder, tvEmptyAddress, tvSaleAmount, tvSaleNum, tvSalePrice, tvTotalNum,
          tvTotalPrice);
    }
    // Turns the numeric ID into a name of the form package:id/entry for the message.
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
