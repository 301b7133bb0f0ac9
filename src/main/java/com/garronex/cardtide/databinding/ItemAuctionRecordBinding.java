/*
 * Gives typed access to the views of the item_auction_record layout, whose root is a LinearLayout
 * holding price, name and time text. inflate creates the layout and delegates to bind. bind checks
 * the three child ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemAuctionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its prefix this is typed as TextView, so the view with this id must be a TextView.
   */
  @NonNull
  public final TextView ivPrice;

  /**
   * Points at the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout llAuctionRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemAuctionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPrice,
      @NonNull LinearLayout llAuctionRecord, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llAuctionRecord = llAuctionRecord;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_auction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPrice;
      TextView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      // No lookup here: the root cast doubles as this field. A root of another type throws a
      // ClassCastException.
      LinearLayout llAuctionRecord = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAuctionRecordBinding((LinearLayout) rootView, ivPrice, llAuctionRecord, tvName,
          tvTime);
    }
    // Only runs after a break, when id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
