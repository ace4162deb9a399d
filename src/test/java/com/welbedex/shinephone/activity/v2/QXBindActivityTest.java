/*
 * Checks signing in through WeChat for an account that is not bound yet. The login screen starts
 * the bind screen. A wrong password there is refused. The right password opens the main screen and
 * sets the current user. Once the account is bound, the next WeChat tap goes straight to the main
 * screen and clears the demo flag.
 */
package com.welbedex.shinephone.activity.v2;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.LoginActivity;
import com.welbedex.shinephone.util.Cons;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.welbedex.shinephone.activity.RegisterV2ActivityTest.fill;
import static com.welbedex.shinephone.activity.RegisterV2ActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class QXBindActivityTest extends AppTest {
    @After
    public void signOut() {
        // The WeChat sign-in is static state, so it is cleared after each test to keep it from
        // leaking into later ones.
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void boundSignInLogsInNowAndNextTimeAndEndsTheDemo() {
        // A WeChat identity is signed in before the login screen is built, so the WeChat button
        // has an account to use.
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, "WX-2002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.llWXLogin));
        QXBindActivity bind = Robolectric.buildActivity(QXBindActivity.class, nextStarted(login)).setup().get();
        fill(bind, "owner", "wrong");
        // The refusal comes back as a toast later, so the test waits for it.
        waitFor(() -> "Wrong user name or password".equals(latestToast()));

        fill(bind, "owner", "owner123");
        // The right password opens the main screen from the bind screen and stores the logged-in
        // account in Cons.userBean.
        assertEquals(MainActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
        assertEquals("owner", Cons.userBean.getAccountName());

        Cons.isflag = true; // a demo login came before
        // The account is now bound, so the WeChat tap skips the bind screen entirely.
        click(login.findViewById(R.id.llWXLogin));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A direct login clears the demo flag that was set above.
        assertFalse(Cons.isflag);
    }
}
