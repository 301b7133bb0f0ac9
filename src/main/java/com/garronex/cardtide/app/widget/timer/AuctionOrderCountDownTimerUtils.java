/*
 * Counts down an order payment as one "HH:mm:ss" string in a single TextView. The CountDownTimer
 * base calls onTick at each interval and onFinish at zero. The callback gets
 * onFinishListener(false) from the constructor and onFinishListener(true) from onFinish, and
 * counting waits for start().
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.app.widget.callback.CtCountDownTimerCallback;

public class AuctionOrderCountDownTimerUtils extends CountDownTimer {

    /*
     * 标题 ：拍卖会 订单支付
     */

    // 小时时间
    private TextView mTextView;

    private CtCountDownTimerCallback countDownTimerCallback;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     * @param callback
     */
    public AuctionOrderCountDownTimerUtils(TextView textView,
                               long millisInFuture, long countDownInterval,
                               CtCountDownTimerCallback callback) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        // The false notification below is sent at construction, before the timer has been started.
        SetCountDownTimerCallback(callback);

        //这里是设置初始状态, :false 表示 刚刚才开始 需要执行  接口 -> onFinishListener(false)
        callback.onFinishListener(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Days are split off but never displayed, so 93,600,000 ms (one day and two hours)
            // shows "02:00:00".
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);
            long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24)
                    - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;

            // 避免出现 0 时 , 显示 0 而不是 00
            String strHour = String.valueOf(hour);
            String mHour = (hour < 10) ? "0" + hour : strHour;

            String strMin = String.valueOf(min);
            String mMin = (min < 10) ? "0" + min : strMin;

            String strSecond = String.valueOf(s);
            String mSecond = (s < 10) ? "0" + s : strSecond;

            // Seconds come from integer division, so 59,999 ms left shows "00:00:59".
            mTextView.setText(mHour + ":" + mMin + ":" + mSecond);

        } catch (Exception e) {
            // A failing tick is printed and skipped, and the text from the previous tick stays in
            // place.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // true tells the callback that the time has fully run out.
        countDownTimerCallback.onFinishListener(true);
    }

    /**
     * 设置倒计时结束回调
     */
    private void SetCountDownTimerCallback(CtCountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
    }
}
