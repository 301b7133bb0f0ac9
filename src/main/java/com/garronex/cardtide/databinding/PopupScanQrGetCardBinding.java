/*
 * Holds direct references to the child views of the popup_scan_qr_get_card layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands the root to bind. bind resolves each required child in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. The root
 * FrameLayout is kept twice: privately for getRoot and publicly as popupGetScoreRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

import org.libpag.PAGImageView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * refers to a view that bind has already checked is present.
 */
public final class PopupScanQrGetCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnShowCardInfo;

  @NonNull
  public final ConstraintLayout clPopupGetCard;

  @NonNull
  public final CardView cvCardImg;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final PAGImageView pagAnimal;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching the
   * tree for it.
   */
  @NonNull
  public final FrameLayout popupGetScoreRoot;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvClose;

  /**
   * The constructor only stores references. All lookups and presence checks have already run in
   * bind.
   */
  private PopupScanQrGetCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnShowCardInfo, @NonNull ConstraintLayout clPopupGetCard,
      @NonNull CardView cvCardImg, @NonNull ImageView ivCardBg, @NonNull ImageView ivCardImg,
      @NonNull PAGImageView pagAnimal, @NonNull FrameLayout popupGetScoreRoot,
      @NonNull TextView tvCardCode, @NonNull TextView tvCardName, @NonNull TextView tvCardType,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnShowCardInfo = btnShowCardInfo;
    this.clPopupGetCard = clPopupGetCard;
    this.cvCardImg = cvCardImg;
    this.ivCardBg = ivCardBg;
    this.ivCardImg = ivCardImg;
    this.pagAnimal = pagAnimal;
    this.popupGetScoreRoot = popupGetScoreRoot;
    this.tvCardCode = tvCardCode;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and stays
   * detached.
   */
  @NonNull
  public static PopupScanQrGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static PopupScanQrGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // while the add is deferred. The returned view is therefore the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.popup_scan_qr_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the casts below throw ClassCastException before any
   * instance is built.
   */
  @NonNull
  public static PopupScanQrGetCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id gets reported. If tvCardCode and tvClose are both absent,
    // only tvCardCode appears in the message.
    missingId: {
      id = R.id.btnShowCardInfo;
      TextView btnShowCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCardInfo == null) {
        break missingId;
      }

      id = R.id.clPopupGetCard;
      ConstraintLayout clPopupGetCard = ViewBindings.findChildViewById(rootView, id);
      if (clPopupGetCard == null) {
        break missingId;
      }

      id = R.id.cvCardImg;
      CardView cvCardImg = ViewBindings.findChildViewById(rootView, id);
      if (cvCardImg == null) {
        break missingId;
      }

      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.pagAnimal;
      PAGImageView pagAnimal = ViewBindings.findChildViewById(rootView, id);
      if (pagAnimal == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so this entry can never trigger the
      // missing-view exception.
      FrameLayout popupGetScoreRoot = (FrameLayout) rootView;

      id = R.id.tvCardCode;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new PopupScanQrGetCardBinding((FrameLayout) rootView, btnShowCardInfo, clPopupGetCard,
          cvCardImg, ivCardBg, ivCardImg, pagAnimal, popupGetScoreRoot, tvCardCode, tvCardName,
          tvCardType, tvClose);
    }
    // id still holds the value assigned just before the failing check. getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these children fails here, at bind time, rather than later at first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
