/*
 * Binds the bottom_navigator layout, holding sixteen child views found by id under a
 * ConstraintLayout root: five ImageViews, five LinearLayouts and six TextViews. The fields come in
 * matching name groups such as first, llFirst and tvFirst, but the class does not link them; each
 * is an independent lookup. Instances exist only through bind, which the two inflate methods call
 * after inflating the layout. A missing id makes bind throw, so callers never see a partly filled
 * binding.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Final with a private constructor, so the static bind is the only way to get an instance.
 */
public final class BottomNavigatorBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out by getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView forth;

  @NonNull
  public final LinearLayout llCenterIcon;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llForth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Stores the seventeen views that bind resolved; it performs no checks of its own and relies on
   * bind to pass only non-null views.
   */
  private BottomNavigatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView centerIcon,
      @NonNull ImageView first, @NonNull ImageView forth, @NonNull LinearLayout llCenterIcon,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llForth, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull ImageView second, @NonNull ImageView third,
      @NonNull TextView tvCenter, @NonNull TextView tvFirst, @NonNull TextView tvForth,
      @NonNull TextView tvLine, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.first = first;
    this.forth = forth;
    this.llCenterIcon = llCenterIcon;
    this.llFirst = llFirst;
    this.llForth = llForth;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.second = second;
    this.third = third;
    this.tvCenter = tvCenter;
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvLine = tvLine;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the stored root reference itself, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from the layout are not
   * applied and the caller must place the view itself.
   */
  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the inflater the parent only for layout params and never lets it attach; attaching is
   * done by hand below so that bind always receives the inflated root itself.
   */
  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays there.
    return bind(root);
  }

  /**
   * Accepts any view tree carrying these sixteen ids, whether it was inflated here or elsewhere;
   * the root must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static BottomNavigatorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view
    // that was missing, in the order listed here.
    missingId: {
      id = R.id.centerIcon;
      // The lookup's return type is inferred from the variable, so a view under this id that is
      // not an ImageView throws ClassCastException instead of the missing-view error.
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forth;
      ImageView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.llCenterIcon;
      LinearLayout llCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCenterIcon == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llForth;
      LinearLayout llForth = ViewBindings.findChildViewById(rootView, id);
      if (llForth == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvForth;
      TextView tvForth = ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new BottomNavigatorBinding((ConstraintLayout) rootView, centerIcon, first, forth,
          llCenterIcon, llFirst, llForth, llSecond, llThird, second, third, tvCenter, tvFirst,
          tvForth, tvLine, tvSecond, tvThird);
    }
    // Converts the int id into its package:type/name text; for example, a missing tvThird is
    // reported as package:id/tvThird.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
