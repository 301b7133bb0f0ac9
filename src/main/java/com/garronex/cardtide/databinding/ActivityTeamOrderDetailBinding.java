/*
 * Turns the team-order-detail layout into typed view references. inflate expands the layout, with
 * the parent only lending LayoutParams, optionally attaches it, and then hands the root to bind.
 * bind looks up each required child by id in field order and, if all are present, passes them to
 * the private constructor, which stores them in final fields. A missing child ends bind with a
 * NullPointerException naming its id, so no partly filled instance is ever built. Besides the
 * root, which getRoot returns, the binding holds no state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 成团订单详情
 */
public final class ActivityTeamOrderDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It stays private and is reached through getRoot. bind fills it
   * by casting the view it receives, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBiZhongCardPassword;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final CardView ivCard1;

  @NonNull
  public final ImageView ivGiftCardPassword;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancelPay;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ConstraintLayout llSelectAddress;

  /**
   * Only the list view is bound here. No adapter or layout manager is set on it in this class, so
   * whatever shows rows in it must attach them after binding.
   */
  @NonNull
  public final RecyclerView rvGiftCardPassword;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAnotherOrder;

  @NonNull
  public final TextView tvBiZhongCardPasswordName;

  @NonNull
  public final TextView tvBiZhongCardPasswordNum;

  @NonNull
  public final TextView tvCardDisassemblyReport;

  @NonNull
  public final TextView tvGiftCardPasswordInventory;

  @NonNull
  public final TextView tvGiftCardPasswordName;

  @NonNull
  public final TextView tvGiftCardPasswordPrice;

  @NonNull
  public final TextView tvGiftCardPasswordSpecifications;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNumberTeams;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPlaceTime;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnCopy;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTeamType;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * view was found. The argument order must match the call in bind exactly. Most parameters share
   * the TextView type, so a swapped pair would still compile but wire the wrong views to fields.
   */
  private ActivityTeamOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBiZhongCardPassword, @NonNull CardView ivCard, @NonNull CardView ivCard1,
      @NonNull ImageView ivGiftCardPassword, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancelPay, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llPwd,
      @NonNull ConstraintLayout llSelectAddress, @NonNull RecyclerView rvGiftCardPassword,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone,
      @NonNull TextView tvAmount, @NonNull TextView tvAnotherOrder,
      @NonNull TextView tvBiZhongCardPasswordName, @NonNull TextView tvBiZhongCardPasswordNum,
      @NonNull TextView tvCardDisassemblyReport, @NonNull TextView tvGiftCardPasswordInventory,
      @NonNull TextView tvGiftCardPasswordName, @NonNull TextView tvGiftCardPasswordPrice,
      @NonNull TextView tvGiftCardPasswordSpecifications, @NonNull TextView tvGiftNum,
      @NonNull TextView tvNumberTeams, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderPlaceTime, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnCopy, @NonNull TextView tvOrderType,
      @NonNull TextView tvTeamType, @NonNull TextView tvTotalAmount) {
    // Each field is final, so the views stored here stay fixed for the life of the binding. A
    // re-inflated layout needs a new binding.
    this.rootView = rootView;
    this.ivBiZhongCardPassword = ivBiZhongCardPassword;
    this.ivCard = ivCard;
    this.ivCard1 = ivCard1;
    this.ivGiftCardPassword = ivGiftCardPassword;
    this.llBottom = llBottom;
    this.llCancelPay = llCancelPay;
    this.llPayTime = llPayTime;
    this.llProgress = llProgress;
    this.llPwd = llPwd;
    this.llSelectAddress = llSelectAddress;
    this.rvGiftCardPassword = rvGiftCardPassword;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvAmount = tvAmount;
    this.tvAnotherOrder = tvAnotherOrder;
    this.tvBiZhongCardPasswordName = tvBiZhongCardPasswordName;
    this.tvBiZhongCardPasswordNum = tvBiZhongCardPasswordNum;
    this.tvCardDisassemblyReport = tvCardDisassemblyReport;
    this.tvGiftCardPasswordInventory = tvGiftCardPasswordInventory;
    this.tvGiftCardPasswordName = tvGiftCardPasswordName;
    this.tvGiftCardPasswordPrice = tvGiftCardPasswordPrice;
    this.tvGiftCardPasswordSpecifications = tvGiftCardPasswordSpecifications;
    this.tvGiftNum = tvGiftNum;
    this.tvNumberTeams = tvNumberTeams;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPlaceTime = tvOrderPlaceTime;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvOrderType = tvOrderType;
    this.tvTeamType = tvTeamType;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Fulfils ViewBinding by returning the stored root with its LinearLayout type, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. With no parent, LayoutInflater cannot turn the root
   * element's layout attributes into LayoutParams. The declared width and height are dropped, and
   * the container the root is later added to supplies default params.
   */
  @NonNull
  public static ActivityTeamOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachToRoot is always false, so the parent only
   * supplies LayoutParams for the root. Attaching by hand afterwards matters because an inflate
   * that attaches itself returns the parent rather than the layout's root, and bind needs the
   * root.
   */
  @NonNull
  public static ActivityTeamOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_order_detail, parent, false);
    // The parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in declaration order and builds the binding only
   * if all are found. It can be used on its own when the layout was inflated elsewhere, as long as
   * rootView is that layout's root.
   */
  @NonNull
  public static ActivityTeamOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still set to the failed lookup. For example, if every view up to ivCard is found but ivCard1
    // is not, id holds the ivCard1 id and the message names it. No later view is looked up, so
    // only the first absent view is ever reported.
    missingId: {
      id = R.id.ivBiZhongCardPassword;
      ImageView ivBiZhongCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBiZhongCardPassword == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCard1;
      CardView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivGiftCardPassword;
      ImageView ivGiftCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardPassword == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancelPay;
      LinearLayout llCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (llCancelPay == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      // Only the view's presence is checked. A list that will later hold no items still passes,
      // since nothing here reads its contents.
      id = R.id.rvGiftCardPassword;
      RecyclerView rvGiftCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardPassword == null) {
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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAnotherOrder;
      TextView tvAnotherOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherOrder == null) {
        break missingId;
      }

      id = R.id.tvBiZhongCardPasswordName;
      TextView tvBiZhongCardPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (tvBiZhongCardPasswordName == null) {
        break missingId;
      }

      id = R.id.tvBiZhongCardPasswordNum;
      TextView tvBiZhongCardPasswordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiZhongCardPasswordNum == null) {
        break missingId;
      }

      id = R.id.tvCardDisassemblyReport;
      TextView tvCardDisassemblyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDisassemblyReport == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordInventory;
      TextView tvGiftCardPasswordInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordInventory == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordName;
      TextView tvGiftCardPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordName == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordPrice;
      TextView tvGiftCardPasswordPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPasswordSpecifications;
      TextView tvGiftCardPasswordSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPasswordSpecifications == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvNumberTeams;
      TextView tvNumberTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTeams == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaceTime;
      TextView tvOrderPlaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceTime == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvOrderSnCopy;
      TextView tvOrderSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTeamType;
      TextView tvTeamType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamType == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. When rootView is some other kind of view,
      // the unchecked cast raises ClassCastException instead of the missing-view error.
      return new ActivityTeamOrderDetailBinding((LinearLayout) rootView, ivBiZhongCardPassword,
          ivCard, ivCard1, ivGiftCardPassword, llBottom, llCancelPay, llPayTime, llProgress, llPwd,
          llSelectAddress, rvGiftCardPassword, tvAddressCode, tvAddressNamePhone, tvAmount,
          tvAnotherOrder, tvBiZhongCardPasswordName, tvBiZhongCardPasswordNum,
          tvCardDisassemblyReport, tvGiftCardPasswordInventory, tvGiftCardPasswordName,
          tvGiftCardPasswordPrice, tvGiftCardPasswordSpecifications, tvGiftNum, tvNumberTeams,
          tvOrderCancel, tvOrderPay, tvOrderPayType, tvOrderPlaceTime, tvOrderSn, tvOrderSnCopy,
          tvOrderType, tvTeamType, tvTotalAmount);
    }
    // getResourceName maps the failed id to its full package:type/entry name, so the message
    // points to the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
    // promise. This class does not catch it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
