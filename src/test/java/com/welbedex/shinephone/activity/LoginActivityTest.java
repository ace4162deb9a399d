package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {
    @Test
    public void launcherIntentOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.<EditText>findViewById(R.id.etUserName));
        assertNotNull(activity.<EditText>findViewById(R.id.etPwd));
        Button login = activity.findViewById(R.id.btnLogin);
        assertTrue(login.isShown() && login.isEnabled());
        assertEquals("Demo >>", activity.<android.widget.TextView>findViewById(R.id.tvDemo).getText().toString());
    }
}
