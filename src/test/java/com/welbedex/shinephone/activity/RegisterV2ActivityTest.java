/*
 * Holds the form helpers other screen tests reuse, and tests account registration. The helpers
 * work on any screen whose fields and buttons share these ids. The tests cover registering and
 * then logging in, the refusal of each invalid field in turn, and registering through a scanned
 * datalogger code. The scanner's result is handed back to the login screen by hand before the
 * mobile registration form opens.
 */
package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterV2ActivityTest extends AppTest {
    /** Types the values into the fields (user name, password, again, e-mail, as many as given). */
    public static void type(Activity form, String... values) {
        // Values map to fields by position: two values fill user name and password, as on the
        // login screen. More than four values would index past this array.
        int[] ids = {R.id.etUserName, R.id.etPwd, R.id.etRePwd, R.id.etEmail};
        for (int i = 0; i < values.length; i++) {
            form.<EditText>findViewById(ids[i]).setText(values[i]);
        }
    }

    /** Types the values and taps OK. */
    public static void fill(Activity form, String... values) {
        type(form, values);
        click(form.findViewById(R.id.btnOk));
    }

    public static Intent nextStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // A screen may start another one asynchronously. Peeking waits without consuming, and the
        // get below then takes the intent off the queue.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** Logs in on the login screen; returns what it opens (screens started before are dropped). */
    public static Intent login(LoginActivity login, String user, String pwd) {
        // Without clearing, an intent queued earlier, such as the register screen, would be
        // returned instead of the one the login starts.
        shadowOf(login).clearNextStartedActivities();
        type(login, user, pwd);
        click(login.findViewById(R.id.btnLogin));
        return nextStarted(login);
    }

    @Test
    public void registeredAccountLogsInOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tvRegister));
        RegisterV2Activity form = Robolectric.buildActivity(RegisterV2Activity.class, nextStarted(login)).setup().get();
        fill(form, "newbie", "pw1234", "pw1234", "newbie@example.com");
        // A successful registration finishes the form, which is what the test waits on.
        waitFor(form::isFinishing);
        assertEquals("Registered. Log in with the new account.", latestToast());

        assertEquals(MainActivity.class.getName(), login(login, "newbie", "pw1234").getComponent().getClassName());
        // Logging in stores the account in Cons.userBean, which later screens read.
        assertEquals("newbie", Cons.userBean.getAccountName());
    }

    @Test
    public void emptyFieldsDifferentPasswordsAndATakenNameAreRefused() {
        RegisterV2Activity form = Robolectric.buildActivity(RegisterV2Activity.class).setup().get();
        // A lone space counts as an empty user name. Each fill below breaks just one rule, so
        // every check is reached in order: user name, confirm password, equality, e-mail.
        fill(form, " ", "a", "a", "e");
        assertEquals(form.getString(R.string.login_no_user), latestToast());
        fill(form, "x", "a", "", "e");
        assertEquals(form.getString(R.string.login_no_pwd), latestToast());
        fill(form, "x", "a", "b", "e");
        assertEquals(form.getString(R.string.register_password_no_same), latestToast());
        fill(form, "x", "a", "a", "");
        assertEquals(form.getString(R.string.register_email_no_blank), latestToast());
        // The taken-name check needs the server, so its toast is waited for, unlike the local
        // checks above, which answer at once.
        fill(form, "owner", "a", "a", "e");
        waitFor(() -> "This user name is taken".equals(latestToast()));
        assertFalse(form.isFinishing());
        // The account count stays at the seeded three, so the refused attempts created nothing.
        assertEquals(3, server.data().getAsJsonArray("accounts").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedDataloggerIsInTheNewAccountsPlantHome() {
        // Native graphics mode gives real text measurement, so widths and line breaks below
        // reflect actual layout.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // every entry of the toolbox row shows whole: not squeezed away, no word broken
        for (int id : new int[]{R.id.ll_toolbox, R.id.ll_wififonfig, R.id.ll_debug, R.id.ll_phoneregister2}) {
            TextView tv = (TextView) login.<ViewGroup>findViewById(id).getChildAt(0);
            assertTrue(tv.getWidth() > 0);
            for (int line = 0; line < tv.getLineCount() - 1; line++) {
                // On every line but the last, the character before the break must be a space, so
                // words wrap whole and are never split mid-word.
                assertEquals(' ', tv.getText().charAt(tv.getLayout().getLineEnd(line) - 1));
            }
        }
        assertEquals("", login.<TextView>findViewById(R.id.tvGuest).getText().toString());
        click(login.findViewById(R.id.ll_phoneregister2));
        // The scanner is started for a result, so the intent and request code are taken together.
        ShadowActivity.IntentForResult scan = shadowOf(login).getNextStartedActivityForResult();
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class, scan.intent).setup().get();
        scanner.<EditText>findViewById(R.id.etCode).setText("DLG0042");
        click(scanner.findViewById(R.id.btnOk));
        // Robolectric does not deliver the scanner's result on its own, so the result intent is
        // passed back to the login screen explicitly.
        shadowOf(login).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        MobileRegisterActivity form = Robolectric.buildActivity(MobileRegisterActivity.class, nextStarted(login)).setup().get();
        // The mobile registration form shows the code it received from the scan.
        assertEquals("Datalogger: DLG0042", form.<TextView>findViewById(R.id.tvNote).getText().toString());
        fill(form, "solar", "pw1234", "pw1234", "solar@example.com");
        waitFor(form::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(login, "solar", "pw1234")).setup().get();
        // The new account's plant home lists the scanned datalogger once it has loaded.
        waitFor(() -> "DLG0042".equals(main.<TextView>findViewById(R.id.tvSysTitle1Sn).getText().toString()));
    }
}
