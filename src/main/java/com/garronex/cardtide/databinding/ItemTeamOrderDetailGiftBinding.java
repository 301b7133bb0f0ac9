/*
 * Binds the item_team_order_detail_gift layout, whose whole tree is a single TextView. bind needs
 * no ID lookups and stores that one view both as the root and as tvGift.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class ItemTeamOrderDetailGiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no child views.
   */
  @NonNull
  public final TextView tvGift;

  private ItemTeamOrderDetailGiftBinding(@NonNull TextView rootView, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_order_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The null check is explicit because there is no lookup that would otherwise fail. A root that
   * is not a TextView throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemTeamOrderDetailGiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTeamOrderDetailGiftBinding((TextView) rootView, (TextView) rootView);
  }
}
