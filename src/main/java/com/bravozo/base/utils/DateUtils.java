/*
 * Formats dates in US English, and counts calendar days between two dates by moving both to local
 * midnight and stepping one day at a time.
 */
package com.bravozo.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and calendar-day arithmetic in the device's time zone.
 */
public class DateUtils {

    /**
     * Formats the date with a SimpleDateFormat pattern in US English, e.g. "MMM d, yyyy" gives
     * "Mar 5, 2024". A null date gives an empty string.
     */
    public static String GetFormattedDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(date);
    }

    /**
     * Number of calendar days from the second date to the first, ignoring the time of day: 0 when
     * both fall on the same day, 1 when the first is the next day, negative when it is earlier.
     */
    public static long daysAfterDates(Date date, Date fromDate) {
        Calendar start = startOfDay(fromDate);
        Calendar end = startOfDay(date);
        long days = 0;
        // Stepping with Calendar.add counts a 23- or 25-hour daylight-saving day as one day, which
        // dividing milliseconds by a fixed day length would not. For example, date Mar 3 08:00 and
        // fromDate Mar 1 23:00 both become midnight and give 2. Loop time grows with the distance
        // between the dates.
        if (end.before(start)) {
            while (end.before(start)) {
                end.add(Calendar.DATE, 1);
                days--;
            }
        } else {
            while (start.before(end)) {
                start.add(Calendar.DATE, 1);
                days++;
            }
        }
        return days;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
