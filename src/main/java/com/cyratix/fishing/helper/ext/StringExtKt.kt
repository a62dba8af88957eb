/*
 * Null-tolerant helpers that turn strings, numbers, epoch millis and files into display text,
 * returning a default such as "--" when input is missing or unparsable. Date strings are parsed
 * with AppExt formats and shown by prettyFormat, which marks times near the current day with a
 * today or yesterday prefix. Number helpers floor rather than round, and counts above 10000 get
 * the 万 suffix.
 */
package com.cyratix.fishing.helper.ext

import com.cyratix.fishing.helper.app.AppExt
import com.torravik.common.ext.getCHChara
import com.torravik.common.ext.getCurrencyFmt
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Null and "0" both yield the default; anything else, even an empty string, becomes "***".
 */
fun String?.defAnonymousString(value:String="--") = if(this==null) value else if(this == "0") value else "***"

fun String?.dateFmt(value:String="--"):String{
    if(this == null)return value
    return try{
        AppExt.dateFmt3.parse(this).prettyFormat()
    }catch (e:Exception){
        value
    }
}

/**
 * Null input and text the given format cannot parse both give null, so callers cannot tell the two
 * apart.
 */
fun String?.dateParse(fmt:SimpleDateFormat):Date? {
    if(this == null)return null
    return try {
        fmt.parse(this)
    }catch (e:Exception){
        null
    }
}
fun String?.dateParse5():Date?{
    return dateParse(AppExt.dateFmt5)
}
fun String?.dateParse9():Date?{
    return dateParse(AppExt.dateFmt9)
}

fun Date?.prettyFormat(defStr:String="--"):String{
    if(this == null) return defStr
    val nowCalendar=Calendar.getInstance()
    val now=nowCalendar.timeInMillis
    // Resetting to midnight measures time from the start of today rather than from now, so 08:00
    // today gives plus 8 hours and the today prefix, and 20:00 yesterday gives minus 4 hours and
    // the yesterday prefix.
    nowCalendar[Calendar.HOUR_OF_DAY]=0
    nowCalendar.clear(Calendar.MINUTE)
    nowCalendar.clear(Calendar.SECOND)
    nowCalendar.clear(Calendar.MILLISECOND)
    val tody=nowCalendar.timeInMillis
    val time=this.time-tody
    // Within the last five days or next six days: show "today"/"yesterday" prefixes, otherwise a plain date
    return if(time>6*24*60*60*1000L || time<-5*24*60*60*1000L){
        AppExt.dateFmt3.format(this)
    } else if(time in 0..86400000){
        "今天 "+ AppExt.dateFmt7.format(this)
    } else if(time in -86400000 until 1){
        "昨天 "+ AppExt.dateFmt7.format(this)
    } else {
        AppExt.dateFmt3.format(this)
    }
}

/**
 * Drops the first character as a currency symbol and then strips the commas, so "¥1,234.50"
 * becomes "1234.50".
 */
fun String.removeCurrentFmt() :String{
    return if (this.isNotEmpty()) {
        this.substring(1).replace("[,]".toRegex(), "")
    } else {
        ""
    }
}

/**
 * Non-numeric, zero or negative input gives an empty string; positive values floor to at most two
 * decimals, so "12.345" gives "12.34" and "12.0" gives "12".
 */
fun String.checkCurrencyEmpty():String{
    val num = this.toDoubleOrNull() ?: 0.0
    return if (num > 0) {
        DecimalFormat("0").apply {
            roundingMode = RoundingMode.FLOOR
            maximumFractionDigits = 2
        }.format(num)
    } else {
        ""
    }
}

fun String?.toDefInt(defInt: Int = 0): Int {
    return this?.toIntOrNull() ?: defInt
}

fun Int?.defString(value: String = "--"): String {
    return this?.toString() ?: value
}

fun Int?.defCHString(value: String = "--"): String {
    return this?.getCHChara() ?: value
}

fun Double?.defCurrency(value: String = "--"): String {
    return this?.getCurrencyFmt() ?: value
}

fun Double?.defZeroCurrency(): String {
    return (this ?: 0.0).defCurrency()
}

