/*
 * Gives typed access to the child views of the dialog_app_update layout through one object of
 * final fields. Callers either inflate the layout with one of the two inflate methods, both of
 * which end in bind, or pass a root they already have straight to bind. bind looks up each
 * required child by ID and either returns an instance with every field set or throws. No state
 * exists beyond the fields set in the constructor.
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

public final class DialogAppUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout20;

    @NonNull
    public final TextView dialogAppUpdateTv;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout20,
            @NonNull TextView dialogAppUpdateTv, @NonNull TextView textView31, @NonNull TextView textView32) {
        this.rootView = rootView;
        this.constraintLayout20 = constraintLayout20;
        this.dialogAppUpdateTv = dialogAppUpdateTv;
        this.textView31 = textView31;
        this.textView32 = textView32;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: the layout gets no parent container, so its root receives no layout
     * params from one and is added to no view tree.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here. With true the inflater would return the parent instead of
        // the new root, and bind would then search the wrong view. Passing parent still lets the
        // root pick up layout params that suit that container.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Before each search the code stores the ID in id, so a break leaves id naming the view
        // that was not found. The checks run in a fixed order and stop at the first failure, so
        // only one missing ID is ever reported.
        missingId: {
            id = R.id.constraintLayout20;
            ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout20 == null) {
                break missingId;
            }

            id = R.id.dialog_app_update_tv;
            TextView dialogAppUpdateTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogAppUpdateTv == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // after all four children were found.
            return new DialogAppUpdateBinding((ConstraintLayout) rootView, constraintLayout20, dialogAppUpdateTv,
                    textView31, textView32);
        }
        // getResourceName turns the numeric ID into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
