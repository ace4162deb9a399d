/*
 * Lets the user pick when a task repeats, returning loopType, loopValue and isSelected to the
 * caller through setResult. The choices are once, every day, or any set of weekdays. "Once" and
 * "every day" exclude each other. Checking either of them clears all weekdays, and checking any
 * weekday clears both of them. A previous choice passed in the intent is shown again on open, and
 * loopValue holds seven characters ordered Monday to Sunday, '1' per chosen day.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.SelectorItemGroup;

import java.util.ArrayList;
import java.util.List;

public class RePeatActivity extends DemoBase {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    AutoFitTextView tvTitle;
    @BindView(R.id.tvRight)
    AutoFitTextView tvRight;

    /**
     * 一次、
     * 重复
     */
    @BindView(R.id.sigOnetime)
    SelectorItemGroup sigOnetime;
    @BindView(R.id.sigEveryday)
    SelectorItemGroup sigEveryday;

    @BindView(R.id.headerView)
    LinearLayout headerView;

    @BindView(R.id.tvText)
    TextView tvText;

    @BindView(R.id.sigMon)
    SelectorItemGroup sigMon;
    @BindView(R.id.sigTue)
    SelectorItemGroup sigTue;
    @BindView(R.id.sigWed)
    SelectorItemGroup sigWed;
    @BindView(R.id.sigThu)
    SelectorItemGroup sigThu;
    @BindView(R.id.sigFri)
    SelectorItemGroup sigFri;
    @BindView(R.id.sigSat)
    SelectorItemGroup sigSat;
    @BindView(R.id.sigSun)
    SelectorItemGroup sigSun;
    /**
     * Starts from the intent. Saving sets it true only when something is checked, and otherwise it
     * keeps the received value.
     */
    private boolean isSelected;//保存按钮点击之间判断
    private String loopType;//-1:表示只运行一次 0:表示每天都运行 1:表示制订周几运行
    private String loopValue;//week time  二进制如：1001001
    /**
     * Holds sigOnetime and sigEveryday, the two single-choice options.
     */
    private List<SelectorItemGroup> timeViews;
    /**
     * Index order Monday to Sunday matches the character positions of loopValue.
     */
    private List<SelectorItemGroup> weekViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_re_peat);
        ButterKnife.bind(this);

        initIntent();

        initViews();
    }

    private void initIntent() {
        isSelected = getIntent().getBooleanExtra("isSelected", false);
        if (isSelected) {
            // Loop extras are read only when isSelected was passed true; otherwise both stay null.
            loopType = getIntent().getStringExtra("loopType");
            loopValue = getIntent().getStringExtra("loopValue");
        }
    }

    private void initViews() {
        tvTitle.setText(R.string.m399重复);
        tvRight.setText(R.string.m182保存);

        weekViews = new ArrayList<>();
        timeViews = new ArrayList<>();

        timeViews.add(sigOnetime);
        timeViews.add(sigEveryday);

        weekViews.add(sigMon);
        weekViews.add(sigTue);
        weekViews.add(sigWed);
        weekViews.add(sigThu);
        weekViews.add(sigFri);
        weekViews.add(sigSat);
        weekViews.add(sigSun);

        //单选
        for (SelectorItemGroup view : timeViews) {
            // Checking a time option clears every weekday, then forces the other time option off;
            // unchecking only updates the tapped view.
            view.setIselectChangeListener(isChecked -> {
                if (isChecked) {
                    setWeekViews();
                }
                if (view == sigOnetime) {
                    sigOnetime.setIschecked(isChecked);
                    sigEveryday.setIschecked(false);
                } else if (view == sigEveryday) {
                    sigEveryday.setIschecked(isChecked);
                    sigOnetime.setIschecked(false);
                }
            });
        }

        //多选
        for (SelectorItemGroup view : weekViews) {
            // Checking a weekday clears both time options; weekdays themselves stay independent of
            // each other.
            view.setIselectChangeListener((isChecked) -> {
                if (isChecked) {
                    setTimeViews();
                }
                if (view == sigMon) {
                    sigMon.setIschecked(isChecked);
                } else if (view == sigTue) {
                    sigTue.setIschecked(isChecked);
                } else if (view == sigWed) {
                    sigWed.setIschecked(isChecked);
                } else if (view == sigThu) {
                    sigThu.setIschecked(isChecked);
                } else if (view == sigFri) {
                    sigFri.setIschecked(isChecked);
                } else if (view == sigSat) {
                    sigSat.setIschecked(isChecked);
                } else if (view == sigSun) {
                    sigSun.setIschecked(isChecked);
                }
            });
        }


        if (isSelected) {
            if ("-1".equals(loopType)) {
                sigOnetime.setIschecked(true);
            } else if ("0".equals(loopType)) {
                sigEveryday.setIschecked(true);
            } else if ("1".equals(loopType)) {
                // A weekday mask of all seven days is shown as "every day" rather than as seven
                // checked weekdays.
                if (loopValue.equals("1111111")) {
                    sigEveryday.setIschecked(true);
                } else {
                    //获取选中的天数
                    char[] chars = loopValue.toCharArray();
                    // Character i drives weekViews.get(i), so "1001001" checks Monday, Thursday
                    // and Sunday.
                    for (int i = 0; i < (chars.length); i++) {
                        String selectValue = String.valueOf(chars[i]);
                        if (selectValue.equals("1")) {
                            weekViews.get(i).setIschecked(true);
                        }
                    }
                }
            }
        }
    }

    private void setTimeViews() {
        for (SelectorItemGroup selectorItemGroup : timeViews) {
            selectorItemGroup.setIschecked(false);
        }
    }

    private void setWeekViews() {
        for (SelectorItemGroup selectorItemGroup : weekViews) {
            selectorItemGroup.setIschecked(false);
        }
    }

    @OnClick({R.id.ivLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                backSeletedResult();
                break;
        }
    }

    private void backSeletedResult() {
        boolean isOneTime = false;
        // True when either time option is checked, not only "once".
        for (SelectorItemGroup selectorItemGroup : timeViews) {
            boolean ischecked = selectorItemGroup.isIschecked();
            if (ischecked) {
                isOneTime = true;
                break;
            }
        }

        //多选开始
        boolean isWeekTime = false;
        // Weekdays are scanned only when no time option is checked. A hit sets loopType "1", and
        // the mask is built further down.
        if (!isOneTime) {
            for (SelectorItemGroup selectorItemGroup : weekViews) {
                boolean ischecked = selectorItemGroup.isIschecked();
                if (ischecked) {
                    isWeekTime = true;
                    loopType = "1";
                    break;
                }
            }
        }


        // "Once" saves loopType "-1" with mask "0000000", and "every day" saves "0" with
        // "1111111".
        if (isOneTime) {
            for (SelectorItemGroup view : timeViews) {
                if (view == sigOnetime) {
                    boolean isOneTimeChecked = sigOnetime.isIschecked();
                    if (isOneTimeChecked) {
                        isSelected = true;
                        loopType = "-1";
                        loopValue = "0000000";
                    }
                } else if (view == sigEveryday) {
                    boolean isEveryDayChecked = sigEveryday.isIschecked();
                    if (isEveryDayChecked) {
                        isSelected = true;
                        loopType = "0";
                        loopValue = "1111111";
                    }
                }
            }
        } else if (isWeekTime) {
            // Builds the mask in weekViews order, so Monday and Friday checked give "1000100".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < weekViews.size(); i++) {
                boolean ischecked = weekViews.get(i).isIschecked();
                if (ischecked) {
                    isSelected = true;
                    stringBuilder.append("1");
                } else {
                    stringBuilder.append("0");
                }
            }
            loopValue = stringBuilder.toString();
        }

        // When nothing is checked, loopType, loopValue and isSelected go back exactly as received
        // from the intent.
        Intent intent = new Intent();
        intent.putExtra("loopType", loopType);
        intent.putExtra("isSelected", isSelected);
        intent.putExtra("loopValue", loopValue);
        setResult(RESULT_OK, intent);
        finish();
    }
}
