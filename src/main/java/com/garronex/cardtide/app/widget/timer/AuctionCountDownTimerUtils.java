/*
 * Drives an auction countdown. The CountDownTimer base calls onTick at each interval with the time
 * left, which is split into days, hours, minutes and seconds and written as zero-padded text into
 * four TextViews; it calls onFinish once the time runs out. The CtCountDownTimerCallback gets
 * onFinishListener(false) at construction, on24HoursLeftListener on each tick while less than a
 * day remains, and onFinishListener(true) at the end. Nothing counts until start() is called on
 * the base timer.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback;

public class AuctionCountDownTimerUtils extends CountDownTimer {

    /*
     * 标题 ：拍卖会 竞拍倒计时使用
     */

    private TextView mTvMin1;
    /**
     * Whatever the names say, onTick writes days into mTvMin1, hours into mTvMin2, minutes into
     * mTvSecond1 and seconds into mTvSecond2.
     */
    private TextView mTvMin2;
    private TextView mTvSecond1;
    private TextView mTvSecond2;

    /**
     * Stored so onTick and onFinish can reach it; the constructor notifies the same object through
     * its parameter.
     */
    private CtCountDownTimerCallback countDownTimerCallback;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     * @param callback
     */
    public AuctionCountDownTimerUtils(TextView mTvMin1, TextView mTvMin2,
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
            // Each unit is what is left after the larger ones are removed, so 90,061,000 ms gives
            // day 1, hour 1, min 1, s 1. The int constant 86,400,000 fits in an int and is widened
            // when it is multiplied by a long.
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);
            long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24)
                    - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;
            //还剩24小时
            if (day == 0 && hour < 24) {
                // The split keeps hour below 24, so this fires on every tick once fewer than
                // 86,400,000 ms remain, and the listener receives repeated calls.
                countDownTimerCallback.on24HoursLeftListener();
            }
            // 避免出现 0 时 , 显示 0 而不是 00
            String strDay = String.valueOf(day);
            // Only single digits get a leading zero, so 5 becomes "05" while 123 days stays "123".
            String mDay = (day < 10) ? "0" + day : strDay;

            String strHour = String.valueOf(hour);
            String mHour = (hour < 10) ? "0" + hour : strHour;

            String strMin = String.valueOf(min);
            String mMin = (min < 10) ? "0" + min : strMin;

            String strSecond = String.valueOf(s);
            String mSecond = (s < 10) ? "0" + s : strSecond;

            mTvMin1.setText(mDay);
            mTvMin2.setText(mHour);
            mTvSecond1.setText(mMin);
            mTvSecond2.setText(mSecond);

        } catch (Exception e) {
            // Any exception during formatting or setText is printed and that tick is skipped,
            // which leaves the previous text on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // true marks the real end, as against the false sent from the constructor.
        countDownTimerCallback.onFinishListener(true);
    }

    /**
     * 设置倒计时结束回调
     */
    private void SetCountDownTimerCallback(CtCountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}
