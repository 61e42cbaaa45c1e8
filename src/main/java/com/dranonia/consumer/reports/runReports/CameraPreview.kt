/*
 * Draws a fixed scanning frame on a transparent SurfaceView placed above other views. The frame is
 * a dimmed layer over the whole surface, four corner brackets, and a fully transparent rounded
 * window in the middle. The constructor registers the object as the holder's callback, and drawing
 * happens only in surfaceCreated, so a size change does not redraw the frame.
 */
package com.dranonia.consumer.reports.runReports

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.SurfaceHolder
import android.view.SurfaceView

class CameraPreview : SurfaceHolder.Callback {
    /**
     * This is the total horizontal inset, split evenly, so 8 leaves 4% on each side.
     */
    private val DESIRED_WIDTH_CROP_PERCENT = 8
    companion object {
        /**
         * This is the total vertical inset, so 74 leaves 37% above and below the window.
         */
        const val DESIRED_HEIGHT_CROP_PERCENT = 74
    }

    private var overlay: SurfaceView
    private var mHolder: SurfaceHolder


    constructor(sf: SurfaceView) {
        overlay = sf
        overlay.setZOrderOnTop(true)
        mHolder = overlay.getHolder()
        mHolder.setFormat(PixelFormat.TRANSPARENT)
        mHolder.addCallback(this)
    }

    private fun drawOverlay(holder: SurfaceHolder, DesiredHeightCropPercent: Int, DesiredWidthCropPercent: Int): Unit {
        val canvas: Canvas = holder.lockCanvas()
        val backgroundPaint = Paint()
        // Paint defaults to black, so this dims everything beneath at alpha 140 of 255.
        backgroundPaint.alpha = 140
        canvas.drawPaint(backgroundPaint)

        val surfaceWidth = holder.surfaceFrame.width().toFloat()
        val surfaceHeight = holder.surfaceFrame.height().toFloat()

        // On a 1000 x 2000 surface: left 40, top 740, right 960, bottom 1260.
        val left = surfaceWidth * (DesiredWidthCropPercent.toFloat() / 2) / 100.0f
        val top = surfaceHeight * (DesiredHeightCropPercent.toFloat() / 2) / 100.0f
        val right = surfaceWidth * (1 - (DesiredWidthCropPercent.toFloat() / 2) / 100.0f)
        val bottom = surfaceHeight * (1 - (DesiredHeightCropPercent.toFloat() / 2) / 100.0f)

        val edgesPaint = Paint()
        edgesPaint.style = Paint.Style.STROKE
        // The 30-pixel stroke is centred on each 120-pixel arm, which sits one pixel outside the
        // window edge.
        edgesPaint.strokeWidth = 30f

        // Top Left Corner
        canvas.drawLine(
            left-1,
            top-1,
            left-1,
            top-1+120,
            edgesPaint
        )
        canvas.drawLine(
            left-1,
            top-1,
            left-1+120,
            top-1,
            edgesPaint
        )

        // Bottom Left Corner
        canvas.drawLine(
            left-1,
            bottom+1,
            left-1,
            bottom+1-120,
            edgesPaint
        )
        canvas.drawLine(
            left-1,
            bottom+1,
            left-1+120,
            bottom+1,
            edgesPaint
        )

        // Top Right Corner
        canvas.drawLine(
            right+1,
            top-1,
            right+1,
            top-1+120,
            edgesPaint
        )
        canvas.drawLine(
            right+1,
            top-1,
            right+1-120,
            top-1,
            edgesPaint
        )

        // Bottom Right Corner
        canvas.drawLine(
            right+1,
            bottom+1,
            right+1,
            bottom+1-120,
            edgesPaint
        )
        canvas.drawLine(
            right+1,
            bottom+1,
            right+1-120,
            bottom+1,
            edgesPaint
        )

        val rectF = RectF(left, top, right, bottom)
        val clear = Paint()
        clear.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clear.style = Paint.Style.FILL
        clear.setColor(0xFFFFFFFF.toInt())
        // This is drawn after the brackets, so CLEAR also erases their inner halves. The window
        // keeps 25-pixel corner radii, and the colour has no effect under CLEAR.
        canvas.drawRoundRect(rectF, 25f, 25f, clear)

        holder.unlockCanvasAndPost(canvas)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        drawOverlay(holder, DESIRED_HEIGHT_CROP_PERCENT, DESIRED_WIDTH_CROP_PERCENT)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
