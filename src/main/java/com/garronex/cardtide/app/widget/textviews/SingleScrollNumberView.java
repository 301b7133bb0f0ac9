/*
 * Draws a six-digit number as a row of tiles, each digit centred on an optional background bitmap,
 * and rolls every digit upward from 0 to its value. setText normalises the input, stores each
 * digit's target and the height of one digit step, then calls start. start cancels any running
 * animator, resets the scroll offsets and launches one shared ValueAnimator. The animator writes
 * per-digit offsets into currentScrollY, and onDraw turns each offset into a digit and a vertical
 * shift. Animation only begins once onMeasure has run at least once, because animateView checks
 * isMeasured.
 */
package com.garronex.cardtide.app.widget.textviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garronex.cardtide.R;

public class SingleScrollNumberView extends View {
    private static final String BASE_NUMBER = "0123456789";
    private String mText = "";
    private Paint mPaint;
    private int mTextColor = Color.WHITE;
    private int mTextSize = 48;
    private float[] currentScrollY;
    private int[] targetNumbers;
    private int textPadding = 6;
    private int numberSpacing = 10;
    private boolean isMeasured = false;
    private int textOutHeight;
    /**
     * Decoded when the view is constructed; when non-null, its size sets each tile's size and the
     * view's wrap-content height.
     */
    private Bitmap numberBackground = BitmapFactory.decodeResource(getResources(), R.drawable.ic_purchase_random_bg);
    private int scrollY = 0;
    /**
     * Kept so start can cancel an animation that is still running before launching the next one.
     */
    private ValueAnimator mAnimator;

    public SingleScrollNumberView(Context context) {
        this(context, null);
    }

