/*
 * Checks the refusals behind the account screens by reusing AccountJobsTest's helpers to build and
 * submit the same forms with bad input. Local form errors are read at once through error(), which
 * copes with the log-in screen's two pager pages sharing view ids. Server refusals arrive later as
 * toasts, so those are waited for before checking that no activity was started and that no session
 * was stored.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.pellarex.ui.ProfileActivity;
import com.pellarex.ui.newui.ForgotPassActivity;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The form checks and the server's refusals that log in, sign up, forgot password and profile rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
    }

    @Test
    public void logInAndSignUpFormsRefuseBadInput() {
        // Each submit builds a fresh activity, so an error from one line cannot carry over into
        // the next.
        assertEquals("Enter vaild email", error(AccountJobsTest.submit("Login", "not-an-email", "pw", null), R.id.etEmail));
        assertEquals("Enter vaild password", error(AccountJobsTest.submit("Login", "ann@example.com", "", null), R.id.etPass));
        LoginSignUpActivity signUp = AccountJobsTest.submit("Join Us", "ann@example.com", "pw", "other");
        assertEquals("Confirm password not matched", error(signUp, R.id.etConfirmPass));
        // A mismatched confirmation is caught on the form, so nothing is started.
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordRefusesAShortCodeAnEmptyPasswordAndAWrongCode() {
        TestSupport.login("bob@example.com", "old");
        ForgotPassActivity forgot = AccountJobsTest.sendCode("bob@example.com");
        EditText code = forgot.findViewById(R.id.etCode);
        // Three digits is too short, so the code check fails before the password is looked at.
        code.setText("123");
        forgot.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter vaild OTP", code.getError().toString());
        code.setText("0000"); // codes run from 1000, so this one is wrong
        forgot.findViewById(R.id.btnOk).performClick();
        // With a code of the right length, the next local check is the empty password, so the
        // error moves to etPass; whether the code is correct is only decided by the answer that
        // arrives later as a toast.
        assertEquals("Please enter new password", error(forgot, R.id.etPass));
        ((EditText) forgot.findViewById(R.id.etPass)).setText("new");
        forgot.findViewById(R.id.btnOk).performClick();
        TestSupport.waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open so the user can try again.
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void aRefusedLogInIsShownAndGoesNowhere() {
        TestSupport.login("cal@example.com", "right");
        // The account stays on the server; clearing Prefs means userid can only become non-empty
        // if this log-in succeeds.
        Prefs.clear();
        LoginSignUpActivity activity = AccountJobsTest.submit("Login", "cal@example.com", "wrong", null);
        TestSupport.waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", Prefs.getString("userid", ""));
    }

    @Test
    public void aTakenEmailIsRefusedAtSignUp() {
        // TestSupport.login has already registered this email, so signing up with it again must be
        // refused.
        TestSupport.login("dee@example.com", "pw");
        LoginSignUpActivity activity = AccountJobsTest.submit("Join Us", "dee@example.com", "pw", "pw");
        TestSupport.waitUntil(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theProfileFormRefusesEmptyFieldsAndAnUnknownGender() {
        TestSupport.login("eve@example.com", "pw");
        ProfileActivity add = AccountJobsTest.openProfile("ADD_MEMBER");
        // Only the height is empty, which is enough for the all-fields refusal.
        AccountJobsTest.fill(add, "Kid", "Male", "03-04-2015", "", "25", "24");
        AccountJobsTest.clickSave(add);
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        // fill overwrites every field, so this time only the gender, boy, is invalid.
        AccountJobsTest.fill(add, "Kid", "boy", "03-04-2015", "120", "25", "24");
        AccountJobsTest.clickSave(add);
        assertEquals("Enter gender as Male or Female", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the screen.
        assertFalse(add.isFinishing());
    }

    private static String error(android.app.Activity activity, int id) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Screens without a pager, such as the forgot-password screen, are searched directly; the
        // log-in screen's pages share ids, so the field that actually carries an error is chosen.
        // Returns null when the field has no error.
        EditText field = pager == null ? activity.findViewById(id) : visible(pager, id);
        return field.getError() == null ? null : field.getError().toString();
    }

    /** The field on the page whose error is set (both pages share the ids). */
    private static EditText visible(ViewPager pager, int id) {
        // Pager children are searched in child order, and the first page whose field has an error
        // wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            EditText field = pager.getChildAt(i).findViewById(id);
            if (field.getError() != null) {
                return field;
            }
        }
        // Falls back to page 0 so that error() still gets a field, and then reports null.
        return pager.getChildAt(0).findViewById(id);
    }
}
