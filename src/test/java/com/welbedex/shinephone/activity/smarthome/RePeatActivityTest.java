/*
 * Checks the rules of the repeat chooser among once, every day and the seven weekdays, what Save
 * returns, and how a given pattern is shown. checked reads the nine selectors as a string of 1s
 * and 0s in the order once, every day, then Monday to Sunday. saved presses Save, asserts
 * RESULT_OK and joins the result's loopType, loopValue and isSelected.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.SelectorItemGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RePeatActivityTest extends SmartHomeTest {

    /** Saves and gives back loopType, loopValue and isSelected. */
    private static String saved(RePeatActivity activity) {
        click(activity.findViewById(R.id.tvRight));
        // Save reports RESULT_OK even when nothing is chosen.
        assertEquals(RePeatActivity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        return result.getStringExtra("loopType") + " " + result.getStringExtra("loopValue") + " "
                + result.getBooleanExtra("isSelected", false);
    }

    /**
     * Position 0 is once, 1 is every day, and 2 to 8 are Monday to Sunday. For example, Monday and
     * Friday give 001000100.
     */
    private static String checked(RePeatActivity a) {
        StringBuilder sb = new StringBuilder();
        for (SelectorItemGroup g : new SelectorItemGroup[]{a.sigOnetime, a.sigEveryday, a.sigMon, a.sigTue, a.sigWed,
                a.sigThu, a.sigFri, a.sigSat, a.sigSun}) {
            sb.append(g.isIschecked() ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void onceAndEveryDayExcludeEachOtherAndTheWeekdays() {
        RePeatActivity activity = open(RePeatActivity.class, null);
        assertEquals("Repeat", text(activity, R.id.tvTitle));
        assertEquals("Save", text(activity, R.id.tvRight));
        click(activity.sigMon);
        click(activity.sigFri);
        assertEquals("001000100", checked(activity));
        click(activity.sigOnetime);
        // Choosing once clears every other selector, including the weekdays already picked.
        assertEquals("100000000", checked(activity));
        click(activity.sigEveryday);
        assertEquals("010000000", checked(activity));
        click(activity.sigWed);
        // A weekday clears every day. A second tap on the same weekday unchecks it and leaves
        // nothing chosen.
        assertEquals("000010000", checked(activity));
        click(activity.sigWed);
        assertEquals("000000000", checked(activity));
    }

    @Test
    public void saveReturnsOnceEveryDayOrTheWeekdays() {
        RePeatActivity once = open(RePeatActivity.class, null);
        click(once.sigOnetime);
        // Once is loopType -1 with seven zeros. Every day is 0 with seven ones. Weekdays are 1
        // with one digit per day from Monday, so Monday and Friday give 1000100.
        assertEquals("-1 0000000 true", saved(once));

        RePeatActivity daily = open(RePeatActivity.class, null);
        click(daily.sigEveryday);
        assertEquals("0 1111111 true", saved(daily));

        RePeatActivity weekly = open(RePeatActivity.class, null);
        click(weekly.sigMon);
        click(weekly.sigFri);
        assertEquals("1 1000100 true", saved(weekly));

        // With nothing chosen no extras are set, so the strings read null and isSelected falls
        // back to false.
        assertEquals("null null false", saved(open(RePeatActivity.class, null)));
    }

    @Test
    public void theGivenPatternIsShownAndAllSevenDaysShowAsEveryDay() {
        Intent intent = new Intent().putExtra("isSelected", true).putExtra("loopType", "1");
        // loopValue 0101010 marks Tuesday, Thursday and Saturday, which in checked's order sit at
        // positions 3, 5 and 7.
        assertEquals("000101010", checked(open(RePeatActivity.class, new Intent(intent).putExtra("loopValue", "0101010"))));
        RePeatActivity all = open(RePeatActivity.class, new Intent(intent).putExtra("loopValue", "1111111"));
        // All seven days given with loopType 1 show as every day, and saving turns them into
        // loopType 0.
        assertEquals("010000000", checked(all));
        assertEquals("0 1111111 true", saved(all));
        // loopType -1 shows once, even though no loopValue is given.
        assertEquals("100000000", checked(open(RePeatActivity.class, new Intent(intent).putExtra("loopType", "-1"))));
        // isSelected false shows nothing checked despite loopType 0, and Save then returns no
        // extras.
        RePeatActivity untouched = open(RePeatActivity.class, new Intent().putExtra("isSelected", false).putExtra("loopType", "0"));
        assertEquals("000000000", checked(untouched));
        assertEquals("null null false", saved(untouched));
    }
}
