/*
 * Gives typed, final access to the four required children of an inflated uaer_list_layout tree,
 * whose root is a LinearLayout. The inflate methods inflate the layout and pass the root to bind.
 * bind finds each child by ID in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class UaerListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldMyTextView addNewUserForCart;

    @NonNull
    public final AppCompatImageView cls;

    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final LinearLayout userListCard;

    /**
     * Called only from bind, after all four lookups have returned non-null views.
     */
    private UaerListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull BoldMyTextView addNewUserForCart, @NonNull AppCompatImageView cls,
            @NonNull RecyclerView userList, @NonNull LinearLayout userListCard) {
        this.rootView = rootView;
        this.addNewUserForCart = addNewUserForCart;
        this.cls = cls;
        this.userList = userList;
        this.userListCard = userListCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UaerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UaerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout's own root and not the parent;
        // attaching is done by hand below, and a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.uaer_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UaerListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the ID that failed. For
        // example, if user_list is absent, id equals R.id.user_list, user_list_card is never
        // searched, and the exception names user_list.
        missingId: {
            id = R.id.add_new_user_for_cart;
            BoldMyTextView addNewUserForCart = ViewBindings.findChildViewById(rootView, id);
            if (addNewUserForCart == null) {
                break missingId;
            }

            id = R.id.cls;
            AppCompatImageView cls = ViewBindings.findChildViewById(rootView, id);
            if (cls == null) {
                break missingId;
            }

            id = R.id.user_list;
            RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            id = R.id.user_list_card;
            LinearLayout userListCard = ViewBindings.findChildViewById(rootView, id);
            if (userListCard == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException even when all four children exist.
            return new UaerListLayoutBinding((LinearLayout) rootView, addNewUserForCart, cls, userList, userListCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
