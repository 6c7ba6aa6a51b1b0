/*
 * Binds the color_card layout's two text views to typed fields. inflate builds the tree from
 * R.layout.color_card, optionally adds it to a parent, and passes the root to bind. bind finds
 * both views by ID and builds the binding, or throws naming the first ID it could not find.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ColorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorCardColor;

  @NonNull
  public final TextView colorCardColorSelected;

  private ColorCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colorCardColor,
      @NonNull TextView colorCardColorSelected) {
    this.rootView = rootView;
    this.colorCardColor = colorCardColor;
    this.colorCardColorSelected = colorCardColorSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the color_card root itself; when a parent is given, it supplies layout
    // parameters, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.color_card, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the return at the end of this block to the throw, with id set to
    // the failed ID. For example, if only color_card_color_selected is missing, the first lookup
    // succeeds and that second ID is reported.
    missingId: {
      id = R.id.color_card_color;
      TextView colorCardColor = ViewBindings.findChildViewById(rootView, id);
      if (colorCardColor == null) {
        break missingId;
      }

      id = R.id.color_card_color_selected;
      TextView colorCardColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (colorCardColorSelected == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ColorCardBinding((ConstraintLayout) rootView, colorCardColor,
          colorCardColorSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
