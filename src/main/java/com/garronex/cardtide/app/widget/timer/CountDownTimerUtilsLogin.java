/*
 * Counts down a verification-code resend with part of the label styled. Each tick disables the
 * TextView and shows the seconds left followed by fixed text, and the trailing text is recoloured
 * through a ForegroundColorSpan. onFinish resets the label and clickability and never changes the
 * text color.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtilsLogin extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     */
    public CountDownTimerUtilsLogin(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        String aftertext = millisUntilFinished / 1000 + "s后重新发送";
        SpannableString ss = new SpannableString(aftertext);
        // The span starts at the first "后", just after the number and "s". For "60s后重新发送" it
        // covers index 3 to the end, so the count itself keeps the view's own text color.
        ss.setSpan(new ForegroundColorSpan(0xffAAAAAA), aftertext.indexOf("后"),
                aftertext.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(ss);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        // A plain string replaces the spanned one, which drops the span styling.
        mTextView.setClickable(true);//重新获得点击
    }
}
