/*
 * Exposes the views of the fragment_register layout as typed public fields, covering text inputs,
 * their error labels, social sign-in buttons and several container layouts. Instances come only
 * from the static inflate and bind methods. These pass R.layout.fragment_register, with an
 * optional DataBindingComponent, to ViewDataBinding, which builds a concrete subclass and feeds
 * the mapped views to the protected constructor. The constructor only stores each view. It
 * registers no nested bindings, so every field is a view inside this single layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.customviews.SocialButton;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the concrete subclass works out where each view sits in the layout and calls the
 * constructor below with them in field order.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView borndate;

  @NonNull
  public final TextView borndateError;

  @NonNull
  public final SocialButton btnFacebook;

  @NonNull
  public final SocialButton btnGoogle;

  @NonNull
  public final SocialButton btnSkitude;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBorndate;

  @NonNull
  public final LinearLayout layoutSeparadorSocial;

  @NonNull
  public final LinearLayout linearChecks;

  @NonNull
  public final Button login;

  /**
   * A sign-in widget from the Facebook SDK, held next to the SocialButton fields as a separate
   * view.
   */
  @NonNull
  public final LoginButton loginFb;

  /**
   * The Google Play services sign-in button type, kept apart from btnGoogle, which is a
   * SocialButton.
   */
  @NonNull
  public final SignInButton loginGoogle;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView logo;

  /**
   * Unlike the other text inputs, which are plain EditText, this is a Material TextInputEditText,
   * so Material-specific calls need no cast.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final TextView recoverPwd;

  @NonNull
  public final Button register;

  @NonNull
  public final ConstraintLayout registerLayout;

  @NonNull
  public final TextView signup;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topDescr;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameError;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewBorndate;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewSurname;

  @NonNull
  public final View viewUsername;

  @NonNull
  public final View viewYourname;

  @NonNull
  public final EditText yourname;

  @NonNull
  public final TextView yournameError;

  /**
   * After the three base-class arguments, views are matched to fields purely by position. Swapping
   * two arguments of the same type, for example two TextViews, compiles but puts views in the
   * wrong fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView borndate, TextView borndateError, SocialButton btnFacebook, SocialButton btnGoogle,
      SocialButton btnSkitude, EditText email, TextView emailError, ImageView ivBack,
      ConstraintLayout layoutBorndate, LinearLayout layoutSeparadorSocial,
      LinearLayout linearChecks, Button login, LoginButton loginFb, SignInButton loginGoogle,
      ConstraintLayout loginLayout, ImageView logo, TextInputEditText password,
      TextView passwordError, TextInputLayout passwordTextInputLayout,
      ConstraintLayout progress, TextView recoverPwd, Button register,
      ConstraintLayout registerLayout, TextView signup, EditText surname, TextView surnameError,
      TextView title, TextView topDescr, ConstraintLayout topbar, EditText username,
      TextView usernameError, View viewBorndate, View viewEmail, View viewPassword,
      View viewSurname, View viewUsername, View viewYourname, EditText yourname,
      TextView yournameError) {
    // Must come first so the base class records the root view and sizes its observer storage
    // before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.borndate = borndate;
    this.borndateError = borndateError;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSkitude = btnSkitude;
    this.email = email;
    this.emailError = emailError;
    this.ivBack = ivBack;
    this.layoutBorndate = layoutBorndate;
    this.layoutSeparadorSocial = layoutSeparadorSocial;
    this.linearChecks = linearChecks;
    this.login = login;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progress = progress;
    this.recoverPwd = recoverPwd;
    this.register = register;
    this.registerLayout = registerLayout;
    this.signup = signup;
    this.surname = surname;
    this.surnameError = surnameError;
    this.title = title;
    this.topDescr = topDescr;
    this.topbar = topbar;
    this.username = username;
    this.usernameError = usernameError;
    this.viewBorndate = viewBorndate;
    this.viewEmail = viewEmail;
    this.viewPassword = viewPassword;
    this.viewSurname = viewSurname;
    this.viewUsername = viewUsername;
    this.viewYourname = viewYourname;
    this.yourname = yourname;
    this.yournameError = yournameError;
  }

  /**
   * Resolves the component through DataBindingUtil.getDefaultComponent(), which may return null if
   * none was set.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register and maps it into a binding. With attachToRoot true the tree is
    // added to root, and with root null the top view's layout_ attributes are not applied from a
    // parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_register. It maps views instead of inflating.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the framework builds, and the cast narrows it to
    // this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
