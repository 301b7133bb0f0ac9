/*
 * Gives typed access to the views of the item_warehousing layout, whose root is a LinearLayout
 * holding an EditText, three ImageViews and four TextViews. inflate creates the tree and passes
 * its root to bind. bind resolves the children one id at a time and either builds the holder or
 * throws a NullPointerException naming the first missing id. The private constructor only stores
 * references, so the binding adds no behaviour of its own to the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Created only through bind, which guarantees all nine references are non-null before the
 * constructor runs.
 */
public final class ItemWarehousingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field; the binding exposes the EditText itself, so reading or listening to its
   * text is left to the caller.
   */
  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivShopping;

  /**
   * Not a separate view: bind sets it to the root, so rootItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvLoseEffectiveness;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingType;

  private ItemWarehousingBinding(@NonNull LinearLayout rootView, @NonNull EditText etSelNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivShopping,
      @NonNull LinearLayout rootItem, @NonNull TextView tvCodeNum,
      @NonNull TextView tvLoseEffectiveness, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingType) {
    this.rootView = rootView;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivShopping = ivShopping;
    this.rootItem = rootItem;
    this.tvCodeNum = tvCodeNum;
    this.tvLoseEffectiveness = tvLoseEffectiveness;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingType = tvShoppingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attachToRoot stays false so the returned
    // view is the layout root, and adding it to the parent is done on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.item_warehousing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so after a break the throw below still knows which
    // view was missing.
    missingId: {
      // The first lookup; if etSelNum is absent nothing else is searched and the error names it.
      id = R.id.etSelNum;
      EditText etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a missing etSelNum reports a
      // NullPointerException before a wrong root class would show up as ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvLoseEffectiveness;
      TextView tvLoseEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseEffectiveness == null) {
        break missingId;
      }

      id = R.id.tvShoppingName;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      id = R.id.tvShoppingType;
      TextView tvShoppingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingType == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once as the root and once as rootItem, both cast
      // to LinearLayout.
      return new ItemWarehousingBinding((LinearLayout) rootView, etSelNum, ivAdd, ivMinus,
          ivShopping, rootItem, tvCodeNum, tvLoseEffectiveness, tvShoppingName, tvShoppingType);
    }
    // Converts the integer id into its resource name, such as the package, type and entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
