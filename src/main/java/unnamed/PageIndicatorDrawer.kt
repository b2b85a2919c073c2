package unnamed

import android.graphics.Canvas
import android.graphics.RectF

open class PageIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    BaseIndicatorDrawer(indicatorOptions) {
    val rect = RectF()
    override fun draw(canvas: Canvas) {
        val count = options.count
        if (count <= 1) {
            return
        }
        val interactiveAnimation = isInteractive() && options.animationType != 0
        if (interactiveAnimation) {
            drawWormBackground(canvas, count)
            drawSelectedIndicator(canvas)
        } else if (options.animationType == 4) {
            for (i in 0 until count) {
                drawScaleIndicator(canvas, i)
            }
        } else {
            drawBasicIndicators(canvas, count)
        }
    }

    fun drawSelectedIndicator(canvas: Canvas) {
        paint.color = options.selectedColor
        when (options.animationType) {
            2 -> drawFillIndicator(canvas)
            3 -> drawSlideIndicator(canvas)
            5 -> drawWormIndicator(canvas)
        }
    }

    fun drawWormIndicator(canvas: Canvas) {
        val position = options.currentPosition
        val progress = options.progress

        // first draw the current indicator (fading out)
        var selectedToUnselectedStart =
            position * unselectedWidth + position * options.spacing
        if (progress < 0.99) {
            paint.color = argbEvaluator?.evaluate(
                progress,
                options.selectedColor,
                options.unselectedColor
            ) as Int
            rect[selectedToUnselectedStart, 0f, selectedToUnselectedStart + unselectedWidth] =
                options.radius.toFloat()
            drawRoundRect(
                canvas,
                options.radius.toFloat(),
                options.radius.toFloat()
            )
        }
        selectedToUnselectedStart =
            selectedToUnselectedStart + options.spacing + options.indicatorWidth
        // on the last position the next indicator is the first one
        if (position == options.count - 1) {
            selectedToUnselectedStart = 0f
        }

        // then draw the next indicator (fading in)
        paint.color = argbEvaluator?.evaluate(
            1 - progress,
            options.selectedColor,
            options.unselectedColor
        ) as Int
        rect[selectedToUnselectedStart, 0f, selectedToUnselectedStart + unselectedWidth] =
            options.radius.toFloat()
        drawRoundRect(canvas, options.radius.toFloat(), options.radius.toFloat())
    }

    // draws all indicators, the one at the current position with the selected width and color
    fun drawBasicIndicators(canvas: Canvas, itemCount: Int) {
        var left = 0f
        for (i in 0 until itemCount) {
            val width = if (i == options.currentPosition) selectedWidth else unselectedWidth
            paint.color =
                if (i == options.currentPosition) options.selectedColor else options.unselectedColor
            rect[left, 0f, left + width] = options.radius.toFloat()
            drawRoundRect(canvas, options.radius.toFloat(), options.radius.toFloat())
            left += width + options.spacing
        }
    }

    /**
     * rx, ry - the x-axis and y-axis radii of the oval used to round the corners.
     */
    open fun drawRoundRect(canvas: Canvas, rx: Float, ry: Float) {
        drawContent(canvas)
    }

