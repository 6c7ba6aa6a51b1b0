/*
 * Binds the views of the dialog_edit_address layout into one object of final fields. The form
 * holds four input pairs, a default checkbox with its container, a save button with a SpinKitView,
 * a close icon and a title. The inflate overloads funnel into bind, which resolves the children by
 * ID in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * main container is not looked up; it is taken from the root, so dialogEditAddressMainContainer
 * and getRoot return the same view. Once constructed, every field is non-null.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

public final class DialogEditAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogEditAddressCloseIv;

    @NonNull
    public final LinearLayout dialogEditAddressDefaultCheckboxContainer;

    @NonNull
    public final CheckBox dialogEditAddressIsDefaultCb;

    /**
     * The same object as rootView. Visibility, padding or constraint changes made through this
     * field act on the whole dialog root.
     */
    @NonNull
    public final ConstraintLayout dialogEditAddressMainContainer;

    @NonNull
    public final Button dialogEditAddressSaveBtn;

    /**
     * Declared as SpinKitView, so the view under this ID must be that class. Otherwise the
     * assignment in bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final SpinKitView dialogEditAddressSaveBtnSkv;

    @NonNull
    public final TextView dialogEditAddressTitleTv;

    /**
     * Each input comes as a pair: the TextInputEditText that holds the text and the
     * TextInputLayout around it. The two have separate IDs, and bind needs both of them to
     * succeed.
     */
    @NonNull
    public final TextInputEditText dialogEditAddressUserAddressEt;

    @NonNull
    public final TextInputLayout dialogEditAddressUserAddressTil;

    @NonNull
    public final TextInputEditText dialogEditAddressUserEmailEt;

    @NonNull
    public final TextInputLayout dialogEditAddressUserEmailTil;

    @NonNull
    public final TextInputEditText dialogEditAddressUserNameEt;

    @NonNull
    public final TextInputLayout dialogEditAddressUserNameTil;

    @NonNull
    public final TextInputEditText dialogEditAddressUserPhoneEt;

    @NonNull
    public final TextInputLayout dialogEditAddressUserPhoneTil;

    /**
     * Private, so every instance comes from bind, which has already checked each argument. The
     * parameter order must match the constructor call at the end of bind, because several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private DialogEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogEditAddressCloseIv,
            @NonNull LinearLayout dialogEditAddressDefaultCheckboxContainer,
            @NonNull CheckBox dialogEditAddressIsDefaultCb,
            @NonNull ConstraintLayout dialogEditAddressMainContainer, @NonNull Button dialogEditAddressSaveBtn,
            @NonNull SpinKitView dialogEditAddressSaveBtnSkv, @NonNull TextView dialogEditAddressTitleTv,
            @NonNull TextInputEditText dialogEditAddressUserAddressEt,
            @NonNull TextInputLayout dialogEditAddressUserAddressTil,
            @NonNull TextInputEditText dialogEditAddressUserEmailEt,
            @NonNull TextInputLayout dialogEditAddressUserEmailTil,
            @NonNull TextInputEditText dialogEditAddressUserNameEt,
            @NonNull TextInputLayout dialogEditAddressUserNameTil,
            @NonNull TextInputEditText dialogEditAddressUserPhoneEt,
            @NonNull TextInputLayout dialogEditAddressUserPhoneTil) {
        this.rootView = rootView;
        this.dialogEditAddressCloseIv = dialogEditAddressCloseIv;
        this.dialogEditAddressDefaultCheckboxContainer = dialogEditAddressDefaultCheckboxContainer;
        this.dialogEditAddressIsDefaultCb = dialogEditAddressIsDefaultCb;
        this.dialogEditAddressMainContainer = dialogEditAddressMainContainer;
        this.dialogEditAddressSaveBtn = dialogEditAddressSaveBtn;
        this.dialogEditAddressSaveBtnSkv = dialogEditAddressSaveBtnSkv;
        this.dialogEditAddressTitleTv = dialogEditAddressTitleTv;
        this.dialogEditAddressUserAddressEt = dialogEditAddressUserAddressEt;
        this.dialogEditAddressUserAddressTil = dialogEditAddressUserAddressTil;
        this.dialogEditAddressUserEmailEt = dialogEditAddressUserEmailEt;
        this.dialogEditAddressUserEmailTil = dialogEditAddressUserEmailTil;
        this.dialogEditAddressUserNameEt = dialogEditAddressUserNameEt;
        this.dialogEditAddressUserNameTil = dialogEditAddressUserNameTil;
        this.dialogEditAddressUserPhoneEt = dialogEditAddressUserPhoneEt;
        this.dialogEditAddressUserPhoneTil = dialogEditAddressUserPhoneTil;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the dialog root itself, which bind
        // needs. parent is passed only so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.dialog_edit_address, parent, false);
        // Only safe when parent is non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditAddressBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets any failed lookup jump to the error path below with a single break.
        // The value last written to id identifies which view was absent, and the lookups after it
        // are skipped.
        missingId: {
            id = R.id.dialog_edit_address_close_iv;
            ImageView dialogEditAddressCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressCloseIv == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_default_checkbox_container;
            LinearLayout dialogEditAddressDefaultCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressDefaultCheckboxContainer == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_is_default_cb;
            CheckBox dialogEditAddressIsDefaultCb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressIsDefaultCb == null) {
                break missingId;
            }

            // The main container is the root view itself
            ConstraintLayout dialogEditAddressMainContainer = (ConstraintLayout) rootView;

            // The container step above only casts the root, so a root that is not a
            // ConstraintLayout fails there with ClassCastException before the remaining IDs are
            // checked. It also writes no ID, so the failure reports from the lookups after it
            // still name the right view.
            id = R.id.dialog_edit_address_save_btn;
            Button dialogEditAddressSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressSaveBtn == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_save_btn_skv;
            SpinKitView dialogEditAddressSaveBtnSkv = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressSaveBtnSkv == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_title_tv;
            TextView dialogEditAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressTitleTv == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_address_et;
            TextInputEditText dialogEditAddressUserAddressEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserAddressEt == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_address_til;
            TextInputLayout dialogEditAddressUserAddressTil = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserAddressTil == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_email_et;
            TextInputEditText dialogEditAddressUserEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserEmailEt == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_email_til;
            TextInputLayout dialogEditAddressUserEmailTil = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserEmailTil == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_name_et;
            TextInputEditText dialogEditAddressUserNameEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserNameEt == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_name_til;
            TextInputLayout dialogEditAddressUserNameTil = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserNameTil == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_phone_et;
            TextInputEditText dialogEditAddressUserPhoneEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserPhoneEt == null) {
                break missingId;
            }

            id = R.id.dialog_edit_address_user_phone_til;
            TextInputLayout dialogEditAddressUserPhoneTil = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditAddressUserPhoneTil == null) {
                break missingId;
            }

            // rootView appears in this call twice: once as the root and again as
            // dialogEditAddressMainContainer, through the same cast object.
            return new DialogEditAddressBinding((ConstraintLayout) rootView, dialogEditAddressCloseIv,
                    dialogEditAddressDefaultCheckboxContainer, dialogEditAddressIsDefaultCb,
                    dialogEditAddressMainContainer, dialogEditAddressSaveBtn, dialogEditAddressSaveBtnSkv,
                    dialogEditAddressTitleTv, dialogEditAddressUserAddressEt, dialogEditAddressUserAddressTil,
                    dialogEditAddressUserEmailEt, dialogEditAddressUserEmailTil, dialogEditAddressUserNameEt,
                    dialogEditAddressUserNameTil, dialogEditAddressUserPhoneEt, dialogEditAddressUserPhoneTil);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its resource name for
        // the message, and the unchecked NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
