/*
 * Concrete binding for fragment_register that locates every view with a static id-to-slot table
 * and passes them to the parent constructor. The public constructor asks mapBindings to fill a
 * 40-slot array, slot 0 being the root. The private constructor then casts each slot to the type
 * of the matching field. The layout has no variables or observed fields, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just clears that state.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. mapBindings finds views by
     * these ids, so an id missing from the layout leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.top_descr, 5);
        sViewsWithIds.put(R.id.login_fb, 6);
        sViewsWithIds.put(R.id.btn_facebook, 7);
        sViewsWithIds.put(R.id.login_google, 8);
        sViewsWithIds.put(R.id.btn_google, 9);
        sViewsWithIds.put(R.id.btn_skitude, 10);
        sViewsWithIds.put(R.id.layout_separador_social, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.view_email, 13);
        sViewsWithIds.put(R.id.email_error, 14);
        sViewsWithIds.put(R.id.yourname, 15);
        sViewsWithIds.put(R.id.view_yourname, 16);
        sViewsWithIds.put(R.id.yourname_error, 17);
        sViewsWithIds.put(R.id.surname, 18);
        sViewsWithIds.put(R.id.view_surname, 19);
        sViewsWithIds.put(R.id.surname_error, 20);
        sViewsWithIds.put(R.id.username, 21);
        sViewsWithIds.put(R.id.view_username, 22);
        sViewsWithIds.put(R.id.username_error, 23);
        sViewsWithIds.put(R.id.layout_borndate, 24);
        sViewsWithIds.put(R.id.borndate, 25);
        sViewsWithIds.put(R.id.view_borndate, 26);
        sViewsWithIds.put(R.id.borndate_error, 27);
        sViewsWithIds.put(R.id.password_text_input_layout, 28);
        sViewsWithIds.put(R.id.password, 29);
        sViewsWithIds.put(R.id.view_password, 30);
        sViewsWithIds.put(R.id.password_error, 31);
        sViewsWithIds.put(R.id.linear_checks, 32);
        sViewsWithIds.put(R.id.register_layout, 33);
        sViewsWithIds.put(R.id.register, 34);
        sViewsWithIds.put(R.id.login_layout, 35);
        sViewsWithIds.put(R.id.login, 36);
        sViewsWithIds.put(R.id.recover_pwd, 37);
        sViewsWithIds.put(R.id.signup, 38);
        // The highest slot is 39, which is why the public constructor asks for 40 slots.
        sViewsWithIds.put(R.id.progress, 39);
    }
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root plus the 39 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must equal the slot that sViewsWithIds gives that view's id. For
     * example, R.id.borndate is put at 25, so bindings[25] is passed as the borndate argument,
     * which comes first among the view arguments.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[7]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[9]
            , (com.syrivan.skitudelibrary.customviews.SocialButton) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[36]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (com.google.android.gms.common.SignInButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root once it has been mapped, so it is not read as a
        // binding tag again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier flags with a single bit. With no variables, one bit is
                // enough to mean "needs binding".
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is compared and nothing is stored, so true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flags under the lock is all a rebind
        // does, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
