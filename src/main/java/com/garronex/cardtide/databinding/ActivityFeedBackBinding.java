/*
 * Gives typed, final references to the seven child views of the activity_feed_back layout, whose
 * top element must be a ConstraintLayout. inflate builds the tree and hands its root to bind. bind
 * looks each child up by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

import my.ktx.helper.widget.PLEditText;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout descLl;

    /**
     * Typed as PLEditText, so the view with ID edit_content must be that class or a subclass; a
     * plain EditText there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final PLEditText editContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final NestedScrollView nav;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPlaceholder;

    /**
     * Private; bind is its only caller and has already null-checked every argument, so the fields
     * are stored as given.
     */
    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout descLl, @NonNull PLEditText editContent, @NonNull EditText etPhone,
            @NonNull NestedScrollView nav, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvConfirm, @NonNull TextView tvPlaceholder) {
        this.rootView = rootView;
        this.descLl = descLl;
        this.editContent = editContent;
        this.etPhone = etPhone;
        this.nav = nav;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than the parent;
        // attachment, when requested, is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            // IDs map to camelCase fields, so desc_ll becomes descLl and edit_content becomes
            // editContent. A view whose class changes in the layout fails with ClassCastException,
            // and a view that is absent leads to the exception below.
            id = R.id.desc_ll;
            LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
            if (descLl == null) {
                break missingId;
            }

            id = R.id.edit_content;
            PLEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.nav;
            NestedScrollView nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last; rootView must be the layout's own top
            // element, not a parent it was attached to.
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, descLl, editContent,
                    etPhone, nav, recyclerView, tvConfirm, tvPlaceholder);
        }
        // If etPhone is the first absent view, for instance, the message ends in id/etPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
