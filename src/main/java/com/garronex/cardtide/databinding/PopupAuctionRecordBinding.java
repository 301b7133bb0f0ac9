/*
 * Binds the auction record popup: a paging refresh container, a close image, a record list and a
 * title text, under a ConstraintLayout root. Creation follows one path. inflate produces the view
 * tree and passes it to bind, and bind resolves the four children by id, then calls the private
 * constructor. Any absent child stops the lookups at that point and raises an exception naming it,
 * so a holder never has null fields.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class PopupAuctionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the BRV PageRefreshLayout, so the view under this id must be that class or a
   * subclass, or assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final RecyclerView rvAuctionRecord;

  @NonNull
  public final TextView tvPopTitle;

  private PopupAuctionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull ImageView popClose,
      @NonNull RecyclerView rvAuctionRecord, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.mPageRefresh = mPageRefresh;
    this.popClose = popClose;
    this.rvAuctionRecord = rvAuctionRecord;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflating with no parent and no attachment; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is always this layout's root, whichever parent is
    // passed.
    View root = inflater.inflate(R.layout.popup_auction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The refresh layout is checked first, then popClose, rvAuctionRecord and tvPopTitle. A
      // missing refresh layout therefore hides any later gaps until it is restored.
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.rvAuctionRecord;
      RecyclerView rvAuctionRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionRecord == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The record list and refresh layout are kept as separate fields. Both are found by
      // searching beneath the root, whatever their nesting.
      return new PopupAuctionRecordBinding((ConstraintLayout) rootView, mPageRefresh, popClose,
          rvAuctionRecord, tvPopTitle);
    }
    // id holds the last value assigned before the break, which is exactly the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
