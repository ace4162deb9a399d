/*
 * Builds AlertDialogs that pick strings: a single-choice list, or two NumberPicker columns whose
 * picks are joined. Each dialog reports through AlertPickCallBack, with confirm getting the picked
 * text on OK and cancel running on the negative button. A selected value that is not among its
 * items falls back to index 0.
 */
package com.welbedex.shinephone.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.welbedex.shinephone.R;

import java.util.Arrays;

/**
 * Dialogs that pick a value from a list.
 */
public class AlertPickDialog {

    /** The picked value, or the dialog cancelled. */
    public interface AlertPickCallBack {
        /**
         * Called from OK with the picked text.
         */
        void confirm(String value);

        /**
         * Called from the negative button only; closing the dialog another way calls neither
         * method.
         */
        void cancel();
    }

    /**
     * Shows the items with the selected one checked (the first when it is not among them); OK
     * hands the checked item to the callback.
     */
    public static void showSinglePickDialog(Context context, String title, String[] items, String selected, AlertPickCallBack callBack) {
        // A one-element array, so the click lambda can change the choice. indexOf gives -1 for an
        // absent value, which max turns into 0, e.g. "C" in {A, B} checks A.
        final int[] picked = {Math.max(0, Arrays.asList(items).indexOf(selected))};
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, picked[0], (dialog, which) -> picked[0] = which)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> callBack.confirm(items[picked[0]]))
                .setNegativeButton(R.string.all_no, (dialog, which) -> callBack.cancel())
                .show();
    }

    /**
     * Shows two columns side by side, each with its selected item (the first when it is not among
     * them); OK hands the two picked items joined (e.g. "2" and "5" give "25") to the callback.
     * The tag is set on the columns' container.
     */
    public static void showDoublePickerDialog(Context context, String tag, String title, String[] items1, String selected1,
                                              String[] items2, String selected2, AlertPickCallBack callBack) {
        // Horizontal by LinearLayout's default, so the first column is on the left.
        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        columns.setTag(tag);
        NumberPicker picker1 = column(columns, items1, selected1);
        NumberPicker picker2 = column(columns, items2, selected2);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(columns)
                .setPositiveButton(R.string.all_ok, (dialog, which) ->
                        callBack.confirm(items1[picker1.getValue()] + items2[picker2.getValue()]))
                .setNegativeButton(R.string.all_no, (dialog, which) -> callBack.cancel())
                .show();
    }

    /**
     * Adds one picker to columns that shows the items, with the indexes 0 to length-1 as its
     * values, and starts it on the selected item.
     */
    private static NumberPicker column(LinearLayout columns, String[] items, String selected) {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setMinValue(0);
        picker.setMaxValue(items.length - 1);
        // setDisplayedValues needs at least max-min+1 entries, which this range gives exactly.
        picker.setDisplayedValues(items);
        picker.setValue(Math.max(0, Arrays.asList(items).indexOf(selected)));
        columns.addView(picker);
        return picker;
    }
}
