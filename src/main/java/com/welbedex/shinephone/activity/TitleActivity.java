/*
 * Shows a plain screen whose header has a back button that finishes the screen and a title fixed
 * when the screen is constructed.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Position;

/**
 * A screen that shows its title under the header's back button.
 */
public class TitleActivity extends DemoBase {
    private final int titleRes;

    /**
     * Subclasses pass their title's string resource through super, because the no-argument path
     * does not exist here.
     */
    public TitleActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(titleRes));
    }
}
