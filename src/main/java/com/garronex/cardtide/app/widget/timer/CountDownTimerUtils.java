/*
 * Runs the resend countdown on a verification-code button. While ticking, the TextView is
 * unclickable, shows the whole seconds left and uses one text color. onFinish restores the label,
 * clickability and a second text color.
 */
package com.garronex.cardtide.app.widget.timer;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, so 4,500 ms left shows 4s.
        mTextView.setText("重新获取 " + millisUntilFinished / 1000 + "s");  //设置倒计时时间
        mTextView.setTextColor(Color.parseColor("#A2B7FF"));
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);//重新获得点击
        // The color set here is what the view keeps until the next countdown starts ticking.
        mTextView.setTextColor(Color.parseColor("#476ef3"));
    }
}