    /**
     * @param index index of the indicator that is drawn
     */
    fun drawScaleIndicator(canvas: Canvas, index: Int) {
        val unselectedColor = options.unselectedColor
        val selectedColor = options.selectedColor
        val spacing = options.spacing
        val radius = options.radius
        val position = options.currentPosition
        val indicatorWidth = options.indicatorWidth
        val maxWidth = options.maxWidth
        val progress = options.progress
        if (index < position) {
            paint.color = unselectedColor
            var left = index * indicatorWidth + index * spacing

            // on the last position the indicators before it are shifted with the progress
            if (position == options.count - 1) {
                val offset = (maxWidth - indicatorWidth) * progress
                left += offset
            }
            rect[left, 0f, left + indicatorWidth] = radius.toFloat()
            drawRoundRect(canvas, radius.toFloat(), radius.toFloat())
        } else if (index == position) {
            paint.color = selectedColor

            // the current indicator is the last one
            if (position == options.count - 1) {
                paint.color =
                    argbEvaluator?.evaluate(
                        progress,
                        selectedColor,
                        unselectedColor
                    ) as Int
                val lastLeft = (options.count - 1) * (indicatorWidth + spacing) + maxWidth
                rect[lastLeft - maxWidth + (maxWidth - indicatorWidth) * progress,
                    0f,
                    lastLeft] =
                    radius.toFloat()
                drawRoundRect(
                    canvas,
                    radius.toFloat(),
                    radius.toFloat()
                )
            } else {
                // draw first part of animated selected indicator
                if (progress < 1) {
                    paint.color = argbEvaluator?.evaluate(
                        progress,
                        selectedColor,
                        unselectedColor
                    ) as Int
                    val left = index * indicatorWidth + index * spacing
                    rect[left, 0f, left + indicatorWidth + (maxWidth - indicatorWidth) * (1 - progress)] =
                        radius.toFloat()
                    drawRoundRect(
                        canvas,
                        radius.toFloat(),
                        radius.toFloat()
                    )
                }
            }

            // the first indicator grows when wrapping around from the last position
            if (position == options.count - 1) {
                if (progress > 0) {
                    paint.color = argbEvaluator?.evaluate(
                        1 - progress,
                        selectedColor,
                        unselectedColor
                    ) as Int
                    val left = 0f
                    rect[left, 0f, left + indicatorWidth + (maxWidth - indicatorWidth) * progress] =
                        radius.toFloat()
                    drawRoundRect(
                        canvas,
                        radius.toFloat(),
                        radius.toFloat()
                    )
                }
            } else {
                // draw second part of animated selected indicator
                if (progress > 0) {
                    paint.color =
                        argbEvaluator?.evaluate(
                            1 - progress,
                            selectedColor,
                            unselectedColor
                        ) as Int
                    val right = index * indicatorWidth + index * spacing + indicatorWidth +
                        spacing + maxWidth
                    rect[right - indicatorWidth - (maxWidth - indicatorWidth) * progress,
                        0f,
                        right] =
                        radius.toFloat()
                    drawRoundRect(
                        canvas,
                        radius.toFloat(),
                        radius.toFloat()
                    )
                }
            }
        } else if (position + 1 == index) {
            // the next indicator is drawn on its own only while there is no progress
            if (progress == 0f) {
                paint.color = unselectedColor
                val left = index * unselectedWidth + index * spacing + (maxWidth - unselectedWidth)
                rect[left, 0f, left + unselectedWidth] = radius.toFloat()
                drawRoundRect(
                    canvas,
                    radius.toFloat(),
                    radius.toFloat()
                )
            }
        } else {
            paint.color = unselectedColor
            val left = index * unselectedWidth + index * spacing + (maxWidth - unselectedWidth)
            rect[left, 0f, left + unselectedWidth] = radius.toFloat()
            drawRoundRect(canvas, radius.toFloat(), radius.toFloat())
        }
    }

    /**
     * Draws the selected indicator moved from the current position towards the next one
     * by the progress.
     */
    fun drawFillIndicator(canvas: Canvas) {
        val radius = options.radius
        val spacing = options.spacing
        val position = options.currentPosition
        val progress = options.progress

        // calculate left margin of the selected indicator
        val left = position * selectedWidth + position * spacing + (selectedWidth + spacing) * progress

        // now, draw it
        rect[left, 0f, left + selectedWidth] = radius.toFloat()
        drawRoundRect(canvas, radius.toFloat(), radius.toFloat())
    }

    // draws all indicators as unselected so the selected one can be drawn over them
    fun drawWormBackground(canvas: Canvas, itemCount: Int) {
        for (i in 0 until itemCount) {
            paint.color = options.unselectedColor
            val left =
                i * selectedWidth + i * options.spacing + (selectedWidth - unselectedWidth)
            rect[left, 0f, left + unselectedWidth] = options.radius.toFloat()
            drawRoundRect(canvas, options.radius.toFloat(), options.radius.toFloat())
        }
    }

    fun drawSlideIndicator(canvas: Canvas) {
        val radius = options.radius
        val progress = options.progress
        val currentPosition = options.currentPosition

        // get the position of the left edge of the sliding indicator
        val path = options.spacing + options.indicatorWidth
        val coordinateX = IndicatorMetrics.getCoordinateX(options, selectedWidth, currentPosition)
        val left = ((progress - 0.5f) * path * 2).coerceAtLeast(0f) + coordinateX

        // get the position of the right edge of the sliding indicator
        val right = coordinateX + (progress * path * 2).coerceAtMost(path) + options.indicatorWidth / 2

        // draw the indicator
        rect[left - options.indicatorWidth / 2, 0f, right] = radius.toFloat()
        drawRoundRect(canvas, radius.toFloat(), radius.toFloat())
    }

    // hook for subclasses to draw the current rect
    open fun drawContent(canvas: Canvas) {
    }

}
