/*
 * Converts birthday strings to epoch milliseconds and back. It also opens a CustomDatePicker
 * bounded by a fixed earliest date and a latest date fifteen years after the preselected one.
 */
package com.gartano.naming.utlis

import android.content.Context
import com.gartano.naming.widget.CustomDatePicker
import com.brivaza.base.utils.tryCatch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 生日记录工具
 */
object BirthdayUtils {

    private val BIRTHDAY_FORMATTER = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val COMMON_FORMATTER = SimpleDateFormat()

    /**
     * This pattern has no zero padding, so "1990-1-5" and "1990-01-05" both parse. toLong tries it
     * only after the date-time pattern fails.
     */
    private val YMD = SimpleDateFormat("y-M-d")

    // 依次尝试多种格式解析，全部失败时抛出异常
    @JvmStatic
    fun toLong(birthDay: String): Long = tryCatch { BIRTHDAY_FORMATTER.parse(birthDay)?.time }
        ?: tryCatch { YMD.parse(birthDay)?.time }
        ?: tryCatch { COMMON_FORMATTER.parse(birthDay)?.time }
        ?: throw IllegalArgumentException("不合法的生日 $birthDay")

    /**
     * time may be a Date or a Number of milliseconds. The output uses the same pattern toLong
     * tries first, so format and toLong round-trip.
     */
    @JvmStatic
    fun format(time: Any): String = BIRTHDAY_FORMATTER.format(time)

    /**
     * 开始选择日期
     * 默认从作为选中的日期
     * @param current 当前日期时间戳
     */
    @JvmStatic
    fun selectDate(
        context: Context,
        current: Long = System.currentTimeMillis(),
        callback: CustomDatePicker.Callback
    ) {
        val earliest = toLong("1960-01-01 18:00")
        val calendar = Calendar.getInstance().apply {
            timeInMillis = current
            // A current value in year N gives a latest bound in year N+15, on the same day and
            // time.
            add(Calendar.YEAR, 15)
        }
        val latest = calendar.timeInMillis

        CustomDatePicker(context, callback, earliest, latest).apply {
            setCancelable(true)
            setCanShowPreciseTime(true)
            // show(current) preselects the timestamp that was passed in.
            setScrollLoop(true)
        }.show(current)
    }
}
