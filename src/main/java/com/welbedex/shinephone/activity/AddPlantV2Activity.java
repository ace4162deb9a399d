package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Placeholder: a title-only screen until the device screens' issue writes this one.
 */
public class AddPlantV2Activity extends TitleActivity {
    public AddPlantV2Activity() {
        super(R.string.add_plant_title);
    }
}
