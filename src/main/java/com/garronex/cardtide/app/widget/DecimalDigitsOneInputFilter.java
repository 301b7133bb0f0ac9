/*
 * Input filter for money amounts that accepts an edit only when the resulting text is digits with
 * an optional point and at most two decimals.
 */
package com.garronex.cardtide.app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 金钱输入框优化
 */
public class DecimalDigitsOneInputFilter implements InputFilter {

    /**
     * E.g. "12.34", ".5" and an empty field match; "12.345" and "1.2.3" do not.
     */
    private final Pattern mPattern=Pattern.compile("[0-9]*+(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 计算替换后的完整文本
        String inputText = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        Matcher matcher=mPattern.matcher(inputText);
        if(!matcher.matches()){
            // Returning an empty string drops the edit; null keeps it as typed.
            return "";
        }else{
            return null;
        }
    }
}
