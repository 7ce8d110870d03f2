/*
 * Derives ticket codes from a SHA-256 of "BRAVOZO", the key and the issue date's UTC year, month,
 * day and weekday. ticketSecret keeps the first 16 hex characters; ticketVerificationCode turns a
 * slice chosen by today's weekday into four digits.
 */
package com.bravozo.base;

import com.bravozo.base.utils.CryptoUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Signing {
    private String mKey;
    private Date mIssueDate;

    public Signing(String key) {
        this.mKey = key;
        this.mIssueDate = new Date();
    }

    public Signing(String key, Date issueDate) {
        this.mKey = key;
        this.mIssueDate = issueDate;
    }

    private String hashForIssueDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.setTime(this.mIssueDate);
        // MONTH is zero-based, hence +1.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Fields are joined without separators, so month 1 day 12 and month 11 day 2 both give
        // 112.
        String dateStr = String.format("%d%d%d%d", year, month, day, dayOfWeek);
        String password = "BRAVOZO" + this.mKey;
        byte[] sha256_hash = CryptoUtils.getSHA256Hash(password + dateStr);
        return CryptoUtils.bin2hex(sha256_hash);
    }

    public String ticketVerificationCode() {
        Calendar c = Calendar.getInstance();
        // Uses today in the default time zone, not the issue date; Sunday is 1, so offsets run 8
        // to 56.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // each weekday picks its own 8-hex-digit slice of the hash
        int offset = dayOfWeek * 8;
        String hash = hashForIssueDate();
        long slice = Long.parseLong(hash.substring(offset, offset + 8), 16);
        // The remainder is 0 to 9998, zero-padded, so 42 becomes 0042.
        return String.format("%04d", slice % 9999);
    }

    public String ticketSecret() {
        String sha256Key = hashForIssueDate();
        return sha256Key.substring(0, 16);
    }
}
