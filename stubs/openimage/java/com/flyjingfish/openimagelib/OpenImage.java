// Stand-in replacement of the unserved OpenImage library (written from this project's callers):
// OpenImage.with(activity or fragment)...show() opens OpenImageActivity, which shows the URLs full
// screen, one page each, starting at the clicked position and growing from the clicked item's
// image view.
package com.flyjingfish.openimagelib;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.flyjingfish.openimagelib.enums.MediaType;
import java.util.ArrayList;
import java.util.List;

public class OpenImage {
    static final String EXTRA_URLS = "openimage.urls";
    static final String EXTRA_POSITION = "openimage.position";

    private final Context context;
    private RecyclerView recyclerView;
    private SourceImageViewIdGetter idGetter;
    private final ArrayList<String> urls = new ArrayList<>();
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public static OpenImage with(Fragment fragment) {
        return new OpenImage(fragment.requireContext());
    }

    /** The list the images were clicked in, and the id of each item's image view. */
    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGetter getter) {
        this.recyclerView = recyclerView;
        this.idGetter = getter;
        return this;
    }

    /**
     * The scale type of the list's image views. The stand-in opens with a scale-up from the
     * clicked view and no shared-element morph, so it needs no scale type to match.
     */
    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrlList(List<String> list, MediaType type) {
        urls.clear();
        urls.addAll(list);
        return this;
    }

    public OpenImage setClickPosition(int position) {
        this.clickPosition = position;
        return this;
    }

    public void show() {
        if (urls.isEmpty()) return;
        int position = Math.max(0, Math.min(clickPosition, urls.size() - 1));
        Intent intent = new Intent(context, OpenImageActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_POSITION, position);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle options = null;
        View source = sourceView(position);
        if (source != null) {
            options = ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle();
        }
        context.startActivity(intent, options);
    }

    private View sourceView(int position) {
        if (recyclerView == null || idGetter == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) return null;
        return holder.itemView.findViewById(idGetter.getImageViewId(urls.get(position), position));
    }
}
