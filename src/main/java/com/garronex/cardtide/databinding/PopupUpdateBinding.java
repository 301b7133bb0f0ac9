/*
 * Binds the popup_update layout, a LinearLayout containing a background image, a CardView, a close
 * image and four text views. inflate creates the view tree from that layout and passes the root to
 * bind. bind finds each of the seven children in a fixed order. It builds the object only if every
 * lookup succeeds, and otherwise throws with the first missing id's resource name. Afterwards the
 * fields give direct access with no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * The constructor is private and is called only from bind, so an instance never holds an unchecked
 * view.
 */
public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBg;

  /**
   * The field is typed CardView, so the view carrying this id must be a CardView. Any other type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBrowserDownload;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewVersion;

  /**
   * The constructor only copies references; all presence checks happen in bind.
   */
  private PopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBg,
      @NonNull CardView ivCard, @NonNull ImageView ivClose, @NonNull TextView tvBrowserDownload,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.icBg = icBg;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.tvBrowserDownload = tvBrowserDownload;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the result is the layout's root LinearLayout, not
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws.
   */
  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is icBg, ivCard, ivClose, tvBrowserDownload, tvConfirm, tvContent,
    // tvNewVersion. For example, if tvConfirm and tvNewVersion are both absent, only tvConfirm is
    // reported.
    missingId: {
      id = R.id.icBg;
      ImageView icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBrowserDownload;
      TextView tvBrowserDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserDownload == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned views.
      return new PopupUpdateBinding((LinearLayout) rootView, icBg, ivCard, ivClose,
          tvBrowserDownload, tvConfirm, tvContent, tvNewVersion);
    }
    // id holds the value from the check that broke out, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
