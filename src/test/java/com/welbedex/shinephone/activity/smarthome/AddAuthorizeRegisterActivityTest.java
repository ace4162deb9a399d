/*
 * Checks the form that authorizes an account on a charger, identified by the sn extra. Each
 * refusal toast is checked in turn, then the terms dialog, then a name the server answers with a
 * refusal, and finally a registration that is stored on the charger's record. fill writes its
 * values into the four fields in the order of its ids array and then presses finish.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AddAuthorizeRegisterActivityTest extends SmartHomeTest {

    /**
     * Values map by position to username, password, confirmation and email. Fewer than four values
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(AddAuthorizeRegisterActivity activity, String... values) {
        int[] ids = {R.id.et_username, R.id.et_password, R.id.et_password_confirm, R.id.et_email};
        for (int i = 0; i < ids.length; i++) {
            activity.<EditText>findViewById(ids[i]).setText(values[i]);
        }
        click(activity.findViewById(R.id.btFinish));
    }

    @Test
    public void theAccountIsRegisteredForTheChargerOnceTheFieldsAndTermsAreRight() {
        AddAuthorizeRegisterActivity activity = open(AddAuthorizeRegisterActivity.class, new Intent().putExtra("sn", "CH0001"));
        assertEquals("Authorize an account", text(activity, R.id.tvTitle));
        // An empty email alone is enough to get the all-fields refusal.
        fill(activity, "anna", "pw1", "pw1", "");
        assertEquals("Please fill in all fields", latestToast());
        fill(activity, "anna", "pw1", "pw2", "anna@example.org");
        assertEquals("The passwords are not the same", latestToast());
        // With the fields and passwords right, only the unticked terms box is left to refuse.
        fill(activity, "anna", "pw1", "pw1", "anna@example.org");
        assertEquals("Please agree to the terms of use", latestToast());

        click(activity.findViewById(R.id.textView4));
        assertNotNull(find(latestDialog().getWindow().getDecorView(), TextView.class, activity.getString(R.string.terms_text)));
        activity.<android.widget.CheckBox>findViewById(R.id.checkBox1).setChecked(true);
        fill(activity, "owner", "pw1", "pw1", "o@example.org");
        // This refusal comes back later than the tap, so the toast is waited for rather than
        // asserted at once.
        waitFor(() -> "username taken".equals(latestToast()));
        fill(activity, "anna", "pw1", "pw1", "anna@example.org");
        waitFor(activity::isFinishing);
        assertEquals("Success", latestToast());
        // The new account is the first entry of the authorized array on the device record whose sn
        // is CH0001.
        assertEquals("anna@example.org", stored("smartDevices", "sn", "CH0001").getAsJsonArray("authorized")
                .get(0).getAsJsonObject().get("email").getAsString());
    }
}
