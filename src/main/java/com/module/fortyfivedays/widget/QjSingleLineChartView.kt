/*
 * Draws a horizontally scrollable chart of daily average temperatures. Each day's avgTemp becomes
 * a point, and the points are joined by smooth cubic segments with a gradient fill below, date
 * labels underneath, dashed horizontal guides and a vertical indicator line that follows the
 * scroll offset. setTempDay stores the days and sizes the coordinate arrays, onMeasure derives the
 * width from the point count, and setScrollOffset stores the scroll state and requests a redraw.
 * Each onDraw fills xPositions, then yPositions (which needs the viewHeight stored by the former),
 * draws the indicator, and then drawChart walks the days through drawSegment. drawSegment records
 * the day description and the curve point under the indicator in shared fields, which drawChart
 * then uses for the tooltip bubble and marker dot.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.comm.common_res.entity.D45RainDayInfo
import com.module.fortyfivedays.R

import kotlin.math.abs

import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * The measured width comes from the point count and ignores the parent's width spec, and the
 * indicator position comes only from setScrollOffset, so scroll state has to be pushed in from
 * outside.
 */
class QjSingleLineChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }



    //点数
    private var pointCount = 45

    //数据 x轴
    private var xPositions = FloatArray(pointCount)

    //数据 y轴
    private var yPositions = FloatArray(pointCount)

    //数据结果
    private val dayInfos = ArrayList<D45RainDayInfo>(pointCount)

    //左内边距
    private val leftPadding = dpToPx(15)

    //右内边距
    private val rightPadding = dpToPx(10)

    //单个点的宽度
    private val unitWidth: Float = dpToPx(25).toFloat()

    //x轴文本大小
    private var textSize = 0f

    //数据节点小圆点半径
    private var pointRadius = 0f

    //x轴文本和数据点之间的间距
    private var tickSpacing = 0f

    //小的补充间距
    private var smallPadding = 0f

    //数据曲线颜色
    private var lineColor = 0

    //数据点颜色
    private var pointColor = 0

    //顶部外边距
    private var topMargin = 0f

    //底部外边距
    private val bottomMargin = dpToPx(36)

    //气泡宽高
    private val floatHeightDp = 28
    /**
     * Recomputed on each read from floatHeightDp; used as the bubble height and as headroom
     * reserved above the highest point in computeYPositions.
     */
    private val floatHeight: Int
        get() = dpToPx(floatHeightDp)
    /**
     * Gap in dp between the bubble and both the indicator line and the point; at 0 the bubble
     * touches them.
     */
    private var floatXMarginDp = 0
    private val floatXMargin: Int
        get() = dpToPx(floatXMarginDp)

    //画笔
    private lateinit var linePaint: Paint
    private lateinit var pointPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var datePaint: Paint
    private lateinit var dashPaint: Paint
    private lateinit var circlePaint: Paint

    //中间线画笔
    private lateinit var scrollBarPaint: Paint
    private lateinit var centerTextPaint: Paint
    /**
     * Its text size and colour are reset inside drawTooltip on every call.
     */
    private lateinit var tooltipTextPaint: Paint

    //路径上点的坐标
    private lateinit var posTan: FloatArray

    //中间温度描述
    private var temperatureDesc: String? = null

    //中心线的坐标点
    private var pointX = 0F
    /**
     * Curve position under the indicator, written by drawSegment and read after the loop in
     * drawChart; it keeps its old value in a frame where no segment spans the indicator.
     */
    private var pointY = 0F
    /**
     * Copied from height in initXPositions and read by computeYPositions, so it is 0 until the
     * first draw.
     */
    private var viewHeight = 0
    /**
     * Raw values from setScrollOffset; the indicator sits at offset/maxOffset of the content
     * width.
     */
    private var offset =0
    private var maxOffset =0

    private var notDouble = false


    private var density = 0f

    //颜色
    private var circleColor: Int = 0
    private val defaultColor = 0x45A8FF

    //脏标识
    private var dirty = false

    /**
     * Paints, sizes and colours are resolved once at construction from the resources current at
     * that time.
     */
    init {
        dirty = true
        initPaints()
    }

    fun setNotDouble(notDouble: Boolean) {
        this.notDouble = notDouble
    }

    /**
     * Coordinates are only filled at the next onDraw. Because onMeasure reads pointCount, the view
     * width changes only after the next measure pass.
     */
    fun setTempDay(tempDay: List<D45RainDayInfo>) {
        dirty = true
        dayInfos.clear()
        dayInfos.addAll(tempDay)
        // pointCount follows the list size, so the loops over xPositions stay in bounds of the new
        // arrays.
        pointCount = tempDay.size
        xPositions = FloatArray(pointCount)
        yPositions = FloatArray(pointCount)
    }

    /**
     * Text size uses scaledDensity, so it follows the user's font scale, while the other sizes use
     * density.
     */
    fun initPaints() {
        density = resources.displayMetrics.density
        textSize = 12 * resources.displayMetrics.scaledDensity // 12sp
        pointRadius = 3 * density // 节点半径
        tickSpacing = 5 * density // 刻度间距
        topMargin = 3 * density // 顶部外边距
        smallPadding = 10 * density
        posTan = FloatArray(2)

        lineColor = resources.getColor(R.color.color_65f7ff)
        pointColor = resources.getColor(R.color.color_65f7ff)
        circleColor = resources.getColor(R.color.color_white_transparency_30)
        val textColor = resources.getColor(R.color.color_white_transparency_30)

        // 画笔初始化
        linePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 2 * density + 0.5f
            style = Paint.Style.STROKE
        }
        pointPaint = Paint().apply {
            isAntiAlias = true
        }
        circlePaint = Paint().apply {
            isAntiAlias = true
        }

        centerTextPaint = Paint().apply {
            isAntiAlias = true
            color = textColor
            textSize = this@QjSingleLineChartView.textSize
            textAlign = Paint.Align.CENTER
        }


        datePaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_white_transparency_90)
            textSize = this@QjSingleLineChartView.textSize
            textAlign = Paint.Align.CENTER
        }

        tooltipTextPaint = Paint().apply {
            isAntiAlias = true
            color = textColor
            textSize = this@QjSingleLineChartView.textSize
        }

        scrollBarPaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_white_transparency_888)
            style = Paint.Style.STROKE
            strokeWidth = 1 * density + 0.5f
        }

        dashPaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_white_transparency_44)
            style = Paint.Style.STROKE
            strokeWidth = 0.5f * density
            // A 4px dash with a 4px gap, not scaled by density.
            setPathEffect(DashPathEffect(floatArrayOf(4f, 4f), 0f))
        }

        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The gradient is in view coordinates, from lineColor at y=0 to the dark colour at
            // 160dp. With CLAMP, everything below 160dp gets the end colour, so the shade depends
            // on absolute height rather than on each segment's top.
            val gradient = LinearGradient(
                0f, 0f, 0f,
                DensityUtils.dip2px(context, 160f) * 1f, // 阴影高度
                lineColor,
                resources.getColor(R.color.color_2a272727),
                Shader.TileMode.CLAMP
            )
            shader = gradient
        }
    }


    /**
     * The index selects the shape. -1 draws the lead-in from the left padding to the first point,
     * -2 a tail leaving the last point, and any other value the curve from position to position+1.
     * It also fills under the curve, draws dataBean's date and updates temperatureDesc, pointX and
     * pointY. startp and endp belong to the caller and are overwritten on every call.
     */
    fun drawSegment(
        index: Int,
        position: Int,
        startp: Point,
        endp: Point,
        yPositions: FloatArray,
        canvas: Canvas,
        pointColor: Int,
        dataBean: D45RainDayInfo
    ) {
        // 计算起点和终点
        if (index == -1) {
            // The lead-in starts at x = leftPadding, 10px below the first point's y, since y grows
            // downward.
            startp.x = leftPadding
            endp.y = yPositions[0].toInt()
            endp.x = xPositions[0].toInt()
            startp.y = yPositions[position].toInt() + 10
        } else if (index == -2) {
            // The tail ends 150px right of and 30px below the last point, in raw pixels.
            endp.y = yPositions[position].toInt() + 30
            endp.x = xPositions[position].toInt() + 150
            startp.x = xPositions[position].toInt()
            startp.y = yPositions[position].toInt()
        } else {
            // The last point has no successor. Returning here skips its label, which the later -2
            // call draws instead.
            if (position >= pointCount - 1) return
            startp.y = yPositions[position].toInt()
            startp.x = xPositions[position].toInt()

            endp.y = yPositions[position + 1].toInt()
            endp.x = xPositions[position + 1].toInt()
        }


        // 计算控制点
        val midX = (startp.x + endp.x) / 2
        val control1 = Point()
        val control2 = Point()

        control1.y = startp.y
        control1.x = midX
        control2.y = endp.y
        control2.x = midX

        // 创建贝塞尔曲线路径
        val path = Path().apply {
            moveTo(startp.x.toFloat(), startp.y.toFloat())
            cubicTo(
                control1.x.toFloat(), control1.y.toFloat(),
                control2.x.toFloat(), control2.y.toFloat(),
                endp.x.toFloat(), endp.y.toFloat()
            )
        }

        // 绘制曲线
        canvas.drawPath(path, linePaint)

        //矩形填充
        val rectPath = Path(path)
        // 手动构建封闭区域路径（贝塞尔曲线 + 底部平线）
        rectPath.lineTo(endp.x.toFloat(), endp.y.toFloat())
        // Closes the curve down to the baseline at height - bottomMargin, so the fill stops above
        // the date row.
        rectPath.lineTo(endp.x.toFloat(), getHeight() - bottomMargin.toFloat())
        rectPath.lineTo(startp.x.toFloat(), getHeight() - bottomMargin.toFloat())
        rectPath.close()

        //填充背景
        canvas.drawPath(rectPath, fillPaint)

        // 绘制数据点
        pointPaint.setAlpha(255)

        drawDateLabel(canvas, xPositions[position], dataBean)

        val scrollBarX = getScrollBarX()
        // 记录中间线所在点的温度描述
        if (abs(xPositions[position] - scrollBarX) <= unitWidth) {
            temperatureDesc = dataBean.temperatureDesc
        }

        // Only a segment whose x span contains the indicator sets the dot. On a shared endpoint,
        // the later segment overwrites the earlier one.
        if (scrollBarX >= startp.x && scrollBarX <= endp.x) {
            // 查找 x=scrollBarX 对应的 y 值
            val y = findYOnPath(scrollBarX, path)
            pointX = scrollBarX
            pointY = y

        }

    }


    // 二分法查找 x=scrollBarX 对应的 y 值
    fun findYOnPath(scrollBarX: Float, path: Path): Float {
        // Searches over arc length rather than x. It measures the halfway point, keeps the half on
        // scrollBarX's side and stops when x is within 1px. Moving the bounds 0.1 past mid ends
        // the loop even without a match, after which the fixed fallback is returned.
        val measure = PathMeasure(path, false)
        var start = 0f
        var end = measure.length
        posTan[0] = 0f
        posTan[1] = 0f

        while (start <= end) {
            val mid = (start + end) / 2f
            measure.getPosTan(mid, posTan, null)
            if (abs(scrollBarX - posTan[0]) < 1f) return posTan[1]
            if (posTan[0] > scrollBarX) end = mid - 0.1f
            else start = mid + 0.1f
        }
        return 1.0737418E9f
    }


    // 在指定X位置绘制日期
    fun drawDateLabel(canvas: Canvas, xPosition: Float, dataBean: D45RainDayInfo?) {
        // A null bean draws nothing. The baseline sits 12dp plus half the text height above the
        // bottom edge, and x is offset by leftPadding.
        dataBean ?: return
        // 计算文本边界
        val textRect: Rect = getTextBounds(dataBean.dateDesc, linePaint)

        // 计算文本位置（底部对齐）
        val textY = (height - dpToPx(12) - textRect.height() / 2).toFloat()

        canvas.drawText(
            dataBean.dateDesc,
            xPosition + leftPadding - textRect.width() / 2,
            textY,
            datePaint
        )
    }

    /**
     * 获取文本的边界
     */
    fun getTextBounds(text: String, linePaint: Paint): Rect {
        val bounds = Rect()
        linePaint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * initXPositions must run before computeYPositions because it stores viewHeight. Any exception
     * is caught and printed, leaving the frame partly drawn instead of crashing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {
            initXPositions()
            computeYPositions()

            //中间线
            val scrollBarX = getScrollBarX()

            // The indicator runs from the top to the baseline at height - bottomMargin, so it does
            // not cross the date row.
            canvas.drawLine(scrollBarX, 0F, getScrollBarX(), height - bottomMargin.toFloat(), scrollBarPaint)


            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            drawChart(
                canvas, R.color.color_ff9c69, lineColor, pointColor, dayInfos, yPositions, 0
            )

            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))


        } catch (exception: Exception) {
            exception.printStackTrace()

        }
    }

    //中间线距离左边间隔
    fun getScrollBarX() :Float {
        // Before setScrollOffset gives a nonzero maximum, the indicator stays at x = 10px.
        if (maxOffset == 0){
            return 10f
        }

        // The scroll fraction is mapped onto the content width. Example: unitWidth 50px and 3
        // points give 250px, so offset 40 of 100 gives 100 + leftPadding. This is Float math
        // because unitWidth is Float, so the product does not overflow Int.
        var value=(( unitWidth * (pointCount*2 - 1) * offset)/maxOffset)
        value += leftPadding

        // Only the right end is clamped, at the last point plus leftPadding.
        if(value >= leftPadding+ unitWidth * (pointCount*2 - 1)){
            value =  leftPadding+ unitWidth * (pointCount*2 - 1)
        }

        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset
        )

        return value


    }

    /**
     * Sets the paint colours, then for each day draws its segment, plus the lead-in at day 0 and
     * the tail at the last day. After the loop it draws the bubble 3px above the recorded point,
     * then an outer ring whose radius adds 3 raw pixels and the dot. It must run after yPositions
     * are computed.
     */
    fun drawChart(
        canvas: Canvas,
        shadowColor: Int,
        lineColor: Int,
        pointColor: Int,
        temp: List<D45RainDayInfo>,
        yPositions: FloatArray,
        type: Int
    ) {

        // 应用线色参数
        linePaint.color = lineColor
        pointPaint.color = pointColor
        circlePaint.color = circleColor


        val startp = Point()
        val endp = Point()

        //绘制线条
        for (i in temp.indices) {
            drawSegment(i, i, startp, endp, yPositions, canvas, pointColor, temp[i])
            // The guides sit at i fifths of (height - 44dp). With 500px left, they fall at 100,
            // 200, 300, 400 and 500px. With fewer than six days, fewer guides are drawn.
            if (i in 1..5) {
                // 绘制仪表盘分割线
                val dashPath = Path()

                dashPath.moveTo(
                    0f, ((height - DensityUtils.dp2px(context, 44f)) / 5 * i
                            + DensityUtils.dp2px(context, 0f)).toFloat()
                )
                dashPath.lineTo(
                    (width).toFloat(), ((height - DensityUtils.dp2px(context, 44f)) / 5 * i
                            + DensityUtils.dp2px(context, 0f)).toFloat()
                )

                canvas.drawPath(dashPath, dashPaint)

            }

            if (i == 0) {
                drawSegment(-1, i, startp, endp, yPositions, canvas, pointColor, temp[i])

            } else if (i == temp.size - 1) {
                drawSegment(-2, i, startp, endp, yPositions, canvas, pointColor, temp[i])

            }
        }

        //气泡绘制位置
        drawTooltip(
            canvas,
            pointX,
            pointY - dpToPx(3),
            temperatureDesc
        )

        // 外圈
        canvas.drawCircle(pointX, pointY, pointRadius + 1*3, circlePaint)

        // 绘制中心点
        canvas.drawCircle(pointX, pointY, pointRadius, pointPaint)


    }


    /**
     * The bubble is the text width plus 20dp wide and floatHeight tall, with its bottom
     * floatXMargin above y. It opens right of the indicator unless the screen width times 1 -
     * offset/maxOffset is below 45dp plus the text width; then it flips left with the mirrored
     * drawable. Example: a 1080px screen at offset 95 of 100 leaves 54px, under 135px at density
     * 3, so it flips. Empty or null text draws nothing.
     */
    fun drawTooltip(canvas: Canvas, startX: Float, y: Float, temperatureDesc: String?) {
        if (TextUtils.isEmpty(temperatureDesc)) return
        val tempMargin = floatXMargin
        val tmpHeight = floatHeight
        // 计算提示框宽高
        tooltipTextPaint.textSize = spToPx(12).toFloat()
        val bounds = getTextBounds(temperatureDesc!!, tooltipTextPaint)
        val textWidth = bounds.width()
        val startIn = startX.toInt()
        var startOut = startIn + tempMargin
        var endOut = startOut + textWidth + dpToPx(20)
        var leftImg: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_real_time_float_left)
        //右侧剩余宽度放不下气泡时，气泡改为画在中间线左侧
        if (DensityUtils.getScreenWidth(context) * (1 - offset * 1.0f / maxOffset) < dpToPx(45) + textWidth) {
            endOut = startIn - tempMargin
            startOut = endOut - (dpToPx(20) + textWidth)
            leftImg = ContextCompat.getDrawable(context, R.drawable.icon_real_time_float_right)
        }
        // The bubble's bottom edge; its top is tmpHeight above.
        val bottom = y.toInt() - tempMargin
        val rect = Rect(startOut, bottom - tmpHeight, endOut, bottom)
        // 提示框背景
        leftImg!!.bounds = rect
        leftImg.draw(canvas)

        // 提示内容
        tooltipTextPaint.color = Color.WHITE
        // The text x works out to left + 10dp (half the bubble width minus half the text width),
        // so the text is centred in the bubble.
        val left = if (startOut >= endOut) endOut else startOut
        canvas.drawText(
            temperatureDesc,
            (left + (textWidth + dpToPx(20)) / 2 - bounds.width() / 2).toFloat(),
            y - tempMargin - (tmpHeight - bounds.height() / 2) / 2 + DensityUtils.dp2px(context, 1.2F),
            tooltipTextPaint
        )
    }



    /**
     * Scales avgTemp linearly so the minimum sits at viewHeight - clipping - bottomMargin and the
     * maximum at clipping + floatHeight, leaving room for the bubble. Example: height 400,
     * clipping 10, bottomMargin 100, floatHeight 80 give a range of 200; temperatures 10 to 20
     * give scale 20, so 15 lands at 190. With fewer than two days, the method returns and
     * yPositions stays unchanged.
     */
    fun computeYPositions() {
        // 轴线y计算
        if (dayInfos == null || dayInfos?.size!! < 2) return
        //所有数据的最小值和最大值，以根据数据得出y轴数据分布
        var min = dayInfos?.get(0)?.avgTemp ?: 0F
        var max = dayInfos?.get(0)?.avgTemp ?: 0F
        for (dayInfo in dayInfos!!) {
            if (dayInfo.avgTemp < min) {
                min = dayInfo.avgTemp
            }
            if (dayInfo.avgTemp > max) {
                max = dayInfo.avgTemp
            }
        }
        val clipping =  topMargin + pointRadius
        val dynamicRange = (viewHeight - 2 * clipping - bottomMargin - floatHeight).toFloat()
        val tempRange = max - min
        val scaleFactor = dynamicRange / tempRange

        //根据实际的y轴高度，算出每个点的y坐标
        for (i in dayInfos!!.indices) {
            // When all temperatures are equal, tempRange is 0 and every point goes to the middle
            // of the band; the infinite scaleFactor is then not used.
            yPositions!![i] = viewHeight - (if (tempRange == 0F) dynamicRange / 2 else (dayInfos!![i].avgTemp - min) * scaleFactor) -  clipping -  bottomMargin
        }
    }



    /**
     * Day i is centred at (2i+1)*unitWidth, for example 50, 150, 250 with unitWidth 50px. The last
     * point lands at getContentWidth, and the current height is also stored into viewHeight.
     */
    fun initXPositions() {
        viewHeight = height
        val viewWidth = width
        // 每个点的步长
        val step = unitWidth

        //绘制x轴点位
        for (i in 0 until pointCount) {
            xPositions[i] = step * (2 * i + 1)
        }
    }

    /**
     * 更新滚动偏移并重绘
     */
    fun setScrollOffset(offset: Int, maxOffset: Int) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset
        )

        this.offset = offset
        this.maxOffset = maxOffset

        invalidate()
    }


    /**
     * 内容宽度：每个点占两个单位宽度，首尾共减去一个单位宽度
     */
    fun getContentWidth(pointCount: Int): Float {
        // For example, 45 points give 89 units.
        val validUnit =
            2 * pointCount - 1
        return unitWidth * validUnit
    }





    /**
     * Width is content plus both paddings regardless of widthMeasureSpec: 45 days at 25dp give
     * 89*25 + 15 + 10 = 2250dp. Height follows the spec through getDefaultSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        var resultWidth =   (getContentWidth(pointCount)  + leftPadding + rightPadding).toInt()

        val resultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(resultWidth, resultHeight)
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only logs; positions are recomputed from height on each draw instead.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + w +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldw +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldh
        )

    }


    /**
     * Adding ±0.5 before truncating rounds half away from zero. Example: density 2.75 turns 15dp
     * into 41.25 + 0.5 = 41.75, giving 41.
     */
    fun dpToPx(dp: Int)= (dp* resources.displayMetrics.density + if (dp >= 0) .5f else -.5f).toInt()

    /**
     * Same rounding, but it uses scaledDensity so the result follows the user's font scale.
     */
    fun spToPx(sp: Int) : Int{
        return (sp * context.resources.displayMetrics.scaledDensity + if (sp >= 0) .5f else -.5f).toInt()
    }
}
