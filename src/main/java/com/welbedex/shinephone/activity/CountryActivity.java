/*
 * Shows the names of R.array.countries in a list. A tap sends the chosen name back and closes; the
 * header's left image closes without a result.
 */
package com.welbedex.shinephone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Position;

/**
 * The country list: a tap returns the country (result code 1, extra "country").
 */
public class CountryActivity extends DemoBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.oss_country));
        ListView list = findViewById(R.id.listView1);
        String[] countries = getResources().getStringArray(R.array.countries);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_oss_text, countries));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Result code 1 is what AddPlantV2Activity checks for, and position indexes the same
            // array the adapter shows.
            setResult(1, new Intent().putExtra("country", countries[position]));
            finish();
        });
    }
}
