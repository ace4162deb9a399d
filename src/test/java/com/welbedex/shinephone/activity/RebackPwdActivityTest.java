/*
 * Drives password reset from the login screen through the fake server. An unknown account gets a
 * note on the form and no mail is recorded. A known e-mail gets a confirmation note, and the
 * server records the mailed password. The old password then fails while the mailed one logs in.
 * Form filling reuses RegisterV2ActivityTest's helpers, which fill fields by position, so a single
 * value lands in the user name field id.
 */
package com.welbedex.shinephone.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RebackPwdActivityTest extends AppTest {
    @Test
    public void unknownAccountIsRefusedAndTheMailedPasswordReplacesTheOldOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tvResetPwd));
        // The reset screen is built from the intent the login screen queued when its reset link
        // was tapped.
        RebackPwdActivity reset = Robolectric.buildActivity(RebackPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        TextView note = reset.findViewById(R.id.tvNote);
        RegisterV2ActivityTest.fill(reset, "nobody");
        waitFor(() -> "No such account".equals(note.getText().toString()));
        // No "sentMails" key means nothing was mailed for the refused account.
        assertFalse(server.data().has("sentMails"));

        RegisterV2ActivityTest.fill(reset, "owner@example.com");
        waitFor(() -> "A new password was sent to owner@example.com".equals(note.getText().toString()));
        // The new password is read from the first mail the server recorded, so the later login
        // uses exactly what was sent.
        String pwd = server.data().getAsJsonArray("sentMails").get(0).getAsJsonObject().get("password").getAsString();

        // The old password, which the reset replaced, must now be rejected.
        RegisterV2ActivityTest.type(login, "owner", "owner123");
        click(login.findViewById(R.id.btnLogin));
        waitFor(() -> "Wrong user name or password".equals(latestToast()));
        // The login helper clears intents queued earlier, here the reset screen's, so the intent
        // it returns is the one started by this login.
        assertEquals(MainActivity.class.getName(), RegisterV2ActivityTest.login(login, "owner", pwd).getComponent().getClassName());
    }
}
