/*
 * Counts down a card purchase with one digit per TextView. Each tick splits the time left,
 * zero-pads minutes and seconds, and puts their tens and ones digits into four views; hours and
 * days are computed but not shown. The callback gets onFinishListener(false) at construction and
 * onFinishListener(true) from onFinish, and nothing runs until start() is called on the base
 * CountDownTimer.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback;

public class CardOrderCountDownTimerUtils extends CountDownTimer {

    /*
     * 标题 ：名片购买 竞拍倒计时使用
     */

    private TextView mTvMin1;
    /**
     * mTvMin1 and mTvMin2 hold the minute digits, and mTvSecond1 and mTvSecond2 hold the second
     * digits.
     */
    private TextView mTvMin2;
    private TextView mTvSecond1;
    private TextView mTvSecond2;

    private CtCountDownTimerCallback countDownTimerCallback;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     * @param callback
     */
    public CardOrderCountDownTimerUtils(TextView mTvMin1, TextView mTvMin2,
                               TextView mTvSecond1, TextView mTvSecond2,
                               long millisInFuture, long countDownInterval,
                               CtCountDownTimerCallback callback) {
        super(millisInFuture, countDownInterval);
        this.mTvMin1 = mTvMin1;
        this.mTvMin2 = mTvMin2;
        this.mTvSecond1 = mTvSecond1;
        this.mTvSecond2 = mTvSecond2;
        SetCountDownTimerCallback(callback);

        //这里是设置初始状态, :false 表示 刚刚才开始 需要执行  接口 -> onFinishListener(false)
        callback.onFinishListener(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {

            // Day and hour are subtracted only so that min stays in 0..59. With 3,723,000 ms (1 h
            // 2 min 3 s) the four views show 0, 2, 0, 3.
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);
            long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24)
                    - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;

            // 避免出现 0 时 , 显示 0 而不是 00
            String strMin = String.valueOf(min);
            // Because min and s are both below 60, padding always yields exactly two characters,
            // which the substring(0,1) and substring(1,2) calls below depend on.
            String mMin = (min < 10) ? "0" + min : strMin;

            String strSecond = String.valueOf(s);
            String mSecond = (s < 10) ? "0" + s : strSecond;

            mTvMin1.setText(mMin.substring(0,1));//分
            mTvMin2.setText(mMin.substring(1,2));

            mTvSecond1.setText(mSecond.substring(0,1));//秒
            mTvSecond2.setText(mSecond.substring(1,2));
        } catch (Exception e) {
            // A failing tick is printed and skipped, and the digits from the last good tick stay
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // true signals the end, as against the false sent from the constructor.
        countDownTimerCallback.onFinishListener(true);
    }

    /**
     * 设置倒计时结束回调
     */
    private void SetCountDownTimerCallback(CtCountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}
