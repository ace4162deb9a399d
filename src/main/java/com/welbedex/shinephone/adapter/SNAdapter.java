/*
 * Wraps a list of strings in an ArrayAdapter using item_oss_text, whose root must be a TextView
 * for ArrayAdapter's default binding.
 */
package com.welbedex.shinephone.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.welbedex.shinephone.R;

import java.util.List;

/**
 * A list of texts, one row each.
 */
public class SNAdapter extends ArrayAdapter<String> {
    public SNAdapter(Context context, List<String> list) {
        super(context, R.layout.item_oss_text, list);
    }
}
