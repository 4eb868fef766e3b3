/*
 * Builds one month's calendar grid for a GridView from a list of day entries, each carrying a
 * Hijri and a Gregorian date. The constructor turns the first entry's English Gregorian weekday
 * into a start position, which getCount and getView both read. getView recomputes each day cell's
 * list index, text colour and holiday number from the list on every call, using instance fields
 * only as scratch. Day cells show the Hijri and Gregorian day numbers, and days with holidays get
 * a circle background and a numbered superscript.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.muslim.R;
import com.drarinex.muslim.data.Data;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Fills a grid of 7 weekday header cells, then day cells, with the month starting in the column of
 * its first weekday.
 */
public final class HijriDayGridAdapter extends BaseAdapter {

    public Context context;
    public final List<Data> monthData;
    /**
     * Worked out again by each day cell from its position, so cells come out right in any order.
     */
    public int holidayCount = 0;
    /**
     * Grid position of list entry 0. It is 7 to 13 from getWeekdayOffset, or 0 when the weekday is
     * missing or not matched.
     */
    public int firstDayOffset = 0;
    /**
     * Scratch values that getView overwrites for each day cell before reading them.
     */
    public int textColor;
    public int dayIndex;

    public HijriDayGridAdapter(Context context, List<Data> monthHijriCalenderData) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(monthHijriCalenderData, "monthHijriCalenderData");
        this.context = context;

        this.monthData = monthHijriCalenderData;
        // The list must not be empty, because get(0) fails on an empty list. Its first entry's
        // weekday decides the start column.
        final String weekday = this.monthData.get(0).getDate().getGregorian().getWeekday().getEn();