fun Double?.defString(value: String = "--"): String {
    return this?.toString() ?: value
}

fun Long?.defCurrency(value: String = "--"): String {
    return this?.getCurrencyFmt() ?: value
}

fun String?.fmtMD(defVal:String="--",fmtPattern:String="MM.dd"):String{
    if(this==null || this.isEmpty()) return defVal
    val format= SimpleDateFormat("yyyy-MM-dd")
    try{
        val parse=format.parse(this)
        parse!!
        val format2= SimpleDateFormat(fmtPattern)
        return format2.format(parse)
    }catch (e:Exception){
        return defVal
    }
}

fun Long?.defFmt(defVal:String="--",fmtPattern:String="yyyy-MM-dd HH:mm"):String{
    if(this==null) return defVal
    val date=Date(this)
    return try{
        val format= SimpleDateFormat(fmtPattern)
        format.format(date)
    }catch (e:Exception){
        defVal
    }
}

/**
 * Reads the number before the first percent sign; without one, or with an unparsable prefix, the
 * result is 0.
 */
fun String?.removePercent():Float{
    if(this == null) return 0.0f
    val indexOf = indexOf("%")
    val percent=if(indexOf>-1) substring(0,indexOf) else "0.0"
    return percent.toFloatOrNull() ?: 0.0f
}

/**
 * For example "12.5%" with the default precision 1000 gives 1000 * 12.5 / 100 = 125, truncated
 * toward zero.
 */
fun String?.toPercent(precision:Int=1000):Int{
    return (precision*removePercent()/100).toInt()
}

/**
 * Above 10000 the value is divided by 10000 and floored to two decimals, so "123456" gives
 * "12.34万"; unparsable text formats as "0".
 */
fun String?.prettyFmtNum(defVal:String="--"):String{
    if(this==null)return defVal
    var n=toDoubleOrNull() ?: 0.0
    val s:String
    if(n>10000){
        n /= 10000.0
        s="万"
    }else{
        s=""
    }
    val decimalFormat= java.text.DecimalFormat("#.##"+s)
    decimalFormat.roundingMode= RoundingMode.FLOOR
    return decimalFormat.format(n)
}


/**
 * Precision 2 builds the pattern "#.##", so trailing zeros drop and 3.14159 gives "3.14".
 */
fun Double.formatWithPrecision(
    precision: Int = 2,
    mode: RoundingMode = RoundingMode.FLOOR
): String {
    val decimalFormat = DecimalFormat("#." + (0 until precision).joinToString("") { "#" })
    decimalFormat.roundingMode = mode
    return decimalFormat.format(this)
}

fun Double?.prettyFmtNum(defVal:String="--"):String{
    val str= this?.toString()
    return str.prettyFmtNum(defVal)
}
fun Int?.prettyFmtNum(defVal:String="--"):String{
    if(this==null)return defVal
    val num=this.toInt()
    var n=num
    if(n>10000){
        return "${n.div(10000.0).formatWithPrecision(2)}万"
    }
    return "$n"
}


fun String.emptyToNull():String?{
    return if(isEmpty())null else this
}

/**
 * Splits at the first dot, so "a.tar.gz" gives ("a", ".tar.gz").
 */
fun File.getNameSuffix(): Pair<String, String> {
    var fileName = this.name
    var suffix = ""
    val dotIndex=fileName.indexOf(".")
    if(dotIndex>-1){
        suffix = fileName.substring(dotIndex)
        fileName = fileName.substring(0,dotIndex)
    }
    return Pair(fileName,suffix)
}


/**
 * Keeps the first three characters and replaces up to five following ones with as many stars, so
 * the length is preserved: "12345678901" becomes "123*****901", and input shorter than three
 * characters is returned unchanged.
 */
fun String?.getPhoneHide():String?{
    if(this==null)return null
    var phone=this
    var len=phone.length-3
    if(len<0)return phone
    val endLen=if(phone.length>8) 8 else phone.length
    if(len>5)len=5
    phone=phone.replaceRange(3,endLen, (0 until len).joinToString(""){"*"})
    return phone
}

fun String?.defString(value:String="--") = if(this == null) value else this
