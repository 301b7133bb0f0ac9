/*
 * Binds the activity_plat_form_sale_detail_listing layout, whose LinearLayout root holds the views
 * listed below. These are a CheckBox, the etPrice and etSelNum EditTexts, add and minus images, a
 * CardView, a detail image, four detail TextViews, and the tvCodeNum, tvListing and tvXy texts.
 * inflate builds the tree and hands the root to bind, which resolves all fourteen children by id
 * in a fixed order. bind calls the private constructor only after every lookup succeeds. The first
 * missing id stops the search and is reported by name through a NullPointerException, so a binding
 * never holds a null view.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 平台售卖详情上架的布局绑定类
 */
public final class ActivityPlatFormSaleDetailListingBinding implements ViewBinding {
  /**
   * Outermost LinearLayout; getRoot returns it, and bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A CardView despite its prefix; bind looks it up with exactly this type.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivDetail;

  /**
   * ivDetailCode, ivDetailName, ivDetailType and ivDetailTypeOne are all TextViews, as their
   * lookups in bind show.
   */
  @NonNull
  public final TextView ivDetailCode;

  @NonNull
  public final TextView ivDetailName;

  @NonNull
  public final TextView ivDetailType;

  @NonNull
  public final TextView ivDetailTypeOne;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so instances come only from bind, after every one of the fourteen lookups has
   * succeeded.
   */
  private ActivityPlatFormSaleDetailListingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbXy, @NonNull EditText etPrice, @NonNull EditText etSelNum,
      @NonNull ImageView ivAdd, @NonNull CardView ivCard, @NonNull ImageView ivDetail,
      @NonNull TextView ivDetailCode, @NonNull TextView ivDetailName,
      @NonNull TextView ivDetailType, @NonNull TextView ivDetailTypeOne,
      @NonNull ImageView ivMinus, @NonNull TextView tvCodeNum, @NonNull TextView tvListing,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbXy = cbXy;
    this.etPrice = etPrice;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivDetail = ivDetail;
    this.ivDetailCode = ivDetailCode;
    this.ivDetailName = ivDetailName;
    this.ivDetailType = ivDetailType;
    this.ivDetailTypeOne = ivDetailTypeOne;
    this.ivMinus = ivMinus;
    this.tvCodeNum = tvCodeNum;
    this.tvListing = tvListing;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatFormSaleDetailListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatFormSaleDetailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout's root, which bind casts
    // to LinearLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_plat_form_sale_detail_listing, parent, false);
    if (attachToParent) {
      // parent must be non-null here; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatFormSaleDetailListingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fourteen sequential checks, where any null breaks out with id holding that view's id; for
    // example, a layout that lacks tvListing but has all earlier views reports tvListing.
    missingId: {
      id = R.id.cbXy;
      CheckBox cbXy = ViewBindings.findChildViewById(rootView, id);
      if (cbXy == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSelNum;
      EditText etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivDetailCode;
      TextView ivDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCode == null) {
        break missingId;
      }

      id = R.id.ivDetailName;
      TextView ivDetailName = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailName == null) {
        break missingId;
      }

      id = R.id.ivDetailType;
      TextView ivDetailType = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailType == null) {
        break missingId;
      }

      id = R.id.ivDetailTypeOne;
      TextView ivDetailTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTypeOne == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvListing;
      TextView tvListing = ViewBindings.findChildViewById(rootView, id);
      if (tvListing == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPlatFormSaleDetailListingBinding((LinearLayout) rootView, cbXy, etPrice,
          etSelNum, ivAdd, ivCard, ivDetail, ivDetailCode, ivDetailName, ivDetailType,
          ivDetailTypeOne, ivMinus, tvCodeNum, tvListing, tvXy);
    }
    // Builds the error text from the id that the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
