package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CircleDialog (not served): a dialog fragment with a title, a text, a list of items
 * and a negative and a positive button. An item calls its listener with its position, a button
 * calls its listener (if any); either then closes the dialog.
 */
public class CircleDialog extends DialogFragment {
    private Builder builder;

    public static class Builder {
        private FragmentActivity activity;
        private String title;
        private String text;
        private float width;
        private int gravity = Gravity.CENTER;
        private List<String> items;
        private AdapterView.OnItemClickListener itemListener;
        private String positive;
        private View.OnClickListener positiveListener;
        private String negative;
        private View.OnClickListener negativeListener;
        private final ItemsParams itemsParams = new ItemsParams();
        private final ButtonParams negativeParams = new ButtonParams();

        public Builder() {
        }

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** Width as a part of the screen's width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * @param items a String[] or a List of String
         */
        @SuppressWarnings("unchecked")
        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            this.items = items instanceof String[] ? Arrays.asList((String[]) items) : (List<String>) items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialog dialog = new CircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        public DialogFragment show() {
            return show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        if (builder == null) {
            // re-created by the system without its builder: nothing to show
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return dialog;
        }
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A plain square white panel, unlike the library, whose dialogs are drawn with rounded
        // corners.
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 16);
        if (builder.title != null) {
            TextView tv = text(context, builder.title, 18, 0);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(tv);
        }
        if (builder.text != null) {
            root.addView(text(context, builder.text, 15, 0));
        }
        if (builder.items != null) {
            ListView listView = new ListView(context);
            listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, builder.items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setGravity(Gravity.CENTER);
                    if (builder.itemsParams.textColor != 0) {
                        tv.setTextColor(builder.itemsParams.textColor);
                    }
                    return tv;
                }
            });
            listView.setOnItemClickListener((parent, view, position, id) -> {
                builder.itemListener.onItemClick(parent, view, position, id);
                dismissAllowingStateLoss();
            });
            root.addView(listView);
        }
        LinearLayout buttons = new LinearLayout(context);
        if (builder.negative != null) {
            buttons.addView(button(context, builder.negative, builder.negativeParams.textColor, builder.negativeListener));
        }
        if (builder.positive != null) {
            // The positive button always gets the default blue, since 0 is passed as its colour;
            // the library can restyle it through configPositive, which this stub lacks.
            buttons.addView(button(context, builder.positive, 0, builder.positiveListener));
        }
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (builder != null && dialog != null && dialog.getWindow() != null) {
            int w = builder.width > 0 ? (int) (getResources().getDisplayMetrics().widthPixels * builder.width)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(builder.gravity);
        }
    }

    private static TextView text(Context context, String s, int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sizeSp);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(8, 16, 8, 16);
        tv.setTextColor(color != 0 ? color : Color.DKGRAY);
        return tv;
    }

    private TextView button(Context context, String s, int color, View.OnClickListener listener) {
        TextView tv = text(context, s, 16, color != 0 ? color : Color.rgb(0x1E, 0x6F, 0xD9));
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return tv;
    }
}
