/*
 * Holds the views of the card_dialog_fragment_common layout as typed fields, so callers do not
 * repeat view lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and stops at the first one that is absent. Otherwise it returns
 * an instance whose fields never change. getRoot returns the top ConstraintLayout, which a caller
 * can use as the dialog or fragment content view.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CardDialogFragmentCommonBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonDialog;

  @NonNull
  public final LinearLayout llbtn;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton viewLeftBtn;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final AppCompatButton viewRightBtn;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private CardDialogFragmentCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonDialog, @NonNull LinearLayout llbtn,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatButton viewLeftBtn, @NonNull TextView viewLine,
      @NonNull AppCompatButton viewRightBtn) {
    this.rootView = rootView;
    this.clCommonDialog = clCommonDialog;
    this.llbtn = llbtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLeftBtn = viewLeftBtn;
    this.viewLine = viewLine;
    this.viewRightBtn = viewRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so here parent only supplies layout params.
    // Attaching is done by hand on the next lines, and passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.card_dialog_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogFragmentCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // missing view. Lookups run in the listed order, so only the first gap is reported.
    missingId: {
      id = R.id.clCommonDialog;
      ConstraintLayout clCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (clCommonDialog == null) {
        break missingId;
      }

      id = R.id.llbtn;
      LinearLayout llbtn = ViewBindings.findChildViewById(rootView, id);
      if (llbtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftBtn;
      AppCompatButton viewLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRightBtn;
      AppCompatButton viewRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBtn == null) {
        break missingId;
      }

      return new CardDialogFragmentCommonBinding((ConstraintLayout) rootView, clCommonDialog, llbtn,
          tvContent, tvTitle, viewLeftBtn, viewLine, viewRightBtn);
    }
    // The message carries the full resource name, for example com.garronex.cardtide:id/tvTitle
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
