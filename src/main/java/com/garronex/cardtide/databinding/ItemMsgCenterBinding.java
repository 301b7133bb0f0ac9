/*
 * Connects the message-center row layout item_msg_center to typed fields. The inflate overloads
 * create the row and pass it to bind. bind resolves four text children by id and returns the
 * binding, or throws naming the first id not found. The outer ConstraintLayout is reachable both
 * through getRoot and as itemRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * 消息中心列表Item
 */
public final class ItemMsgCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. It comes from a cast of the root, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvMsgContent;

    @NonNull
    public final TextView tvMsgTime;

    @NonNull
    public final TextView tvMsgTitle;

    @NonNull
    public final TextView tvMsgUnread;

    private ItemMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRoot,
                                 @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
                                 @NonNull TextView tvMsgTitle, @NonNull TextView tvMsgUnread) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
        this.tvMsgUnread = tvMsgUnread;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row's root layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the row itself. Attaching is done by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_msg_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCenterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            // The cast runs before any lookup and before id is assigned. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, never with the
            // missing-view error.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            // First of four lookups. Whichever fails first decides the id in the exception.
            id = R.id.tvMsgContent;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tvMsgTime;
            TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTime == null) {
                break missingId;
            }

            id = R.id.tvMsgTitle;
            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.tvMsgUnread;
            TextView tvMsgUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgUnread == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. rootView is passed both as the private
            // root and as itemRoot.
            return new ItemMsgCenterBinding((ConstraintLayout) rootView, itemRoot, tvMsgContent, tvMsgTime, tvMsgTitle,
                    tvMsgUnread);
        }
        // Reached only through a break, after id was set for the failing lookup. A missing
        // tvMsgUnread, for example, gives a message ending in id/tvMsgUnread.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
