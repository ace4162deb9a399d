/*
 * Builds the list of local tool screens. onCreate calls addTool once per screen in display order,
 * and each call appends a title and a matching Intent to two parallel lists. The ArrayAdapter
 * shows the titles, and a tap starts the Intent at the same position. Each title string is
 * resolved once and used both as the list row and as the "title" extra.
 */
package com.welbedex.shinephone.activity.mintool;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.max.MaxCheckErrorActivity;
import com.welbedex.shinephone.activity.max.MaxCheckIVActivity;
import com.welbedex.shinephone.activity.max.MaxCheckOneKeyActivity;
import com.welbedex.shinephone.activity.max.MaxCheckRealWaveActivity;
import com.welbedex.shinephone.activity.max.MaxOssPwdActivity;
import com.welbedex.shinephone.activity.max.MaxParamCountryActivity;
import com.welbedex.shinephone.activity.v2.OldInvConfigTypeHLActivity;
import com.welbedex.shinephone.activity.v2.OldInvConfigTypeTimeActivity;
import com.welbedex.shinephone.activity.v2.OldInvModeSetActivity;
import com.welbedex.shinephone.activity.v2.OldInvParamCountryActivity;
import com.welbedex.shinephone.util.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * The local tool home: a list of the tool screens; an entry opens its screen with the "title" and
 * "type" extras that the screen reads.
 */
public class ToolSelectActivity extends DemoBase {
    /**
     * titles and intents must stay the same length and order, because a tap's position indexes
     * intents. addTool is the only method that appends to them.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_select);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.m240本地调试工具));
        // The same screen is reached with type 0 and type 1, and it picks its register row by that
        // extra.
        addTool(R.string.tool_tlx_command_32, TLXConfigOneTextActivity.class, 0);
        addTool(R.string.tool_tlx_command_33, TLXConfigOneTextActivity.class, 1);
        // TLXConfigTypeSelectActivity's default tables hold only row 0, so this entry must pass
        // type 0.
        addTool(R.string.tool_tlx_on_off, TLXConfigTypeSelectActivity.class, 0);
        addTool(R.string.tool_tlx_grid_limits, TLXConfigType4Activity.class, 0);
        addTool(R.string.tool_tlxh_bdc, TLXHBDCActivity.class, 0);
        addTool(R.string.tool_tlxh_battery, TLXHBattryActivity.class, 0);
        addTool(R.string.tool_old_inv_pv_mode, OldInvConfigTypeSelectActivity.class, 0);
        addTool(R.string.tool_old_inv_time, OldInvConfigTypeTimeActivity.class, 0);
        addTool(R.string.tool_old_inv_energy, OldInvConfigTypeHLActivity.class, 0);
        addTool(R.string.tool_old_inv_country, OldInvParamCountryActivity.class, 0);
        addTool(R.string.tool_old_inv_mode, OldInvModeSetActivity.class, 0);
        addTool(R.string.tool_max_country, MaxParamCountryActivity.class, 0);
        addTool(R.string.tool_max_one_key, MaxCheckOneKeyActivity.class, 0);
        addTool(R.string.tool_max_iv, MaxCheckIVActivity.class, 0);
        addTool(R.string.tool_max_real_wave, MaxCheckRealWaveActivity.class, 0);
        addTool(R.string.tool_max_error, MaxCheckErrorActivity.class, 0);
        addTool(R.string.tool_max_pwd, MaxOssPwdActivity.class, 0);
        ListView lvTools = findViewById(R.id.lvTools);
        // The adapter shows the list that the addTool calls above have already filled, in call
        // order.
        lvTools.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // position is the row's index, which matches the order of the addTool calls.
        lvTools.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
    }

    private void addTool(int titleRes, Class<?> screen, int type) {
        String title = getString(titleRes);
        titles.add(title);
        // The screen is opened with the same title string that the list shows.
        intents.add(new Intent(this, screen).putExtra("title", title).putExtra("type", type));
    }
}
