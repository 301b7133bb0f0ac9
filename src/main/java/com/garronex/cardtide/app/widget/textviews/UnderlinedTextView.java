/*
 * Draws the text as usual, then a line below it in a settable colour. The line is centred on the
 * view's width and runs past each side of the text by underlinePadding.
 */
package com.garronex.cardtide.app.widget.textviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线的文本控件
 */
public class UnderlinedTextView extends AppCompatTextView {

    private Paint underlinePaint;
    private float underlinePadding = 20;

    private int color = Color.BLACK;

    public UnderlinedTextView(Context context) {
        super(context);
        init();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setColor(int color) {
        this.color = color;
        underlinePaint.setColor(color);
        invalidate();
    }

    private void init() {
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.FILL);
        // drawLine uses the stroke width, so the line is 2px thick despite the FILL style.
        underlinePaint.setStrokeWidth(2);
        underlinePaint.setColor(color);
        underlinePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startX = getPaddingLeft();
        int stopX = getWidth() - getPaddingRight();
        int baseline = getBaseline();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int fontSize = (int) 30;
        // Text 100px wide in a 300px view gives a 140px line from 80 to 220, centred on the view
        // whatever the text gravity.
        float width = getPaint().measureText(getText().toString()) + underlinePadding * 2;
        float startXPosition = (getWidth() - width) / 2;
        // fontSize / 3 is integer division and gives 10px, so the line sits that far below the
        // baseline plus both vertical paddings.
        float startYPosition = baseline + verticalPadding + fontSize / 3;
        canvas.drawLine(startXPosition, startYPosition, startXPosition + width, startYPosition, underlinePaint);
    }
}
