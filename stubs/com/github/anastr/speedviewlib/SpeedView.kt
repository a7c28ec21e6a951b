// Stand-in for the speed gauge view (anastr SpeedView, names as the app calls them): a dial whose needle moves to a speed and reports it as text.
package com.github.anastr.speedviewlib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The speed the needle shows now. */
    private var speed = 0f
    private var textListener: ((String) -> Unit)? = null
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()

    /** Whether the needle trembles around its speed; this stand-in's needle never trembles. */
    fun setWithTremble(withTremble: Boolean) {
    }

    /** The speed text listener: told the speed, as text with one decimal, whenever the needle moves. */
    fun g(listener: (String) -> Unit) {
        textListener = listener
    }

    /** Moves the needle from where it is to [speed]. */
    fun speedTo(speed: Float) {
        animator?.cancel()
        // Unlike SpeedView, this stub does not hold the target within the dial, so the text can
        // pass 100.
        animator = ValueAnimator.ofFloat(this.speed, speed).apply {
            // Half a second; SpeedView's speedTo defaults to two seconds.
            duration = 500
            addUpdateListener { moveTo(it.animatedValue as Float) }
            start()
        }
    }

    /** Ends the needle's move at once, at the speed it was moving to. */
    fun stop() {
        animator?.end()
        animator = null
    }

    private fun moveTo(value: Float) {
        speed = value
        textListener?.invoke(String.format(Locale.US, "%.1f", value))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        val stroke = size / 12
        arc.set((width - size) / 2 + stroke, (height - size) / 2 + stroke, (width + size) / 2 - stroke, (height + size) / 2 - stroke)
        val sweep = 270f * (speed / MAX_SPEED).coerceIn(0f, 1f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.LTGRAY
        canvas.drawArc(arc, 135f, 270f, false, paint)
        paint.color = Color.rgb(0x94, 0x5b, 0xf9)
        canvas.drawArc(arc, 135f, sweep, false, paint)
        val angle = Math.toRadians(135.0 + sweep)
        val radius = arc.width() / 2 - stroke
        paint.strokeWidth = stroke / 3
        paint.color = Color.DKGRAY
        canvas.drawLine(arc.centerX(), arc.centerY(), arc.centerX() + radius * cos(angle).toFloat(),
            arc.centerY() + radius * sin(angle).toFloat(), paint)
    }

    private companion object {
        /** The speed at the dial's end; faster speeds keep the needle there. */
        const val MAX_SPEED = 100f
    }
}
