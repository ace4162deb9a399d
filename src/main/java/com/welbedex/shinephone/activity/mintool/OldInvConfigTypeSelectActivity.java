/*
 * Fills the shared select screen of the parent class with a single type, type 0. Its choices come
 * from R.array.old_inv_pv_mode; the reading and writing are done in the parent.
 */
package com.welbedex.shinephone.activity.mintool;

import com.welbedex.shinephone.R;

/**
 * Reads one setting of an old inverter (the header's read) and writes the value chosen from its
 * list, each over its own connection to the device. The "type" extra picks the row of the tables.
 */
public class OldInvConfigTypeSelectActivity extends TLXConfigTypeSelectActivity {
    public OldInvConfigTypeSelectActivity() {
        // type 0: the PV input mode
        super(new int[][]{{3, 20, 20}}, new int[][][]{{{6, 20, 0}, {6, 20, 1}}}, new int[]{R.array.old_inv_pv_mode});
    }
}
