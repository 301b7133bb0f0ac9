/*
 * Turns an animation fraction into a point on a quadratic Bézier curve from startValue to endValue
 * bent toward controlPoint; at fraction 0.5 the weights are 0.25, 0.5 and 0.25.
 */
package com.garronex.cardtide.app.widget.bezier

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * 二阶贝塞尔曲线估值器：
 * 起点、终点由动画给出，controlPoint 为控制点，
 * B(t) = (1-t)²·P0 + 2t(1-t)·P1 + t²·P2。
 */
class BezierEvaluator(private val controlPoint: PointF) : TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val t = fraction
        val u = 1 - t
        val x = u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x
        val y = u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y
        return PointF(x, y)
    }
}
