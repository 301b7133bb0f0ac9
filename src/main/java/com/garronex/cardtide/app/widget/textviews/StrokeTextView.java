/*
 * Draws text with an outline by pairing this view with a hidden TextView whose paint strokes the
 * glyph edges in semi-transparent black. Text, layout params, measure specs and layout bounds are
 * copied to the outline view. Each draw paints the outline first and then this view's white text
 * on top.
 */
package com.garronex.cardtide.app.widget.textviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的TextView：
 * 内部持有一个描边样式的轮廓TextView，与本控件同步文本、测量和布局，
 * 在onDraw中先绘制轮廓，再在其上绘制文本内容。
 */
public class StrokeTextView extends AppCompatTextView {
    private TextView outlineTextView = null;

    public StrokeTextView(Context context) {
        super(context);
        outlineTextView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineTextView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineTextView = new TextView(context, attrs, defStyle);
        init();
    }
    public void init() {
        TextPaint tp1 = outlineTextView.getPaint();
        // A 2px stroke in STROKE style draws only the glyph edges. Gravity is copied only once,
        // here, so a later setGravity reaches only this view.
        tp1.setStrokeWidth(2);
        tp1.setStyle(Paint.Style.STROKE);
        outlineTextView.setTextColor(Color.parseColor("#66000000")); // 描边的颜色
        outlineTextView.setGravity(this.getGravity());
        this.setTextColor(Color.parseColor("#ffffff")); // 内容的颜色
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        // Text is copied during measure, so a setText on this view reaches the outline at the next
        // measure pass.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first, so the white fill covers the inner half of the stroke.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }
}
