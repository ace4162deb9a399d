package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Adds or edits a plant (a title-only screen for now).
 */
public class AddPlantV2Activity extends TitleActivity {
    public AddPlantV2Activity() {
        super(R.string.add_plant_title);
    }
}