        firstDayOffset = getWeekdayOffset(weekday);
        textColor = Color.BLUE;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh cell is inflated on every call, so background, padding and text styling always
        // start from the layout's defaults.
        final View view = inflater.inflate(R.layout.item_gridview, viewGroup, false );
        final TextView arabicDayTextView = (TextView) view.findViewById(R.id.islamic_day_arabic_text_view);
        final TextView englishDayTextView = (TextView) view.findViewById(R.id.islamic_day_english_text_view);
        final LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.hijri_day_item_grid_view_container);

        // Positions 0-6 are the weekday header row; later positions are day cells.
        switch (position){
            case 0:
                Intrinsics.checkExpressionValueIsNotNull(englishDayTextView, "englishDayTextView");
                englishDayTextView.setText(context.getString(R.string.sunday_short));
                Intrinsics.checkExpressionValueIsNotNull(arabicDayTextView, "arabicDayTextView");
                arabicDayTextView.setText("ٱلْأَحَد");
                break;
            case 1:
                englishDayTextView.setText(context.getString(R.string.monday_short));
                arabicDayTextView.setText("ٱلْإِثْنَيْن");
                break;
            case 2:
                englishDayTextView.setText(context.getString(R.string.thuesday_short));
                arabicDayTextView.setText("ٱلثُّلَاثَاء");
                break;
            case 3:
                englishDayTextView.setText(context.getString(R.string.wednesday_short));
                arabicDayTextView.setText("ٱلْأَرْبِعَاء");
                break;
            case 4:
                englishDayTextView.setText(context.getString(R.string.thursday_short));
                arabicDayTextView.setText("ٱلْخَمِيس");
                break;
            case 5:
                englishDayTextView.setText(context.getString(R.string.friday_short));
                arabicDayTextView.setText("ٱلْجُمْعَة");
                break;
            case 6:
                englishDayTextView.setText(context.getString(R.string.saturday_short));
                arabicDayTextView.setText("ٱلسَّبْت");
                break;
            default:
                // The cell's day, the holidays before it and whether day "01" came before it.
                dayIndex = position - Math.max(firstDayOffset, 7);
                // Taking the max with 7 means an offset of 0 places entry 0 at position 7, the
                // Sunday column. The counter and colour are reset so that nothing from the
                // previous cell carries over.
                holidayCount = 0;
                textColor = Color.BLUE;
                // The loop is bounded by the list size so a trailing cell cannot index past the
                // end. A negative dayIndex skips the loop.
                for (int before = 0; before < dayIndex && before < monthData.size(); before++) {
                    Collection earlier = monthData.get(before).getDate().getHijri().getHolidays();
                    if (earlier != null && !earlier.isEmpty()) {
                        holidayCount++;
                    }
                    if ("01".equals(monthData.get(before).getDate().getHijri().getDay())) {
                        textColor = Color.RED;
                    }
                }
                // Leading cells before the start get a negative dayIndex and fail the first test,
                // and cells past the list fail the last, so both keep the layout's blank defaults.
                // For example, with a Tuesday start at 9, positions 7 and 8 stay blank and
                // position 9 shows entry 0.
                if(firstDayOffset <= position && getCount() > position && dayIndex < this.monthData.size()){
                    arabicDayTextView.setText(this.monthData.get(dayIndex).getDate().getHijri().getDay());
                    // The style is set on every fill because the layout's text style is not
                    // assumed to match.
                    arabicDayTextView.setTypeface(arabicDayTextView.getTypeface(), Typeface.NORMAL);
                    arabicDayTextView.setTextSize(14f);

                    // From day "01" onward the Hijri text is red.
                    if(Intrinsics.areEqual(monthData.get(dayIndex).getDate().getHijri().getDay(), "01"))  {
                        textColor = Color.RED;
                    }

                    arabicDayTextView.setTextColor(textColor);

                    // The second text view carries the Gregorian day number of the same entry.
                    englishDayTextView.setText(monthData.get(dayIndex).getDate().getGregorian().getDay());

                    englishDayTextView.setTextColor(Color.DKGRAY);
                    englishDayTextView.setTypeface(arabicDayTextView.getTypeface(), Typeface.NORMAL);

                    Collection holidays = monthData.get(dayIndex).getDate().getHijri().getHolidays();
                    if (holidays != null && !holidays.isEmpty()) {
                        // holidayCount now includes this day, so the superscript is its ordinal
                        // among the month's holiday days. If two earlier days had holidays, this
                        // cell shows 3.
                        holidayCount++;
                        containerLayout.setBackgroundResource(R.drawable.bg_circle_holiday);
                        // The day and its ordinal are rendered as legacy-mode HTML with a small
                        // raised number.
                        arabicDayTextView.setText(androidx.core.text.HtmlCompat.fromHtml(monthData.get(dayIndex).getDate().getHijri().getDay()+ "<sup><sup><small> "+holidayCount+" <sup><small/></sup>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
                        arabicDayTextView.setTextSize(13f);
                        // Four density-independent pixels converted to pixels; at a density of 2.0
                        // that gives 8.
                        final int padding = (int)(this.context.getResources().getDisplayMetrics().density * 4);
                        arabicDayTextView.setPadding(padding, padding, padding, padding);
                    }
                    break;
                }
        }


        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return view;
    }

    /**
     * For example, a Saturday start of 13 with 30 entries gives 43 cells, while a Sunday start of
     * 7 with 30 entries gives 42, leaving the trailing cells blank.
     */
    @Override
    public int getCount() {
        // 7 header plus 35 day cells, and more when a late-starting month needs them.
        return Math.max(42, firstDayOffset + monthData.size());
    }

    /**
     * getView reads monthData directly, so no item objects are exposed and ids are simply
     * positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /** Grid position of the month's first day, after the 7 header cells. */
    public final int getWeekdayOffset(String weekday) {
        // A null weekday falls through to 0, as does any name not listed.
        if (weekday != null) {

            // The match is exact and case-sensitive on English names. Sunday maps to the first
            // column after the header row and Saturday to the last.
            switch(weekday) {
                case "Saturday":return 13;
                case "Sunday":return 7;
                case "Monday":return 8;
                case "Tuesday":return 9;
                case "Wednesday":return 10;
                case "Thursday":return 11;
                case "Friday":return 12;
            }

        }
        return 0;
    }

}
