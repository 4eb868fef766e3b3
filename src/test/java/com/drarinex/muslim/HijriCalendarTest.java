/*
 * Drives the Hijri calendar screen through MainActivity under Robolectric and checks what it shows
 * against java.time's HijrahDate. Two further tests call the day-grid adapter and the fragment's
 * header builder directly. The screen test opens the drawer entry and waits for the pager's
 * adapter to stop changing and for scrolling to end. It then checks each page with assertPage and
 * cellOf. Pages are indexed by Gregorian month minus one, and cell maps a date to its grid slot;
 * the adapter test relies on the same layout.
 */
package com.drarinex.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.muslim.data.Data;
import com.drarinex.muslim.ui.activities.MainActivity;
import com.drarinex.muslim.ui.fragment.calender.HijriCalenderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.adapter.HijriDayGridAdapter;

/**
 * The Hijri calendar screen (issue 10): the stored year's months in a pager, opening on the
 * current month, with the day grid, the header, the month's holidays and the arrows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HijriCalendarTest {

    /**
     * Set only by the screen test; assertPage, cellOf, text and click read it, so they work only
     * after a launch.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void opensOnTodayAndWalksToTheMonthOfEidWithItsHolidayMarked() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(36.8065, 10.1815);
        Device.introSeen();
        main = Device.<MainActivity>launch().get();
        main.getNavView().getMenu().performIdentifierAction(R.id.nav_hijri_calender, 0);
        Device.settle(300);
        ViewPager2 pager = main.findViewById(R.id.view_pager_2_hijri_calender);
        // Room may hand the stored year on more than once, and each time sets a new adapter:
        // wait until one has stayed for a second.
        RecyclerView.Adapter<?> adapter = null;
        // Ends once the adapter seen before a one-second settle is still the pager's adapter after
        // it, or after 30 rounds; the first round always runs because adapter starts null.
        for (int i = 0; i < 30 && (adapter == null || adapter != pager.getAdapter()); i++) {
            adapter = pager.getAdapter();
            Device.settle(1000);
        }
        scrolled(pager);

        LocalDate today = LocalDate.now();
        // Pages run from January at index zero, so in March the pager must sit on item 2.
        assertEquals(today.getMonthValue() - 1, pager.getCurrentItem());
        assertPage(today);
        // The first visible text of a cell is its zero-padded Hijri day, the form hijriDay builds.
        assertEquals(hijriDay(today), cellOf(today).get(0));

        // Both arrows, then on to the month of Eid al-Fitr (1 Shawwal), which every year holds.
        int step = today.getMonthValue() < 12 ? 1 : -1;
        // There is no page after December, so in December the test goes back first and then
        // forward; in every other month it goes forward and then back.
        click(step > 0 ? R.id.next_month_hijri_calender : R.id.previous_month_hijri_calender);
        assertPage(today.withDayOfMonth(1).plusMonths(step));
        click(step > 0 ? R.id.previous_month_hijri_calender : R.id.next_month_hijri_calender);
        assertPage(today.withDayOfMonth(1));
        // Scans day by day from 1 January of this year until java.time gives Hijri month 10, day
        // 1; that day's Gregorian month picks the page to open.
        LocalDate eid = today.withDayOfYear(1);
        while (HijrahDate.from(eid).get(ChronoField.MONTH_OF_YEAR) != 10
                || HijrahDate.from(eid).get(ChronoField.DAY_OF_MONTH) != 1) {
            eid = eid.plusDays(1);
        }
        // Jumps without a smooth scroll; scrolled then waits for the new page's view holder before
        // any cell is read.
        pager.setCurrentItem(eid.getMonthValue() - 1, false);
        scrolled(pager);
        assertPage(eid);
        String holidays = text(R.id.current_holiday_month_arabic);
        assertTrue(main.findViewById(R.id.current_holiday_month_arabic_container).isShown());
        String eidLine = null;
        // If several lines name Eid al-Fitr, the last one is kept.
        for (String line : holidays.split("\n")) {
            if (line.contains(main.getString(R.string.eid_el_fitr))) {
                eidLine = line;
            }
        }
        // The list and the grid number the month's holidays alike: "N - Eid al-Fitr" and "01 N".
        String number = eidLine.substring(0, eidLine.indexOf(" - "));
        // For a line "2 - Eid al-Fitr" the number is "2", and the cell must read "01 2" once each
        // whitespace run between the day and the number is folded to one space.
        assertEquals("01 " + number, cellOf(eid).get(0).replaceAll("\\s+", " "));
    }

    @Test
    public void aSaturdayStartKeepsTheMonthsLastDayAndCellsComeOutInAnyOrder() throws Exception {
        Device.serveWebServices();
        // A year of data with the same five times every day and no holidays, split into months,
        // used only to pick a month.
        List<List<Data>> plain = AppParts.months(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10",
                Map.of()).getAnnualMonthsData());
        int index = 0;
        // Finds the first month with at least 30 days whose first day is a Saturday; if there is
        // none, get throws and the test fails.
        while (plain.get(index).size() < 30
                || !plain.get(index).get(0).getDate().getGregorian().getWeekday().getEn().equals("Saturday")) {
            index++;
        }
        LocalDate first = LocalDate.parse(plain.get(index).get(0).getDate().getGregorian().getDate(),
                DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        // The same year again, now with holidays on the month's second and last days; the same
        // index selects the same month.
        List<Data> month = AppParts.months(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10",
                Map.of(first.plusDays(1), "Ashura", last, "Hajj")).getAnnualMonthsData()).get(index);
        HijriDayGridAdapter grid = new HijriDayGridAdapter(Device.app(), month);
        ViewGroup parent = new LinearLayout(Device.app());

        // A Saturday start puts day 1 at cell 13 (7 weekday cells plus 6, as cell computes), so a
        // 30-day month ends at cell 42 and the grid needs at least 43 cells.
        int lastCell = 13 + month.size() - 1;
        assertTrue(lastCell < grid.getCount());
        // The last cell is requested before the second day's cell, so the numbering must not
        // follow call order: the earlier holiday is 1, the later one 2.
        assertCell(grid.getView(lastCell, null, parent), month.get(month.size() - 1), 2);
        assertCell(grid.getView(14, null, parent), month.get(1), 1);
    }

    @Test
    public void aPageInsideOneHijriMonthOrWithoutDaysGetsItsHeader() throws Exception {
        Device.serveWebServices();
        List<Data> days = AppParts.months(AppParts.everyDay("04:30", "12:40", "15:50", "18:30", "20:10",
                Map.of()).getAnnualMonthsData()).get(0);
        int day = 0;
        // Stops at the first day whose Hijri month equals the next day's, so the two-day page
        // starting there lies inside one Hijri month.
        while (!days.get(day).getDate().getHijri().getMonth().equals(days.get(day + 1).getDate().getHijri().getMonth())) {
            day++;
        }
        HijriCalenderFragment screen = new HijriCalenderFragment();
        assertEquals(days.get(day).getDate().getHijri().getMonth().getEn(),
                screen.getMonthNamesSpan(List.of(days.subList(day, day + 2)), 0).toString());
        // A page slot holding null must give an empty header rather than fail.
        assertEquals("", screen.getMonthNamesSpan(Collections.singletonList(null), 0).toString());
    }

    /** The cell shows the day's Hijri day with the holiday's number, and its Gregorian day. */
    private static void assertCell(View cell, Data day, int holiday) {
        String hijri = ((TextView) cell.findViewById(R.id.islamic_day_arabic_text_view)).getText().toString();
        // Whitespace runs are folded and the ends trimmed, so line breaks or padding between the
        // day and the holiday number do not matter.
        assertEquals(day.getDate().getHijri().getDay() + " " + holiday, hijri.replaceAll("\\s+", " ").trim());
        assertEquals(day.getDate().getGregorian().getDay(),
                ((TextView) cell.findViewById(R.id.islamic_day_english_text_view)).getText().toString());
    }

    /** The page shows the date's Gregorian month and, in its header, the Hijri months of its days. */
    private void assertPage(LocalDate date) {
        ViewPager2 pager = main.findViewById(R.id.view_pager_2_hijri_calender);
        assertEquals(date.getMonthValue() - 1, pager.getCurrentItem());
        assertEquals(date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                text(R.id.current_month_english));
        String header = text(R.id.current_month_arabic);
        LocalDate first = date.withDayOfMonth(1);
        // A Gregorian month spanning two Hijri months needs both names, first and last; a month
        // inside one Hijri month needs that name at both ends.
        assertTrue(header, header.startsWith(hijriMonth(first)));
        assertTrue(header, header.endsWith(hijriMonth(first.plusMonths(1).minusDays(1))));
    }

    /** The Hijri and Gregorian texts of the date's cell on the shown page. */
    private List<String> cellOf(LocalDate date) {
        ViewPager2 pager = main.findViewById(R.id.view_pager_2_hijri_calender);
        scrolled(pager);
        // ViewPager2 keeps its pages in a RecyclerView at child 0; scrolled has already waited for
        // the current page's holder, which would otherwise be null here.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        GridView grid = page.findViewById(R.id.islamic_days_gird_view);
        String day = String.format("%02d", date.getDayOfMonth());
        // A GridView has children only for visible cells, so the slot from cell is shifted by the
        // first visible position.
        List<String> texts = Device.visibleTexts(grid.getChildAt(cell(date) - grid.getFirstVisiblePosition()));
        // The second visible text, the zero-padded Gregorian day, confirms that the right cell was
        // taken.
        assertEquals(day, texts.get(1));
        return texts;
    }

    /** The grid position of the date: after the weekday row, under its weekday from Sunday. */
    private static int cell(LocalDate date) {
        // DayOfWeek runs from Monday 1 to Sunday 7, so % 7 turns Sunday into 0 and Saturday into
        // 6; day 10 of a month that starts on a Wednesday lands at 7 + 3 + 9 = 19.
        return 7 + date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
    }

    private static String hijriDay(LocalDate date) {
        return String.format("%02d", HijrahDate.from(date).get(ChronoField.DAY_OF_MONTH));
    }

    private static String hijriMonth(LocalDate date) {
        String[] names = {"Muḥarram", "Ṣafar", "Rabīʿ al-awwal", "Rabīʿ al-thānī", "Jumādá al-ūlá",
                "Jumādá al-ākhirah", "Rajab", "Shaʿbān", "Ramaḍān", "Shawwāl", "Dhū al-Qaʿdah",
                "Dhū al-Ḥijjah"};
        // Hijri month 1 maps to the first name; each name must match the header's spelling
        // exactly.
        return names[HijrahDate.from(date).get(ChronoField.MONTH_OF_YEAR) - 1];
    }

    private String text(int id) {
        // Reads a TextView by id whether or not it is shown.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int arrow) {
        main.findViewById(arrow).performClick();
        // Waits for the arrow's page change to finish before the caller checks the page.
        scrolled(main.findViewById(R.id.view_pager_2_hijri_calender));
    }

    /** Lets the pager's smooth scroll run until the current page alone is shown. */
    private static void scrolled(ViewPager2 pager) {
        // Settles in 100 ms steps until the pager is idle and the current page has a view holder,
        // giving up after 10 s of wall-clock time; the do-while settles at least once even when
        // already idle.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        long start = System.currentTimeMillis();
        do {
            Device.settle(100);
        } while ((pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE
                || pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) == null)
                && System.currentTimeMillis() - start < 10000);
    }
}
