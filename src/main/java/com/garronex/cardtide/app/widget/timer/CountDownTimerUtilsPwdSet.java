/*
 * Runs a verification-code countdown for password setting that marks its state by background.
 * While ticking, the TextView is unclickable, uses one drawable and shows the seconds left in the
 * label. onFinish makes it clickable again with another drawable.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.R;

public class CountDownTimerUtilsPwdSet extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     */
    public CountDownTimerUtilsPwdSet(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // millisUntilFinished / 1000 truncates, so 59,400 ms and 59,001 ms both show 59s.
        mTextView.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");  //设置倒计时时间
        mTextView.setBackgroundResource(R.drawable.shape_round_cccccc_14);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);//重新获得点击
        // The background set here stays until the next countdown's first tick replaces it.
        mTextView.setBackgroundResource(R.drawable.shape_round_01c1c2_14);
    }
}
