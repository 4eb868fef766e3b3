/*
 * Turns the annual prayer table from AnnualPrayersDao into live values for the UI. The constructor
 * registers a permanent observer, and each non-null emission recomputes today's entry, the Hijri
 * date, the upcoming prayer, the twelve month lists and the next holiday, posting each to its own
 * MutableLiveData. Every position is read from the device clock when it is computed: the 0-based
 * Calendar month selects data1..data12, and day-of-month minus one is the list index. Prayer times
 * are "HH:mm" strings split into hours and minutes. currentPrayer and joinHolidays give the same
 * kind of results on demand.
 */
package app.location

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.drarinex.muslim.R
import com.drarinex.muslim.data.AnnualMonthsData
import com.drarinex.muslim.data.AnnualPrayers
import com.drarinex.muslim.data.Data
import com.drarinex.muslim.data.Hijri
import com.drarinex.muslim.data.PrayerData
import com.drarinex.muslim.data.PrayerType
import com.drarinex.muslim.data.dao.AnnualPrayersDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class PrayerManager(
    private val dao: AnnualPrayersDao, ctx: Context
) {
    /**
     * Within this class these five are written only through postValue in the observer, so they
     * stay unset until the DAO emits non-null data.
     */
    val todayData = MutableLiveData<Data>()
    val prayerData = MutableLiveData<PrayerData>()
    val hijriData = MutableLiveData<Hijri>()
    val monthsData = MutableLiveData<List<List<Data>?>>()
    /**
     * Days until the next holiday, paired with its localized name; null is posted when no holiday
     * remains in the stored year.
     */
    val holidayInfo = MutableLiveData<Pair<Int, String>?>()

    /**
     * Keys must match the strings in hijri.holidays exactly: findHolidayInfo looks up a whole
     * joined string, while joinHolidays replaces substrings.
     */
    private val holidayNames = mapOf(
        "Lailat-ul-Miraj" to ctx.getString(R.string.lailat_al_miraj),
        "Lailat-ul-Bara'at" to ctx.getString(R.string.lailat_el_barat),
        "Lailat-ul-Qadr" to ctx.getString(R.string.lailat_el_qadr),
        "Eid-ul-Fitr" to ctx.getString(R.string.eid_el_fitr),
        "Arafa" to ctx.getString(R.string.arafa),
        "Hajj" to ctx.getString(R.string.hajj),
        "Eid-ul-Adha" to ctx.getString(R.string.eid_el_adha),
        "Ashura" to ctx.getString(R.string.achoura),
        "Mawlid al-Nabi" to ctx.getString(R.string.mawled_nabwi),
        "1st Day of Ramadan" to ctx.getString(R.string.day_ramadan)
    )

    init {
        observeAnnualMonths()
    }

    private fun observeAnnualMonths() {
        // LiveData observers have to be registered on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            // observeForever has no lifecycle owner, so the observer stays attached for as long as
            // that LiveData lives. Null emissions are ignored and the previous values stay posted.
            dao.allPrayersObserver.observeForever { data ->
                if (data != null) {
                    hasAnnualData = true

                    // Each of these computations reads the clock on its own, so a call made right
                    // at midnight may see two different dates.
                    todayData.postValue(findTodayData(data))
                    hijriData.postValue(getHijriFor(data))
                    prayerData.postValue(computeCurrentPrayer(data))
                    monthsData.postValue(toMonthLists(data))
                    holidayInfo.postValue(findHolidayInfo(data))
                }
            }
        }
    }

    // Returns the number of days from today up to the next holiday and that holiday's name
    private fun findHolidayInfo(data: AnnualMonthsData): Pair<Int, String>? {
        // Today counts as day 1. On 15 March with a holiday on 17 March, indices 14, 15 and 16 are
        // visited and 3 is returned.
        var dayCount = 0
        for ((monthIndex, month) in toMonthLists(data).withIndex()) {
            if (monthIndex >= this.month && month != null)
                for ((dayIndex, day) in month.withIndex()) {
                    // && binds tighter than ||, so the day filter applies only to the current
                    // month; later months are counted from their first day.
                    if (this.month == monthIndex && dayIndex >= today - 1 || monthIndex > this.month) {
                        dayCount++
                        val hijri = day.date.hijri
                        val currentHolidays = hijri.holidays
                        if (currentHolidays.isNotEmpty())
                            // The joined names must be a key of holidayNames, or !! throws.
                            return dayCount to holidayNames[currentHolidays.joinToString(", ")]!!
                    }
                }
        }

        // The search stops at data12 and does not wrap into the next year.
        return null
    }

    fun updatePrayers(prayers: AnnualPrayers) {
        dao.updateAllAnnualPrayers(prayers)
    }

    /**
     * Set to true on the first non-null emission; the initializer runs during construction, before
     * the dispatched observer can fire.
     */
    private var hasAnnualData = false

    /**
     * These are read from the clock at each use, so they follow the date past midnight. MONTH is
     * 0-based and DAY_OF_MONTH is 1-based, so on 15 March today - 1 = 14 and month = 2 address day
     * 15 of data3.
     */
    private val calendar: Calendar get() = Calendar.getInstance()
    private val today get() = calendar.get(Calendar.DAY_OF_MONTH)
    private val month get() = calendar.get(Calendar.MONTH)
    private val maxDay get() = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    // Once today's isha has passed, the current day slot moves on to the next day. The stored
    // year has no day after 31 December, so that day stays.
    private fun findCurrentSlot(data: AnnualMonthsData): Pair<Int, Int> {
        // Example: at 20:15, currentInMin = 1215; with isha "19:45 (zone)" lastTimingsInMins =
        // 1185, so on 15 March the slot becomes (15, 2), which is 16 March.
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMin = calendar.get(Calendar.MINUTE)
        val currentInMin = currentHour * 60 + currentMin
        // Throws if today's entry or its timings are missing.
        val currentTimings =
            (getDataAt(today - 1, month, data)?.timings)?.isha!!
        val lastTimings = splitTime(currentTimings)
        val lastTimingsInMins = toMinutes(lastTimings)

        // The pair is (0-based day index, 0-based month), in the form getDataAt takes.
        return if (currentInMin < lastTimingsInMins || month == Calendar.DECEMBER && maxDay == today)
            today - 1 to month
        else {
            if (maxDay == today)
                // Index 0 of the following month, i.e. its first day.
                0 to month + 1
            else
                today to month
        }
    }

    private fun computeCurrentPrayer(data: AnnualMonthsData): PrayerData? {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMin = calendar.get(Calendar.MINUTE)

        val todayTimings = getDataAt(today - 1, month, data)?.timings
        // After the last day of a month comes the first day of the next month. On 31 December
        // the stored year has no next day, and today's timings stand in.
        val nextDayTimings = getDataAt(if (maxDay == today) 0 else today, if (maxDay == today) month + 1 else month, data)?.timings ?: todayTimings

        if (todayTimings != null && nextDayTimings != null) {
            val fajr = splitTime(todayTimings.fajr)
            val dhuhr = splitTime(todayTimings.dhuhr)
            val asr = splitTime(todayTimings.asr)
            val mugrib = splitTime(todayTimings.maghrib)
            val isha = splitTime(todayTimings.isha)
            val nextDayFajr = splitTime(nextDayTimings.fajr)

            // Only hours are compared here; minutes matter only inside a boundary hour.
            val fajrHour = fajr[0].toInt()
            val dhuhrHour = dhuhr[0].toInt()
            val asrHour = asr[0].toInt()
            val mugribHour = mugrib[0].toInt()
            val ishaHour = isha[0].toInt()
            val currentPrayer: PrayerData
            // The windows are chosen by hour, and fajr's window opens at its minute. When the
            // current minute reaches the closing prayer's minute in its hour, the next prayer is
            // reported instead.
            if ((fajrHour < currentHour || fajrHour == currentHour && currentMin >= fajr[1].toInt()) && dhuhrHour >= currentHour) {
                val currentEnd = currentHour == dhuhrHour && currentMin >= dhuhr[1].toInt()
                currentPrayer =
                    if (currentEnd)
                        PrayerData(PrayerType.ASR, toMinutes(asr), true)
                    else PrayerData(PrayerType.DUHUR, toMinutes(dhuhr), true)
            } else if (dhuhrHour <= currentHour && asrHour >= currentHour) {
                val currentEnd = currentHour == asrHour && currentMin >= asr[1].toInt()
                currentPrayer =
                    if (currentEnd)
                        PrayerData(PrayerType.MUGRIB, toMinutes(mugrib), true)
                    else PrayerData(PrayerType.ASR, toMinutes(asr), true)
            } else if (asrHour <= currentHour && mugribHour >= currentHour) {
                val currentEnd = currentHour == mugribHour && currentMin >= mugrib[1].toInt()
                currentPrayer =
                    if (currentEnd)
                        PrayerData(PrayerType.ISHA, toMinutes(isha), true)
                    else PrayerData(PrayerType.MUGRIB, toMinutes(mugrib), true)
            } else if (mugribHour <= currentHour && ishaHour >= currentHour) {
                val currentEnd = currentHour == ishaHour && currentMin >= isha[1].toInt()
                currentPrayer =
                    if (currentEnd)
                        // Only next-day fajr gets 24 * 60 added and false as its third argument,
                        // so its minute count stays above any time of the current day.
                        PrayerData(PrayerType.FAJR, toMinutes(nextDayFajr) + 24 * 60, false)
                    else PrayerData(PrayerType.ISHA, toMinutes(isha), true)
            } else {
                // Reached before fajr's minute or after isha's hour. With fajr 05:10 and isha
                // 19:45: at 04:00 it gives today's FAJR (310); at 21:00 with a next-day fajr of
                // 05:12 it gives 312 + 1440 = 1752.
                currentPrayer =
                    if (currentHour > ishaHour || (currentHour == ishaHour && currentMin >= isha[1].toInt()))
                        PrayerData(PrayerType.FAJR, toMinutes(nextDayFajr) + 24 * 60, false)
                    else PrayerData(PrayerType.FAJR, toMinutes(fajr), true)
            }

            return currentPrayer
        }
        return null
    }

    private fun findTodayData(data: AnnualMonthsData): Data? {
        // Unlike getHijriFor, this moves on to the next day once isha has passed. findCurrentSlot
        // is called twice, and each call reads the clock.
        return getDataAt(findCurrentSlot(data).first, findCurrentSlot(data).second, data)
    }

    private fun getHijriFor(data: AnnualMonthsData): Hijri? {
        return getDataAt(today - 1, month, data)?.date?.hijri
    }

    /**
     * Index 0 is data1, matching Calendar.JANUARY, so monthIndex can be compared with the month
     * property directly.
     */
    private fun toMonthLists(data: AnnualMonthsData) =
        listOf(
            data.data1, data.data2, data.data3, data.data4, data.data5, data.data6,
            data.data7, data.data8, data.data9, data.data10, data.data11, data.data12
        )

    // "HH:mm (zone)" -> ["HH", "mm"]
    private fun splitTime(s: String) =
        s.substring(0, s.indexOf(" ")).split(":")

    /**
     * ["19", "45"] gives 19 * 60 + 45 = 1185.
     */
    private fun toMinutes(split: List<String>) =
        split[0].toInt() * 60 + split[1].toInt()

    private fun getDataAt(position: Int, month: Int, data: AnnualMonthsData?): Data? {
        val monthNumber = month + 1
        // A month outside 0..11 gives null, which is how the 31 December next-day lookup falls
        // back. A position beyond a month's list throws from List.get.
        return when (monthNumber) {
            1 -> data?.data1?.get(position)
            2 -> data?.data2?.get(position)
            3 -> data?.data3?.get(position)
            4 -> data?.data4?.get(position)
            5 -> data?.data5?.get(position)
            6 -> data?.data6?.get(position)
            7 -> data?.data7?.get(position)
            8 -> data?.data8?.get(position)
            9 -> data?.data9?.get(position)
            10 -> data?.data10?.get(position)
            11 -> data?.data11?.get(position)
            12 -> data?.data12?.get(position)
            else -> {
                null
            }
        }
    }

    /**
     * Computed from dao.allPrayers on every read, separately from the LiveData values.
     */
    val currentPrayer: PrayerData?
        get() = computeCurrentPrayer(dao.allPrayers)

    fun joinHolidays(hijriMonthsCalenderData: List<List<Data>>, monthIndex: Int): String? {
        // This is printed to standard output only; the return value comes from the second pass.
        val hols = hijriMonthsCalenderData[monthIndex]?.map { it.date.hijri.holidays }?.filter {
            it.isNotEmpty()
        }?.toSet()?.toList()
        println(hols)
        // Per-day holiday lists are flattened and joined. A month holding Arafa and Eid-ul-Adha
        // gives "Arafa, Eid-ul-Adha", and a month without holidays gives an empty string.
        var holidays = hijriMonthsCalenderData[monthIndex]?.map { it.date.hijri.holidays }?.filter {
            it.isNotEmpty()
        }?.flatten()?.toList()?.joinToString(", ")?.replace("[", "")?.replace("]", "")
        // mapOf keeps insertion order, so replacements run in the order the keys are declared
        // above.
        holidayNames.forEach {
            holidays = holidays?.replace(it.key, it.value)
        }
        return holidays
    }

}
