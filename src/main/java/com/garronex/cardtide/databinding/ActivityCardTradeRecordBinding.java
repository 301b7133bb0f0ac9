/*
 * Binds a layout whose root is itself a PageRefreshLayout holding one RecyclerView, so the root is
 * exposed under two names and only one child is searched for. inflate builds the tree and passes
 * it to bind, which throws if the list is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityCardTradeRecordBinding implements ViewBinding {
    @NonNull
    private final PageRefreshLayout rootView;

    /**
     * Same object as rootView; bind sets it by casting the root, not by searching for an id.
     */
    @NonNull
    public final PageRefreshLayout mPageRefresh;

    @NonNull
    public final RecyclerView rvRecord;

    private ActivityCardTradeRecordBinding(@NonNull PageRefreshLayout rootView,
            @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvRecord) {
        this.rootView = rootView;
        this.mPageRefresh = mPageRefresh;
        this.rvRecord = rvRecord;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardTradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so parent only supplies layout parameters; with attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_card_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardTradeRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        PageRefreshLayout mPageRefresh = (PageRefreshLayout) rootView;

        int id;
        missingId: {
            id = R.id.rvRecord;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            return new ActivityCardTradeRecordBinding((PageRefreshLayout) rootView, mPageRefresh, rvRecord);
        }
        // id can only be R.id.rvRecord here, since that is the block's single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
