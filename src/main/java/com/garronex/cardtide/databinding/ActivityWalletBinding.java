/*
 * Gives the wallet layout's views typed fields: a NestedScrollView root and seven required
 * children looked up by id. A caller gets an instance from either inflate overload, which builds
 * the layout and hands its root to bind, or calls bind directly on a root that already exists.
 * bind resolves every child before the private constructor runs, so every field of a finished
 * instance holds a view. There is no partial binding: one absent id throws instead of returning.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgTopView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView qianbao;

  @NonNull
  public final TextView tvWalletMoneyAll;

  @NonNull
  public final ImageButton walletBack;

  @NonNull
  public final TextView walletMoneyAllNum;

  @NonNull
  public final TextView walletTip;

  private ActivityWalletBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgTopView,
      @NonNull FrameLayout flTitle, @NonNull RecyclerView qianbao,
      @NonNull TextView tvWalletMoneyAll, @NonNull ImageButton walletBack,
      @NonNull TextView walletMoneyAllNum, @NonNull TextView walletTip) {
    this.rootView = rootView;
    this.bgTopView = bgTopView;
    this.flTitle = flTitle;
    this.qianbao = qianbao;
    this.tvWalletMoneyAll = tvWalletMoneyAll;
    this.walletBack = walletBack;
    this.walletMoneyAllNum = walletMoneyAllNum;
    this.walletTip = walletTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. A non-null parent still supplies layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bgTopView;
      ImageView bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.qianbao;
      RecyclerView qianbao = ViewBindings.findChildViewById(rootView, id);
      if (qianbao == null) {
        break missingId;
      }

      // The id keeps the layout's underscore name while the field is camel case, so renaming the
      // id in the layout also means changing this R.id reference.
      id = R.id.tv_wallet_money_all;
      TextView tvWalletMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMoneyAll == null) {
        break missingId;
      }

      id = R.id.wallet_back;
      ImageButton walletBack = ViewBindings.findChildViewById(rootView, id);
      if (walletBack == null) {
        break missingId;
      }

      id = R.id.wallet_money_all_num;
      TextView walletMoneyAllNum = ViewBindings.findChildViewById(rootView, id);
      if (walletMoneyAllNum == null) {
        break missingId;
      }

      id = R.id.wallet_tip;
      TextView walletTip = ViewBindings.findChildViewById(rootView, id);
      if (walletTip == null) {
        break missingId;
      }

      // The cast holds only if rootView is the root of activity_wallet. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityWalletBinding((NestedScrollView) rootView, bgTopView, flTitle, qianbao,
          tvWalletMoneyAll, walletBack, walletMoneyAllNum, walletTip);
    }
    // getResourceName gives the full package:type/entry name. If flTitle is missing, the message
    // ends with "com.garronex.cardtide:id/flTitle", and qianbao and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
