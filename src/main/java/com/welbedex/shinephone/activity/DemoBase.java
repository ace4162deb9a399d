/*
 * Gives every screen a common start: onCreate stores the context and registers the activity with
 * ShineApplication, and onDestroy unregisters it, so that exit can close all open screens. On top
 * come toast and jump shortcuts, an empty-field check, header helpers that look up ivLeft, tvTitle
 * and tvRight inside a given header view, and an opt-in keyboard hider hooked into
 * dispatchTouchEvent.
 */
package com.welbedex.shinephone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.ShineApplication;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Position;

/**
 * Base of the app's screens: context, toasts, jumps, the language index and the header helpers
 * (header views ivLeft, tvTitle and tvRight).
 */
public class DemoBase extends AppCompatActivity {
    protected Context mContext;
    private boolean hideSoftInputClickOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ShineApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ShineApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * With finish true, the new screen replaces this one instead of opening on top of it.
     */
    public void jumpTo(Class<?> cls, boolean finish) {
        jumpTo(new Intent(this, cls), finish);
    }

    public void jumpTo(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * @return the app language index: 0 Chinese, 1 English
     */
    public int getLanguage() {
        return MyUtils.getLanguage(this);
    }

    /**
     * A touch outside the focused input field hides the soft keyboard from now on.
     */
    public void hideSoftInputClickOut() {
        // The flag is never reset, so the behaviour lasts for the rest of the activity's life.
        hideSoftInputClickOut = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        // Acts only on a finger going down while an EditText holds focus; the event is always
        // passed on, so the touched view still gets it.
        if (hideSoftInputClickOut && ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
            Rect rect = new Rect();
            focus.getGlobalVisibleRect(rect);
            // Raw coordinates are screen based, like the field's global visible rect; a touch
            // inside the field keeps the keyboard.
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @return true, with the all_blank toast, when one of the fields is empty
     */
    public boolean isEmpty(EditText... et) {
        // Checks the fields in argument order and stops at the first blank one, so at most one
        // toast shows; with no fields the answer is false.
        for (EditText editText : et) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                toast(R.string.all_blank);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the header's left image and its click; resId -1 keeps the layout's image.
     */
    public void setHeaderImage(View header, int resId, Position position, View.OnClickListener listener) {
        ImageView iv = header.findViewById(R.id.ivLeft);
        if (resId != -1) {
            iv.setImageResource(resId);
        }
        iv.setOnClickListener(listener);
    }

    public void setHeaderTitle(View header, String title) {
        ((TextView) header.findViewById(R.id.tvTitle)).setText(title);
    }

    /**
     * Sets the right-hand header text and its click.
     */
    public void setHeaderTvTitle(View header, String text, View.OnClickListener listener) {
        TextView tvRight = header.findViewById(R.id.tvRight);
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
    }
}