    public SingleScrollNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleScrollNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        setPadding(textPadding, textPadding, textPadding, textPadding);
    }

    public void setNumberBackground(Bitmap bitmap) {
        numberBackground = bitmap;
        postInvalidate();
    }

    public SingleScrollNumberView setText(String text) {
        // 数字文本校验，非法时默认为000000
        if (TextUtils.isEmpty(text) || !text.matches("[0-9]+")) {
            text = "000000";
        }
        // 裁剪或补零为6位数
        if (text.length() > 6) {
            text = text.substring(text.length() - 6);
        } else if (text.length() < 6) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6 - text.length(); i++) {
                sb.append('0');
            }
            text = sb.append(text).toString();
        }
        mText = text;
        targetNumbers = new int[mText.length()];
        currentScrollY = new float[mText.length()];
        for (int i = 0; i < mText.length(); i++) {
            targetNumbers[i] = Character.getNumericValue(mText.charAt(i));
            currentScrollY[i] = 0;
        }
        // 获取文本高度
        Rect textRect = new Rect();
        // The height of "0" at the paint's current size becomes the scroll distance for one digit
        // step; a later setTextSize does not update it, so call setTextSize before setText for the
        // two to agree.
        mPaint.getTextBounds("0", 0, 1, textRect);
        textOutHeight = textRect.height();
        requestLayout();
        start();
        return this;
    }

    public SingleScrollNumberView setTextColor(int color) {
        mTextColor = color;
        mPaint.setColor(color);
        return this;
    }

    public SingleScrollNumberView setTextSize(int size) {
        mTextSize = size;
        mPaint.setTextSize(mTextSize);
        return this;
    }

    public SingleScrollNumberView setTextPadding(int padding) {
        textPadding = padding;
        setPadding(padding, padding, padding, padding);
        return this;
    }

    public SingleScrollNumberView setNumberSpacing(int spacing) {
        numberSpacing = spacing;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Wrap-content width adds, for each digit, the wider of glyph and bitmap plus
        // numberSpacing, then the horizontal padding.
        if (widthMode == MeasureSpec.AT_MOST) {
            float newWidth = 0;
            for (char c : mText.toCharArray()) {
                newWidth += getNumberWidth(c) + numberSpacing;
            }
            width = (int) (newWidth + getPaddingLeft() + getPaddingRight());
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Without a background bitmap the height is the bare digit height, with no padding
            // added.
            height = numberBackground != null ? numberBackground.getHeight() + getPaddingTop() + getPaddingBottom() : textOutHeight;
        }
        setMeasuredDimension(width, height);
        // Until this flag is set, start resets the offsets but animateView returns without
        // animating.
        isMeasured = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mText) || !mText.matches("[0-9]+")) return;
        mPaint.setTextSize(mTextSize);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Shifts the font box so that its centre sits on the view's vertical centre.
        int baseline = (fm.bottom - fm.top) / 2 - fm.bottom + getHeight() / 2;
        float x = getPaddingLeft();
        for (int i = 0; i < mText.length(); i++) {
            char c = mText.charAt(i);
            float textWidth = mPaint.measureText(String.valueOf(c));
            int bgWidth = numberBackground != null ? numberBackground.getWidth() : (int) textWidth;
            int bgHeight = numberBackground != null ? numberBackground.getHeight() : textOutHeight;
            // 绘制底板
            Rect bgRect = new Rect((int) x, (getHeight() - bgHeight) / 2, (int) (x + bgWidth), (getHeight() + bgHeight) / 2);
            if (numberBackground != null) {
                canvas.drawBitmap(numberBackground, null, bgRect, mPaint);
            }
            // 绘制当前数字
            float numberX = x + (bgWidth - textWidth) / 2;
            float scrollY = currentScrollY[i];
            // An offset of 75 with textOutHeight 30 gives digit 2, drawn 15px above the baseline;
            // it climbs until the offset reaches 90, then 3 appears at the baseline. A finished
            // offset is an exact multiple, so the target digit rests on the baseline.
            int currentNum = (int) (scrollY / textOutHeight);
            canvas.drawText(String.valueOf(currentNum), numberX, baseline - scrollY % textOutHeight, mPaint);
            x += bgWidth + numberSpacing;
        }
    }

    private float getNumberWidth(char c) {
        float textWidth = mPaint.measureText(String.valueOf(c));
        return numberBackground != null ? Math.max(textWidth, numberBackground.getWidth()) : textWidth;
    }

    private void animateView() {
        // 未测量完不动画
        if (!isMeasured || TextUtils.isEmpty(mText) || !mText.matches("[0-9]+")) return;
        // finalY is the largest target offset, so the shared animator runs long enough to reach
        // the highest digit.
        float finalY = 0;
        for (int i = 0; i < mText.length(); i++) {
            float targetY = targetNumbers[i] * textOutHeight;
            if (targetY > finalY) finalY = targetY;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, finalY);
        animator.setDuration(1200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float scrollY = (float) animation.getAnimatedValue();
            for (int i = 0; i < mText.length(); i++) {
                float targetY = targetNumbers[i] * textOutHeight;
                // Each digit follows the shared value until it reaches its own target, then holds.
                // With height 30 and digits 3 and 7 (targets 90 and 210), at value 120 the first
                // stays at 90 while the second is at 120.
                if (scrollY <= targetY) {
                    currentScrollY[i] = scrollY;
                } else {
                    currentScrollY[i] = targetY;
                }
            }
            postInvalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (int i = 0; i < mText.length(); i++) {
                    // This also runs when the animator is cancelled, so it jumps every digit
                    // straight to its target.
                    currentScrollY[i] = targetNumbers[i] * textOutHeight;
                }
                postInvalidate();
            }
        });
        mAnimator = animator;
        animator.start();
    }

    public void start() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The reset must follow cancel: cancelling a running animator fires onAnimationEnd, which
        // would otherwise leave every digit at its final value.
        if (currentScrollY != null) {
            // 重新从0开始滚动
            for (int i = 0; i < currentScrollY.length; i++) {
                currentScrollY[i] = 0;
            }
        }
        requestLayout();
        // animateView runs now using the previous measurement; requestLayout only schedules a new
        // one.
        animateView();
    }
}
