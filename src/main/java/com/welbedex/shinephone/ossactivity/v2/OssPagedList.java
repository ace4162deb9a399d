/*
 * Keeps paged request state and two adapters over the same loaded items. One adapter serves the
 * list through rows, one string per item. The other serves the table through cells, one string per
 * column per item. load stores the form and fetches page 1. Binding the last shown entry fetches
 * the next page while pages remain. Each answer appends items, rebuilds rows and cells, and runs
 * onLoaded. sort reorders only the items already loaded and rebuilds both views.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The installer's plants or users a page at a time ({pager: {total, pages, data}}), as a list
 * (a row each) or a table (a cell a column), sorted by a column of the sort bar. Showing the last
 * row loads the next page.
 */
class OssPagedList {
    /** The cells of an item, in the order of the columns. */
    interface Cells {
        /**
         * Must return one string per column, in column order. The first becomes the list row's
         * title, and the table maps cell positions back to items by dividing by the column count.
         */
        String[] of(JSONObject item);
    }

    /**
     * Loaded items in shown order; index i matches rows entry i and cells entries i*columns to
     * i*columns+columns-1.
     */
    final List<JSONObject> items = new ArrayList<>();
    /** The number of items in all pages. */
    int total;
    /**
     * One text per item: the first cell, a newline, then the other cells joined by " · ".
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * All cells flattened item after item for the grid table.
     */
    private final List<String> cells = new ArrayList<>();
    private final FragmentActivity act;
    private final String url;
    private final Cells cellsOf;
    private final Runnable onLoaded;
    private final RecyclerView list;
    private final View table;
    private final RecyclerView tableRows;
    /**
     * The form from the last load; every following page reuses it.
     */
    private Map<String, String> form;
    /**
     * The last page received; 0 until the first answer.
     */
    private int page;
    /**
     * Page count reported by the last answer.
     */
    private int pages;
    /**
     * True from sending a page request until its answer arrives; it stops binding from asking for
     * the same page twice.
     */
    private boolean loading;

    /**
     * @param tableBox the table's header and rows, shown instead of the list
     */
    OssPagedList(FragmentActivity act, String url, String[] columns, Cells cellsOf, OssPickers.OnItem open, Runnable onLoaded,
                 RecyclerView list, RecyclerView sort, RecyclerView header, RecyclerView rows, View tableBox) {
        this.act = act;
        this.url = url;
        this.cellsOf = cellsOf;
        this.onLoaded = onLoaded;
        this.list = list;
        this.table = tableBox;
        this.tableRows = rows;
        // The sort bar shows one cell per column, and tapping one sorts by that column.
        OssTextAdapter sortAdapter = new OssTextAdapter(Arrays.asList(columns));
        sortAdapter.setOnItemClickListener((adapter, view, position) -> sort(position));
        sort.setLayoutManager(new GridLayoutManager(act, columns.length));
        sort.setAdapter(sortAdapter);
        header.setLayoutManager(new GridLayoutManager(act, columns.length));
        header.setAdapter(new OssTextAdapter(Arrays.asList(columns)));
        list.setLayoutManager(new LinearLayoutManager(act));
        // The list has one entry per item and the table has columns.length entries per item; the
        // perItem argument lets the click handler map positions back to items.
        list.setAdapter(adapter(this.rows, 1, open));
        rows.setLayoutManager(new GridLayoutManager(act, columns.length));
        rows.setAdapter(adapter(cells, columns.length, open));
        // Starts in list mode.
        showTable(false);
    }

    private OssTextAdapter adapter(List<String> texts, int perItem, OssPickers.OnItem open) {
        OssTextAdapter adapter = new OssTextAdapter(texts) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Binding the last position asks for the next page only with no request in flight
                // and pages left. With pages 3 and page 1, it loads page 2; once page 3 arrives,
                // page equals pages and loading stops. Before any answer, page and pages are both
                // 0, so nothing loads.
                if (position == getItemCount() - 1 && !loading && page < pages) {
                    loadPage(page + 1);
                }
            }
        };
        // Integer division maps a position to its item: with 4 columns, table cell 9 opens item 2.
        adapter.setOnItemClickListener((a, view, position) -> open.onItem(items.get(position / perItem)));
        return adapter;
    }

    void showTable(boolean show) {
        // Shows one view and hides the other with GONE, so exactly one is visible.
        MyUtils.showAllView(show ? table : list);
        MyUtils.hideAllView(View.GONE, show ? list : table);
    }

    /** Loads the first page of the request with the form. */
    void load(Map<String, String> form) {
        this.form = form;
        Mydialog.Show(act);
        // Items are cleared only when page 1's answer arrives, so older results stay visible until
        // then.
        loadPage(1);
    }

    private void loadPage(int next) {
        loading = true;
        // Copied so the page number never enters the stored form.
        Map<String, String> pageForm = new HashMap<>(form);
        pageForm.put("page", String.valueOf(next));
        OssUtils.ossPost(act, url, pageForm, answer -> {
            loading = false;
            // Expects the answer to have obj.pager with pages, total and a data array.
            JSONObject pager = answer.getJSONObject("obj").getJSONObject("pager");
            page = next;
            pages = pager.getInt("pages");
            total = pager.getInt("total");
            // Page 1 replaces the items, and later pages append to them.
            if (next == 1) {
                items.clear();
            }
            JSONArray data = pager.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                items.add(data.getJSONObject(i));
            }
            show();
            onLoaded.run();
        });
    }

    private void show() {
        rows.clear();
        cells.clear();
        for (JSONObject item : items) {
            String[] c = cellsOf.of(item);
            // For example, cells {"A","B","C"} become the row "A\nB · C".
            rows.add(c[0] + "\n" + TextUtils.join(" · ", Arrays.copyOfRange(c, 1, c.length)));
            cells.addAll(Arrays.asList(c));
        }
        list.getAdapter().notifyDataSetChanged();
        tableRows.getAdapter().notifyDataSetChanged();
    }

    /** Sorts the loaded items by the column's text. */
    private void sort(int column) {
        // Compares the cells as text, so "10" sorts before "9". Only loaded items are sorted, and
        // pages loaded later are appended after them unsorted.
        Collections.sort(items, Comparator.comparing((JSONObject item) -> cellsOf.of(item)[column]));
        show();
    }
}
