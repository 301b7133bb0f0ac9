/*
 * Wraps the view tree of the activity_card_draw layout in an object whose public final fields hold
 * direct references to 27 of its child views, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout and hand the result to bind, which is the only path that
 * calls the private constructor. bind looks up every id in a fixed order and either returns a
 * fully populated binding or throws, so a caller never receives an instance with a null field. The
 * root must be a ConstraintLayout, because bind casts it before constructing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * view tree it was built from; inflating again yields a new binding.
 */
public final class ActivityCardDrawBinding implements ViewBinding {
  /**
   * This is the view passed to bind, already cast; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView icDrawLeft;

  @NonNull
  public final ImageView icDrawRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContainerBg;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCardDetail;

  @NonNull
  public final TextView paddingTopLightning;

  @NonNull
  public final TextView tvBtnOne;

  @NonNull
  public final TextView tvBtnPrice;

  @NonNull
  public final TextView tvBtnTenOne;

  @NonNull
  public final TextView tvBtnTenPrice;

  @NonNull
  public final TextView tvBtnThree;

  @NonNull
  public final TextView tvBtnThreePrice;

  @NonNull
  public final TextView tvCardBookIllustrations;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardDrawName;

  @NonNull
  public final TextView tvDrawCardInstructions;

  @NonNull
  public final TextView tvDrawCardShippingRules;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholderOne;

  @NonNull
  public final TextView tvPlaceholderTop;

  @NonNull
  public final TextView tvSubhead;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it runs only
   * after checking every lookup; the arguments arrive in field order and are stored without
   * further checks.
   */
  private ActivityCardDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ImageView icDrawLeft, @NonNull ImageView icDrawRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivContainerBg, @NonNull ImageView ivPackage, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCardDetail, @NonNull TextView paddingTopLightning,
      @NonNull TextView tvBtnOne, @NonNull TextView tvBtnPrice, @NonNull TextView tvBtnTenOne,
      @NonNull TextView tvBtnTenPrice, @NonNull TextView tvBtnThree, @NonNull TextView tvBtnThreePrice,
      @NonNull TextView tvCardBookIllustrations, @NonNull TextView tvCardDetail,
      @NonNull TextView tvCardDrawName, @NonNull TextView tvDrawCardInstructions,
      @NonNull TextView tvDrawCardShippingRules, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPlaceholderOne, @NonNull TextView tvPlaceholderTop,
      @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.icDrawLeft = icDrawLeft;
    this.icDrawRight = icDrawRight;
    this.ivBack = ivBack;
    this.ivContainerBg = ivContainerBg;
    this.ivPackage = ivPackage;
    this.ivShare = ivShare;
    this.llCardDetail = llCardDetail;
    this.paddingTopLightning = paddingTopLightning;
    this.tvBtnOne = tvBtnOne;
    this.tvBtnPrice = tvBtnPrice;
    this.tvBtnTenOne = tvBtnTenOne;
    this.tvBtnTenPrice = tvBtnTenPrice;
    this.tvBtnThree = tvBtnThree;
    this.tvBtnThreePrice = tvBtnThreePrice;
    this.tvCardBookIllustrations = tvCardBookIllustrations;
    this.tvCardDetail = tvCardDetail;
    this.tvCardDrawName = tvCardDrawName;
    this.tvDrawCardInstructions = tvDrawCardInstructions;
    this.tvDrawCardShippingRules = tvDrawCardShippingRules;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholderOne = tvPlaceholderOne;
    this.tvPlaceholderTop = tvPlaceholderTop;
    this.tvSubhead = tvSubhead;
  }

  /**
   * The root is the same view object that was inflated or passed to bind, so showing it shows all
   * the bound child views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root-level layout attributes from the XML get no parent to build layout params
   * from, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCardDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code calls parent.addView on
   * it; with false, parent may be null.
   */
  @NonNull
  public static ActivityCardDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent still supplies layout params for that root. Attaching is done
    // explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.activity_card_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. The call throws instead of returning if a
   * required id is absent or if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCardDrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below; the method can only return a complete binding or reach the throw.
    missingId: {
      // Each id is written to the shared variable before its lookup, so after a break it still
      // holds the id that failed. If both clBottom and clCenter are absent, only clBottom is
      // reported, because checks run in this order.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.icDrawLeft;
      ImageView icDrawLeft = ViewBindings.findChildViewById(rootView, id);
      if (icDrawLeft == null) {
        break missingId;
      }

      id = R.id.icDrawRight;
      ImageView icDrawRight = ViewBindings.findChildViewById(rootView, id);
      if (icDrawRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContainerBg;
      ImageView ivContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerBg == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llCardDetail;
      LinearLayout llCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetail == null) {
        break missingId;
      }

      id = R.id.paddingTopLightning;
      TextView paddingTopLightning = ViewBindings.findChildViewById(rootView, id);
      if (paddingTopLightning == null) {
        break missingId;
      }

      id = R.id.tvBtnOne;
      TextView tvBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOne == null) {
        break missingId;
      }

      id = R.id.tvBtnPrice;
      TextView tvBtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrice == null) {
        break missingId;
      }

      id = R.id.tvBtnTenOne;
      TextView tvBtnTenOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTenOne == null) {
        break missingId;
      }

      id = R.id.tvBtnTenPrice;
      TextView tvBtnTenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTenPrice == null) {
        break missingId;
      }

      id = R.id.tvBtnThree;
      TextView tvBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnThree == null) {
        break missingId;
      }

      id = R.id.tvBtnThreePrice;
      TextView tvBtnThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnThreePrice == null) {
        break missingId;
      }

      id = R.id.tvCardBookIllustrations;
      TextView tvCardBookIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBookIllustrations == null) {
        break missingId;
      }

      id = R.id.tvCardDetail;
      TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tvCardDrawName;
      TextView tvCardDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDrawName == null) {
        break missingId;
      }

      id = R.id.tvDrawCardInstructions;
      TextView tvDrawCardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCardInstructions == null) {
        break missingId;
      }

      id = R.id.tvDrawCardShippingRules;
      TextView tvDrawCardShippingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCardShippingRules == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderOne;
      TextView tvPlaceholderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderOne == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderTop;
      TextView tvPlaceholderTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTop == null) {
        break missingId;
      }

      id = R.id.tvSubhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups succeed. The cast comes last, so a root of
      // another type with every id present fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityCardDrawBinding((ConstraintLayout) rootView, clBottom, clCenter, clLeft,
          clRight, icDrawLeft, icDrawRight, ivBack, ivContainerBg, ivPackage, ivShare, llCardDetail,
          paddingTopLightning, tvBtnOne, tvBtnPrice, tvBtnTenOne, tvBtnTenPrice, tvBtnThree,
          tvBtnThreePrice, tvCardBookIllustrations, tvCardDetail, tvCardDrawName,
          tvDrawCardInstructions, tvDrawCardShippingRules, tvPlaceholder, tvPlaceholderOne,
          tvPlaceholderTop, tvSubhead);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tvSubhead yields a message ending in id/tvSubhead rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind need no throws clause, but they
    // fail at runtime when the layout and these ids disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
