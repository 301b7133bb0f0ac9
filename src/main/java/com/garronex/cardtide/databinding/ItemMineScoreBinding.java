/*
 * Connects the score row layout item_mine_score to typed view fields. The inflate overloads create
 * the row and pass it to bind. bind fetches each required child by id and builds the binding, or
 * throws naming the first id not found. The outer ConstraintLayout is exposed twice: through
 * getRoot and as clStarRankTaItemRoot.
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
 * 我的积分Item
 */
public final class ItemMineScoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView botPadding;

    /**
     * Same object as rootView. bind takes it from the root with a cast rather than searching for
     * it by id.
     */
    @NonNull
    public final ConstraintLayout clStarRankTaItemRoot;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTime;

    @NonNull
    public final TextView tvScoreTitle;

    private ItemMineScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botPadding,
                                 @NonNull ConstraintLayout clStarRankTaItemRoot, @NonNull TextView tvScore,
                                 @NonNull TextView tvScoreTime, @NonNull TextView tvScoreTitle) {
        this.rootView = rootView;
        this.botPadding = botPadding;
        this.clStarRankTaItemRoot = clStarRankTaItemRoot;
        this.tvScore = tvScore;
        this.tvScoreTime = tvScoreTime;
        this.tvScoreTitle = tvScoreTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching. The row's root layout parameters are then not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the row itself. Attaching is
        // done separately afterwards and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_mine_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineScoreBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            // First of four lookups. Whichever lookup fails first decides the id named in the
            // exception.
            id = R.id.botPadding;
            TextView botPadding = ViewBindings.findChildViewById(rootView, id);
            if (botPadding == null) {
                break missingId;
            }

            // The cast needs no lookup. It throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            ConstraintLayout clStarRankTaItemRoot = (ConstraintLayout) rootView;

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvScoreTime;
            TextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTime == null) {
                break missingId;
            }

            id = R.id.tvScoreTitle;
            TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. rootView is passed twice, as the
            // private root and as clStarRankTaItemRoot.
            return new ItemMineScoreBinding((ConstraintLayout) rootView, botPadding, clStarRankTaItemRoot, tvScore,
                    tvScoreTime, tvScoreTitle);
        }
        // id still holds the id of the failed lookup. A missing tvScore, for example, gives a
        // message ending in id/tvScore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
