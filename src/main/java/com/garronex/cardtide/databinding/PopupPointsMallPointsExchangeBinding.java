/*
 * Binds the popup_points_mall_points_exchange layout, whose root is a LinearLayout, to twenty
 * child views of mixed types: nine TextViews, two EditTexts, six ImageViews, a CardView, a
 * LinearLayout and a ConstraintLayout. Both inflate overloads end in bind, which looks up the
 * twenty children in the order the fields are declared. It constructs the binding only after all
 * of them are found. One absent id stops the sequence and throws a NullPointerException naming
 * that id, so no partly filled binding is ever returned. The fields hold the views themselves, so
 * text typed into the EditTexts lives in the views, not in this object.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupPointsMallPointsExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; click handling goes through the View API it inherits.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final CardView cvPointsMallProductImg;

  /**
   * The EditText fields expose live input: reading their text returns whatever the user has typed
   * at that moment, and nothing in this class validates it.
   */
  @NonNull
  public final EditText etExchangeNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardEntrustAdd;

  @NonNull
  public final ImageView ivCardEntrustMinus;

  @NonNull
  public final ImageView ivPointsMallProductImg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvCanExchangeNum;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvPointsMallProductTitle;

  @NonNull
  public final TextView tvPointsMallScore;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Takes all twenty views by position. Several share a type, so swapping two same-typed arguments
   * in the call in bind compiles but ties fields to the wrong views.
   */
  private PopupPointsMallPointsExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull CardView cvPointsMallProductImg,
      @NonNull EditText etExchangeNum, @NonNull EditText etRemark, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCardEntrustAdd,
      @NonNull ImageView ivCardEntrustMinus, @NonNull ImageView ivPointsMallProductImg,
      @NonNull LinearLayout llNum, @NonNull ConstraintLayout llSelectAddress,
      @NonNull ImageView popClose, @NonNull TextView tvAddressCode,
      @NonNull TextView tvAddressNamePhone, @NonNull TextView tvCanExchangeNum,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvPointsMallProductTitle,
      @NonNull TextView tvPointsMallScore, @NonNull TextView tvPopTitle,
      @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.cvPointsMallProductImg = cvPointsMallProductImg;
    this.etExchangeNum = etExchangeNum;
    this.etRemark = etRemark;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivCardEntrustAdd = ivCardEntrustAdd;
    this.ivCardEntrustMinus = ivCardEntrustMinus;
    this.ivPointsMallProductImg = ivPointsMallProductImg;
    this.llNum = llNum;
    this.llSelectAddress = llSelectAddress;
    this.popClose = popClose;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvCanExchangeNum = tvCanExchangeNum;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvPointsMallProductTitle = tvPointsMallProductTitle;
    this.tvPointsMallScore = tvPointsMallScore;
    this.tvPopTitle = tvPopTitle;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind; it is never replaced after construction.
    return rootView;
  }

  @NonNull
  public static PopupPointsMallPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointsMallPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to obtain layout params; attaching happens on the next line when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_points_mall_points_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointsMallPointsExchangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field-declaration order, so when several ids are absent the exception names
    // the earliest one. For example, with both etRemark and tvPopTitle gone, it reports etRemark.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cvPointsMallProductImg;
      CardView cvPointsMallProductImg = ViewBindings.findChildViewById(rootView, id);
      if (cvPointsMallProductImg == null) {
        break missingId;
      }

      id = R.id.etExchangeNum;
      // findChildViewById is generic, so the cast to EditText is unchecked and happens at this
      // assignment; a view with this id but a different class throws ClassCastException instead of
      // reaching the missing-id path.
      EditText etExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeNum == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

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

      id = R.id.ivCardEntrustAdd;
      ImageView ivCardEntrustAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEntrustAdd == null) {
        break missingId;
      }

      id = R.id.ivCardEntrustMinus;
      ImageView ivCardEntrustMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEntrustMinus == null) {
        break missingId;
      }

      id = R.id.ivPointsMallProductImg;
      ImageView ivPointsMallProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMallProductImg == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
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

      id = R.id.tvCanExchangeNum;
      TextView tvCanExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanExchangeNum == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvPointsMallProductTitle;
      TextView tvPointsMallProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallProductTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsMallScore;
      TextView tvPointsMallScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallScore == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the last check and runs only after all
      // twenty lookups succeed.
      return new PopupPointsMallPointsExchangeBinding((LinearLayout) rootView, confirmBtn,
          cvPointsMallProductImg, etExchangeNum, etRemark, ivAddress, ivArrow, ivCardEntrustAdd,
          ivCardEntrustMinus, ivPointsMallProductImg, llNum, llSelectAddress, popClose,
          tvAddressCode, tvAddressNamePhone, tvCanExchangeNum, tvEmptyAddress,
          tvPointsMallProductTitle, tvPointsMallScore, tvPopTitle, tvRemarkTitle);
    }
    // id still holds the lookup that failed; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
