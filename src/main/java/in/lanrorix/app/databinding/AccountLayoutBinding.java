/*
 * Wraps the account screen layout in typed, final references to its views, so callers never repeat
 * id lookups. Callers either use an inflate overload, which builds the tree from
 * R.layout.account_layout and hands it to bind, or call bind directly on a tree that is already
 * inflated. bind resolves eighteen child ids in a fixed order and passes them all to the private
 * constructor, so every public field is set once and is non-null for the life of the object. If
 * any id cannot be found, no binding is returned and a NullPointerException names the first
 * missing id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class AccountLayoutBinding implements ViewBinding {
/**
 * Kept private and reached only through getRoot, which returns it as a CoordinatorLayout rather
 * than the plain View the interface declares.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final MyTextView LogOutText;

@NonNull
public final LinearLayout Logout;

@NonNull
public final MyTextView adressText;

@NonNull
public final ImageView backBtn;

@NonNull
public final MyTextView changePassText;

@NonNull
public final AppCompatImageView editEditprofile;

@NonNull
public final MyTextView gender;

@NonNull
public final LinearLayout imageView;

@NonNull
public final MyTextView mobile;

@NonNull
public final LinearLayout myordresLyout;

@NonNull
public final LinearLayout passwordChnageLay;

@NonNull
public final AppCompatImageView personImg;

@NonNull
public final BoldMyTextView personName;

@NonNull
public final LinearLayout profilMangaeLatout;

@NonNull
public final LinearLayout rateUs;

/**
 * A LinearLayout found by id inside the tree, not the top view; the top CoordinatorLayout is
 * rootView, which getRoot returns.
 */
@NonNull
public final LinearLayout rootLayout;

@NonNull
public final LinearLayout tarmsandkey;

@NonNull
public final BoldMyTextView uhid;

/**
 * Private, so instances come only from bind, which has already checked every argument for null;
 * the constructor itself only stores the references.
 */
private AccountLayoutBinding(@NonNull CoordinatorLayout rootView,
    @NonNull MyTextView LogOutText, @NonNull LinearLayout Logout,
    @NonNull MyTextView adressText, @NonNull ImageView backBtn,
    @NonNull MyTextView changePassText, @NonNull AppCompatImageView editEditprofile,
    @NonNull MyTextView gender, @NonNull LinearLayout imageView,@NonNull MyTextView mobile,
    @NonNull LinearLayout myordresLyout, @NonNull LinearLayout passwordChnageLay,
    @NonNull AppCompatImageView personImg, @NonNull BoldMyTextView personName,
    @NonNull LinearLayout profilMangaeLatout, @NonNull LinearLayout rateUs,
    @NonNull LinearLayout rootLayout, @NonNull LinearLayout tarmsandkey,
    @NonNull BoldMyTextView uhid) {
  this.rootView = rootView;
  this.LogOutText = LogOutText;
  this.Logout = Logout;
  this.adressText = adressText;
  this.backBtn = backBtn;
  this.changePassText = changePassText;
  this.editEditprofile = editEditprofile;
  this.gender = gender;
  this.imageView = imageView;
  this.mobile = mobile;
  this.myordresLyout = myordresLyout;
  this.passwordChnageLay = passwordChnageLay;
  this.personImg = personImg;
  this.personName = personName;
  this.profilMangaeLatout = profilMangaeLatout;
  this.rateUs = rateUs;
  this.rootLayout = rootLayout;
  this.tarmsandkey = tarmsandkey;
  this.uhid = uhid;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, layout_ attributes on the layout's root are not turned into layout params and
  // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
  return inflate(inflater, null, false);
}

@NonNull
public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation always passes false for attaching, even when attachToParent is true; parent then
  // only supplies layout params, and bind receives the layout's own root rather than parent.
  View root = inflater.inflate(R.layout.account_layout, parent, false);
  // A caller passing true must also pass a non-null parent, because addView is called on it
  // directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AccountLayoutBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is reassigned just before each lookup, so when a lookup returns null and breaks out of this
  // labeled block, id still holds the resource id that failed. Views are checked in the order
  // listed, so only the first missing one is reported: if both back_btn and gender are absent, the
  // error names back_btn.
  missingId: {
    id = R.id.Log_out_text;
    MyTextView LogOutText = ViewBindings.findChildViewById(rootView, id);
    if (LogOutText == null) {
      break missingId;
    }

    id = R.id.Logout;
    LinearLayout Logout = ViewBindings.findChildViewById(rootView, id);
    if (Logout == null) {
      break missingId;
    }

    id = R.id.adress_text;
    MyTextView adressText = ViewBindings.findChildViewById(rootView, id);
    if (adressText == null) {
      break missingId;
    }

    id = R.id.back_btn;
    ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
    if (backBtn == null) {
      break missingId;
    }

    id = R.id.change_pass_text;
    MyTextView changePassText = ViewBindings.findChildViewById(rootView, id);
    if (changePassText == null) {
      break missingId;
    }

    id = R.id.edit_editprofile;
    AppCompatImageView editEditprofile = ViewBindings.findChildViewById(rootView, id);
    if (editEditprofile == null) {
      break missingId;
    }

    id = R.id.gender;
    MyTextView gender = ViewBindings.findChildViewById(rootView, id);
    if (gender == null) {
      break missingId;
    }

    id = R.id.imageView;
    LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.mobile;
    MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
    if (mobile == null) {
      break missingId;
    }

    id = R.id.myordres_lyout;
    LinearLayout myordresLyout = ViewBindings.findChildViewById(rootView, id);
    if (myordresLyout == null) {
      break missingId;
    }

    id = R.id.password_chnage_lay;
    LinearLayout passwordChnageLay = ViewBindings.findChildViewById(rootView, id);
    if (passwordChnageLay == null) {
      break missingId;
    }

    id = R.id.person_img;
    AppCompatImageView personImg = ViewBindings.findChildViewById(rootView, id);
    if (personImg == null) {
      break missingId;
    }

    id = R.id.person_name;
    BoldMyTextView personName = ViewBindings.findChildViewById(rootView, id);
    if (personName == null) {
      break missingId;
    }

    id = R.id.profil_mangae_latout;
    LinearLayout profilMangaeLatout = ViewBindings.findChildViewById(rootView, id);
    if (profilMangaeLatout == null) {
      break missingId;
    }

    id = R.id.rate_us;
    LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
    if (rateUs == null) {
      break missingId;
    }

    id = R.id.rootLayout;
    LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout == null) {
      break missingId;
    }

    id = R.id.tarmsandkey;
    LinearLayout tarmsandkey = ViewBindings.findChildViewById(rootView, id);
    if (tarmsandkey == null) {
      break missingId;
    }

    id = R.id.uhid;
    BoldMyTextView uhid = ViewBindings.findChildViewById(rootView, id);
    if (uhid == null) {
      break missingId;
    }

    // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if the
    // view passed in is not a CoordinatorLayout, for example the root of some other layout.
    return new AccountLayoutBinding((CoordinatorLayout) rootView, LogOutText, Logout, adressText,
        backBtn, changePassText, editEditprofile, gender, imageView, mobile, myordresLyout,
        passwordChnageLay, personImg, personName, profilMangaeLatout, rateUs, rootLayout,
        tarmsandkey, uhid);
  }
  // Turns the numeric id into its resource name for the message; this local may share its name
  // with the block label because Java keeps labels and variables in separate namespaces.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
