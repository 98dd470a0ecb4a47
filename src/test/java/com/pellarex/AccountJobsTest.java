/*
 * Drives the account screens from start to finish against the shared test server. Each test resets
 * the server, builds real activities, types into their fields and clicks. It then waits for the
 * screen to react before checking three things: Prefs, the next started activity and the server's
 * stored account. The static helpers below are shared with AccountRulesTest: submit finds the
 * right pager page by its button label, openProfile opens the profile form for the logged-in
 * email, fill and save drive that form, and showMe hosts the Me fragment. Tests that check a
 * log-in clear Prefs after TestSupport.login, so whatever Prefs holds afterwards was written by
 * the screen under test.
 */
package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellarex.ui.ProfileActivity;
import com.pellarex.ui.newui.ForgotPassActivity;
import com.pellarex.ui.newui.LoginSignUpActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.ui.MeFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 3 (log in), 4 (sign up), 5 (forgot password), 16 (Me) and 17 (profile). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Every test starts from empty server state, so an account registered in one test is not
        // already present, or already taken, in another.
        TestSupport.server().reset();
    }

    @Test
    public void logInStoresTheAccountAndOpensTheMainScreen() {
        TestSupport.login("ann@example.com", "secret");
        // The account stays on the server but the stored session is wiped, so the name, user type
        // and MEMBER_LIST checked below can only have been written by this submit.
        Prefs.clear();
        LoginSignUpActivity activity = submit("Login", "ann@example.com", "secret", null);
        // The screen finishes itself once the log-in answer is handled; asserting before that
        // would read Prefs too early.
        TestSupport.waitUntil(activity::isFinishing);
        assertStarted(activity, MainNewActivity.class);
        assertEquals("Test User", Prefs.getString("name", ""));
        assertEquals("USER", Prefs.getString("user", ""));
        assertTrue(Prefs.getString("MEMBER_LIST", "").contains("user_member"));
    }

    @Test
    public void signUpThroughTheProfileFormLogsIn() {
        LoginSignUpActivity activity = submit("Join Us", "bea@example.com", "pw1", "pw1");
        // peekNextStartedActivity leaves the intent queued, so assertStarted can still consume it
        // with getNextStartedActivity on the next line.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = assertStarted(activity, ProfileActivity.class);
        // Sign-up does not go straight to the main screen; the profile form is built from the
        // exact intent the sign-up screen sent, so it receives that screen's extras.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        // Gender is typed in mixed case and expected upper-cased in Prefs below: Female is stored
        // as FEMALE.
        fill(profile, "Bea", "Female", "01-02-1990", "165", "60", "55");
        clickSave(profile);
        TestSupport.waitUntil(profile::isFinishing);
        assertStarted(profile, MainNewActivity.class);
        assertEquals("USER", Prefs.getString("user", ""));
        assertEquals("FEMALE", Prefs.getString("gender", ""));
        assertEquals("01-02-1990", Prefs.getString("age", ""));
        // The id and key are issued by the server, so only their presence is checked, not their
        // values.
        assertTrue(!Prefs.getString("userid", "").isEmpty() && !Prefs.getString("loginKey", "").isEmpty());
        // The saved name must reach the server's account record, not only the local Prefs.
        assertEquals("Bea", TestSupport.server().account("bea@example.com").get("full_name"));
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        TestSupport.login("cal@example.com", "old");
        Prefs.clear();
        // sendCode returns only after the code field has become visible, which is the screen's
        // sign that the send request was answered.
        ForgotPassActivity forgot = sendCode("cal@example.com");
        ((EditText) forgot.findViewById(R.id.etCode)).setText(TestSupport.server().lastOtp("cal@example.com"));
        ((EditText) forgot.findViewById(R.id.etPass)).setText("new");
        // Submits the code the server last issued for this email, together with the new password;
        // the toast checked after the screen finishes confirms the server accepted both.
        forgot.findViewById(R.id.btnOk).performClick();
        TestSupport.waitUntil(forgot::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password from a fresh screen proves the change persisted on the
        // server.
        LoginSignUpActivity login = submit("Login", "cal@example.com", "new", null);
        TestSupport.waitUntil(login::isFinishing);
        assertStarted(login, MainNewActivity.class);
    }

    @Test
    public void meShowsTheAccountAndDeletesAMemberAfterConfirming() {
        withMember("dee@example.com", "Kid");
        // showMe(1) waits until exactly one member row is laid out, so getChildAt(0) below is the
        // added member.
        ActivityController<FragmentActivity> host = showMe(1);
        assertEquals("Test User", TestSupport.text(host.get(), R.id.tvUser));
        RecyclerView members = host.get().findViewById(R.id.rcMember);
        assertEquals("Kid", ((TextView) members.getChildAt(0).findViewById(R.id.tvUser)).getText().toString());
        members.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // The delete icon only opens a confirmation dialog; the deletion happens only when that
        // dialog's OK button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestSupport.waitUntil(() -> members.getAdapter().getItemCount() == 0);
        // Pause and resume run the fragment's resume path again, and the list must still be empty
        // afterwards, not just in the adapter that was already cleared.
        host.pause().resume();
        assertEquals(0, ((RecyclerView) host.get().findViewById(R.id.rcMember)).getAdapter().getItemCount());
        // The member must also be gone from the server account's user_member list.
        assertTrue(((List<?>) TestSupport.server().account("dee@example.com").get("user_member")).isEmpty());
    }

    @Test
    public void profileEditsTheAccountAddsAndEditsAMember() {
        TestSupport.login("eve@example.com", "pw");
        // USER_PROFILE edits the account itself, so the form opens prefilled with the account's
        // name.
        ProfileActivity own = openProfile("USER_PROFILE");
        assertEquals("Test User", ((EditText) own.findViewById(R.id.fullname)).getText().toString());
        ((EditText) own.findViewById(R.id.fullname)).setText("Eve Stone");
        save(own);
        // ADD_MEMBER opens the same screen empty, to create a member under the logged-in account.
        ProfileActivity add = openProfile("ADD_MEMBER");
        fill(add, "Kid", "male", "03-04-2015", "120", "25", "24");
        save(add);
        ActivityController<FragmentActivity> host = showMe(1);
        assertEquals("Eve Stone", TestSupport.text(host.get(), R.id.tvUser));
        RecyclerView members = host.get().findViewById(R.id.rcMember);
        // Clicking a member row starts the profile form for that member; its gender, typed as
        // male, comes back as MALE.
        members.getChildAt(0).performClick();
        Intent next = assertStarted(host.get(), ProfileActivity.class);
        ProfileActivity member = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals("MALE", ((EditText) member.findViewById(R.id.sex)).getText().toString());
        ((EditText) member.findViewById(R.id.fullname)).setText("Kiddo");
        save(member);
        host.pause().resume();
        // The wait requires both exactly one row and the new name, so an edit that added a second
        // member instead of renaming would not satisfy it.
        TestSupport.waitUntil(() -> members.getChildCount() == 1
                && "Kiddo".equals(((TextView) members.getChildAt(0).findViewById(R.id.tvUser)).getText().toString()));
        // Editing a member must leave the account holder's stored name untouched.
        assertEquals("Eve Stone", Prefs.getString("name", ""));
    }

    /** The log-in screen's page with this button label, filled in and submitted. */
    static LoginSignUpActivity submit(String button, String email, String pass, String confirm) {
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager creates its pages after layout, and both must exist before either can be
        // searched.
        TestSupport.waitUntil(() -> pager.getChildCount() == 2);
        View page = pager.getChildAt(0);
        // Page order is not assumed: page 0 is used if its button carries the label, otherwise
        // page 1. For example, "Join Us" finds whichever page holds the sign-up form.
        if (!((Button) page.findViewById(R.id.btnLoginSignup)).getText().toString().equals(button)) {
            page = pager.getChildAt(1);
        }
        ((EditText) page.findViewById(R.id.etEmail)).setText(email);
        ((EditText) page.findViewById(R.id.etPass)).setText(pass);
        // Only the sign-up page has a confirm field; log-in callers pass null to skip it.
        if (confirm != null) {
            ((EditText) page.findViewById(R.id.etConfirmPass)).setText(confirm);
        }
        page.findViewById(R.id.btnLoginSignup).performClick();
        return activity;
    }

    /** The forgot-password screen once the code was sent for email. */
    static ForgotPassActivity sendCode(String email) {
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.etEmail)).setText(email);
        ((EditText) forgot.findViewById(R.id.etMobile)).setText("5551234");
        forgot.findViewById(R.id.btnOk).performClick();
        // The code field turning visible is the point at which the code has been sent; returning
        // earlier would let callers type into a hidden field.
        TestSupport.waitUntil(() -> forgot.findViewById(R.id.etCode).getVisibility() == View.VISIBLE);
        return forgot;
    }

    /** Logs in as email with one member on the account. */
    static void withMember(String email, String member) {
        TestSupport.login(email, "pw");
        // The member form needs the email that TestSupport.login stored, so the log-in must come
        // first.
        ProfileActivity add = openProfile("ADD_MEMBER");
        fill(add, member, "Male", "03-04-2015", "120", "25", "24");
        save(add);
    }

    /**
     * Builds the intent from Prefs' stored email with an empty PASS, so a log-in must have stored
     * the email beforehand; USER_TYPE selects the mode, as USER_PROFILE or ADD_MEMBER.
     */
    static ProfileActivity openProfile(String userType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("EMAIL", Prefs.getString("email", "")).putExtra("PASS", "").putExtra("USER_TYPE", userType);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    /**
     * Sets all six fields in order: name, gender, birth date, height, start weight and target
     * weight. A second call therefore fully overwrites the first, which the rule tests rely on.
     */
    static void fill(Activity profile, String name, String gender, String birth, String height, String start, String target) {
        ((EditText) profile.findViewById(R.id.fullname)).setText(name);
        ((EditText) profile.findViewById(R.id.sex)).setText(gender);
        ((EditText) profile.findViewById(R.id.age)).setText(birth);
        ((EditText) profile.findViewById(R.id.height)).setText(height);
        ((EditText) profile.findViewById(R.id.start_weight)).setText(start);
        ((EditText) profile.findViewById(R.id.target_weight)).setText(target);
    }

    /**
     * The screen finishes only when a save succeeds, so a refused form leaves this wait
     * unsatisfied.
     */
    static void save(Activity profile) {
        clickSave(profile);
        TestSupport.waitUntil(profile::isFinishing);
    }

    /** Clicks the "Save" action in the action bar. */
    static void clickSave(Activity activity) {
        // The action is searched for by its visible text across the whole window, because it sits
        // in the action bar rather than in the content layout.
        View save = find(activity.getWindow().getDecorView(), "Save");
        assertTrue("no Save action", save != null);
        save.performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given text, or null if none does; contentEquals compares the characters of any CharSequence,
     * including spanned text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** MeFragment in a host activity, once its member list shows count rows. */
    static ActivityController<FragmentActivity> showMe(int count) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        RecyclerView members = host.get().findViewById(R.id.rcMember);
        // Counts laid-out rows, so callers pass the number of rows they expect to be drawn.
        TestSupport.waitUntil(() -> members.getChildCount() == count);
        return host;
    }

    static Intent assertStarted(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so two calls on the same
        // activity see two different starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
