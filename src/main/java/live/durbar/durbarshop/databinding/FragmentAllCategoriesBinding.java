/*
 * Holds typed references to the views of the fragment_all_categories layout in final fields of one
 * binding object. The layout contains a header card, two RecyclerViews, a frame for child
 * categories, loading and no-result images and a text view. Callers inflate through either inflate
 * overload, which hands the new root to bind, or call bind on a root they already have. bind
 * searches below the root for each ID in turn and throws a NullPointerException naming the first
 * absent ID, so a constructed instance never holds a null field.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class FragmentAllCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frAllCategoriesChildCategoriesContainer;

    @NonNull
    public final CardView frAllCategoriesHeaderContainerCv;

    @NonNull
    public final ImageView frAllCategoriesLoadingIv;

    @NonNull
    public final ImageView frAllCategoriesNoProductFoundIv;

    /**
     * This RecyclerView and frAllCategoriesRv are separate views with distinct IDs. bind checks
     * only that each ID exists and has a matching type, so nothing here ties either list to a
     * particular adapter.
     */
    @NonNull
    public final RecyclerView frAllCategoriesRootCategoriesProductRv;

    @NonNull
    public final RecyclerView frAllCategoriesRv;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so instances are created only by bind after every argument has been found. Three
     * parameters share the ImageView and RecyclerView types, so argument order must follow the
     * field order exactly.
     */
    private FragmentAllCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frAllCategoriesChildCategoriesContainer,
            @NonNull CardView frAllCategoriesHeaderContainerCv, @NonNull ImageView frAllCategoriesLoadingIv,
            @NonNull ImageView frAllCategoriesNoProductFoundIv,
            @NonNull RecyclerView frAllCategoriesRootCategoriesProductRv, @NonNull RecyclerView frAllCategoriesRv,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.frAllCategoriesChildCategoriesContainer = frAllCategoriesChildCategoriesContainer;
        this.frAllCategoriesHeaderContainerCv = frAllCategoriesHeaderContainerCv;
        this.frAllCategoriesLoadingIv = frAllCategoriesLoadingIv;
        this.frAllCategoriesNoProductFoundIv = frAllCategoriesNoProductFoundIv;
        this.frAllCategoriesRootCategoriesProductRv = frAllCategoriesRootCategoriesProductRv;
        this.frAllCategoriesRv = frAllCategoriesRv;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment, and no container layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the fragment root
        // rather than the parent, and bind searches the correct tree.
        View root = inflater.inflate(R.layout.fragment_all_categories, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break the error path knows which ID was
        // missing. Because the checks stop at the first failure, a layout missing several views
        // reports only the first in this order.
        missingId: {
            id = R.id.fr_all_categories_child_categories_container;
            FrameLayout frAllCategoriesChildCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesChildCategoriesContainer == null) {
                break missingId;
            }

            id = R.id.fr_all_categories_header_container_cv;
            CardView frAllCategoriesHeaderContainerCv = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesHeaderContainerCv == null) {
                break missingId;
            }

            id = R.id.fr_all_categories_loading_iv;
            ImageView frAllCategoriesLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesLoadingIv == null) {
                break missingId;
            }

            id = R.id.fr_all_categories_no_product_found_iv;
            ImageView frAllCategoriesNoProductFoundIv = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesNoProductFoundIv == null) {
                break missingId;
            }

            id = R.id.fr_all_categories_root_categories_product_rv;
            RecyclerView frAllCategoriesRootCategoriesProductRv = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesRootCategoriesProductRv == null) {
                break missingId;
            }

            id = R.id.fr_all_categories_rv;
            RecyclerView frAllCategoriesRv = ViewBindings.findChildViewById(rootView, id);
            if (frAllCategoriesRv == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root of the wrong
            // type surfaces as ClassCastException here.
            return new FragmentAllCategoriesBinding((ConstraintLayout) rootView, frAllCategoriesChildCategoriesContainer,
                    frAllCategoriesHeaderContainerCv, frAllCategoriesLoadingIv, frAllCategoriesNoProductFoundIv,
                    frAllCategoriesRootCategoriesProductRv, frAllCategoriesRv, textView3);
        }
        // Converts the numeric ID into its resource name so the exception text identifies the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
