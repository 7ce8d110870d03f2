/*
 * Robolectric-run tests for three helpers: a SharedPreferences wrapper, date formatting with day
 * counting, and RSA encryption with SHA-256 hashing.
 */
package com.bravozo.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.utils.CryptoUtils;
import com.bravozo.base.utils.DateUtils;
import com.bravozo.base.utils.SharedPreferencesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Test
    public void preferencesAdapterRoundTripAndRemoval() {
        // Robolectric supplies the application context whose preferences the adapter wraps.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        SharedPreferencesAdapter<String> adapter = new SharedPreferencesAdapter<>(prefs);
        adapter.save("ticket-42", "key", String.class);
        assertEquals("ticket-42", adapter.load("key", String.class));
        // Saving null under a key removes it, so the next load returns null rather than the old
        // value.
        adapter.save(null, "key", String.class);
        assertNull(adapter.load("key", String.class));
    }

    @Test
    public void dateFormatsAndDayCounts() {
        // The expected strings assume UTC; setDefault changes the zone for the whole JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, so the date is exactly 14:07:00.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 14, 7);
        Date date = calendar.getTime();
        // The pattern hh with a gives the 12-hour clock, so 14:07 shows as 02:07 PM.
        assertEquals("03/05/2024 02:07 PM", DateUtils.GetFormattedDate(date, "MM/dd/yyyy hh:mm a"));
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        // The later date goes first; with three days added the result is 3.
        assertEquals(3, DateUtils.daysAfterDates(calendar.getTime(), date));
    }

    @Test
    public void encryptionRoundTripAndHash() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh key pair is made on each run, so the ciphertext cannot be fixed in advance; the
        // test only checks that it differs from the input and decrypts back.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String sealed = CryptoUtils.encrypt("s3cret", pair.getPublic());
        assertNotEquals("s3cret", sealed);
        assertEquals("s3cret", CryptoUtils.decrypt(sealed, pair.getPrivate()));
        // A null public key gives null instead of an exception.
        assertNull(CryptoUtils.encrypt("s3cret", null));
        // The expected value is the lowercase hex of the SHA-256 digest of "secret".
        assertEquals("2bb80d537b1da3e38bd30361aa855686bde0eacd7162fef6a25fe97bf527a25b",
                CryptoUtils.bin2hex(CryptoUtils.getSHA256Hash("secret")));
    }
}
