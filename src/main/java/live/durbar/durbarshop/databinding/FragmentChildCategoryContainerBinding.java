/*
 * Binds the layout that holds the child-category list, exposing its single RecyclerView and its
 * ConstraintLayout root. Both inflate methods end in bind, which finds the list by id and only
 * then calls the private constructor. If the list is absent, bind throws with the missing id's
 * resource name.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class FragmentChildCategoryContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView frChildCategoriesContainerRv;

    private FragmentChildCategoryContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView frChildCategoriesContainerRv) {
        this.rootView = rootView;
        this.frChildCategoriesContainerRv = frChildCategoriesContainerRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChildCategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below so that the root view itself is returned;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_child_category_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildCategoryContainerBinding bind(@NonNull View rootView) {
        // Reports the required view by resource name if it is missing.
        int id;
        // A null lookup breaks out of this block with id still set, skipping the return and
        // landing in the error code.
        missingId: {
            id = R.id.fr_child_categories_container_rv;
            RecyclerView frChildCategoriesContainerRv = ViewBindings.findChildViewById(rootView, id);
            if (frChildCategoriesContainerRv == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout with any other root type fails here
            // with a ClassCastException.
            return new FragmentChildCategoryContainerBinding((ConstraintLayout) rootView, frChildCategoriesContainerRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
