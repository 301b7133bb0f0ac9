/*
 * Drives a mall purchase countdown across four TextViews. Each tick splits the remaining time into
 * days, hours, minutes and seconds, writes days with a "天" suffix and the other units zero-padded,
 * and notifies the callback on every tick while less than a day remains. The callback also
 * receives onFinishListener(false) at construction and onFinishListener(true) from onFinish.
 * Counting begins once start() is called on the CountDownTimer base.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback;

public class PurChaseCountDownTimerUtils extends CountDownTimer {

    /*
     * 标题 ：商城配卡、购买使用
     */

    //天数
    private TextView mTvMin1;
    /**
     * Whatever the names say, mTvMin1 receives days, mTvMin2 hours, mTvSecond1 minutes and
     * mTvSecond2 seconds.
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
    public PurChaseCountDownTimerUtils(TextView mTvMin1, TextView mTvMin2,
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
            // For 7,384,000 ms the split gives day 0, hour 2, min 3, s 4, which is shown as "0天",
            // "02", "03", "04".
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);
            long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24)
                    - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;

            // 24小时小于10，在数字前面加个0
            String strDay = String.valueOf(day);
            // Days are not padded, so 0 shows "0天" and 12 shows "12天".
            String strDay1 = strDay + "天";

            String strHour = String.valueOf(hour);
            String strHour1 = (hour < 10) ? "0" + hour : strHour;

            String strMin = String.valueOf(min);
            String strMin1 = (min < 10) ? "0" + min : strMin;

            String strSecond = String.valueOf(s);
            String strSecond1 = (s < 10) ? "0" + s : strSecond;

            //还剩24小时
            if (day == 0 && hour < 24) {
                // hour is always below 24 after the split, so this fires on every tick once less
                // than 86,400,000 ms remain, before the views are updated.
                countDownTimerCallback.on24HoursLeftListener();
            }

            mTvMin1.setText(strDay1);
            mTvMin2.setText(strHour1);
            mTvSecond1.setText(strMin1);
            mTvSecond2.setText(strSecond1);

        } catch (Exception e) {
            // If a tick fails, including inside the listener above, it is printed and skipped, and
            // the views keep their previous text.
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
