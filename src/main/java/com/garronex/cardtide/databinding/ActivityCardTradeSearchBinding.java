/*
 * Binds a search screen whose root is a LinearLayout. inflate builds the tree, and bind searches
 * for six required children in order, building the binding only when all are found and otherwise
 * throwing with the name of the first missing id. mPageRefresh is a child found by id here, unlike
 * the record screen's binding, where the refresh layout is the root.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityCardTradeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAttachTop;

    @NonNull
    public final PageRefreshLayout mPageRefresh;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvSearchCancel;

    /**
     * Reached only from bind, after all six child views are confirmed non-null.
     */
    private ActivityCardTradeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull LinearLayout llAttachTop, @NonNull PageRefreshLayout mPageRefresh,
            @NonNull RecyclerView rvSearch, @NonNull TextView tvSearchCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llAttachTop = llAttachTop;
        this.mPageRefresh = mPageRefresh;
        this.rvSearch = rvSearch;
        this.tvSearchCancel = tvSearchCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_card_trade_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCardTradeSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each search so the error path below names the view that ended the
        // block.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llAttachTop;
            LinearLayout llAttachTop = ViewBindings.findChildViewById(rootView, id);
            if (llAttachTop == null) {
                break missingId;
            }

            id = R.id.mPageRefresh;
            // Looked up as a descendant, so the refresh layout sits inside the root here rather
            // than being it.
            PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefresh == null) {
                break missingId;
            }

            id = R.id.rvSearch;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.tvSearchCancel;
            TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            // The root is cast only here, after all six searches, so a root that is not a
            // LinearLayout passes every lookup and then fails with ClassCastException.
            return new ActivityCardTradeSearchBinding((LinearLayout) rootView, etSearch, ivBack, llAttachTop,
                    mPageRefresh, rvSearch, tvSearchCancel);
        }
        // For example, with etSearch present but ivBack absent, the second search returns null and
        // id stays at R.id.ivBack. The four views after it are never searched, so only ivBack's
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
