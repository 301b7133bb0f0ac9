/*
 * Shows a countdown on an agreement button. Each tick keeps the TextView unclickable, sets one
 * background drawable and shows the seconds left in the label. onFinish restores the plain label,
 * makes the view clickable and switches to a second drawable. No callback is involved, so the
 * view's own state carries the result.
 */
package com.garronex.cardtide.app.widget.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garronex.cardtide.R;

public class CardConsignCountDownTimerUtils extends CountDownTimer {

    /*
     * 标题 ：名片寄售
     */

    // 按钮状态
    private TextView mTextView;

    /**
     * @param millisInFuture    总时长 = 毫秒
     * @param countDownInterval 间隔时长
     */
    public CardConsignCountDownTimerUtils(TextView textView,
                               long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.mTextView = textView;
    }

    // 计时过程 倒计时还剩几秒中倒
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Truncating division means 9,999 ms left shows 9.
        long millisUntilFinishedNew = millisUntilFinished / 1000;
        mTextView.setText("我已阅读并同意(" + millisUntilFinishedNew + "s)");
        mTextView.setBackgroundResource(R.drawable.ct_shape_round_cccccc_10);
    }

    @Override
    public void onFinish() {
        mTextView.setText("我已阅读并同意");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.ct_shape_round_ff8444_10);
    }
}
