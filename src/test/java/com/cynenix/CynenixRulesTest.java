/*
 * Unit tests for card, date, ticket-state, barcode-payload, gesture, configuration and
 * menu-selection logic, each group a nested static class that the Enclosed runner runs as its own
 * test class. The ticket-state group wires the real state manager and its two calculators to small
 * fakes for the rules engine, catalog and ticket store, then steers their answers through public
 * flags. The payload group reads a generated barcode byte by byte and recomputes its HMAC. The
 * menu group drives a tracker through selections before asking the engine for the resulting
 * product.
 */
package com.cynenix;

import android.util.Base64;

import com.cynenix.configuration.model.Flag;
import com.cynenix.configuration.model.PayloadVersion;
import com.cynenix.payment.CreditCardFormData;
import com.cynenix.payment.model.CardType;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.common.CommonDateFunctionsKt;
import com.cynenix.rider.configuration.feature.FeatureFlagType;
import com.cynenix.ticketing.location.CynenixLocation;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.model.ProductDataModel;
import com.cynenix.ticketing.model.TicketDataModel;
import com.cynenix.ticketing.model.MenuNode;
import com.cynenix.ticketing.model.MenuNodeGroup;
import com.cynenix.ticketing.model.MenuNodeList;
import com.cynenix.ticketing.model.MenuNodeMap;
import com.cynenix.ticketing.model.MenuNodeProduct;
import com.cynenix.ticketing.payload.V4TicketPayloadGenerator;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;
import com.cynenix.ticketing.selection.engine.ProductBuilderEngine;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ticketrules.RuleException;
import com.cynenix.ticketrules.RulesEngine;
import com.cynenix.ticketrules.model.ActivationRule;
import com.cynenix.ticketrules.model.Dependency;
import com.cynenix.ticketrules.model.ExpirationRule;
import com.cynenix.ticketrules.model.TicketsToVerify;
import com.cynenix.ticketrules.model.TimeRule;
import com.cynenix.ticketrules.model.Weekday;
import com.cynenix.ui.gesture.SwipeDirection;
import com.cynenix.ui.gesture.SwipeGestureListener;
import com.cynenix.validatedmodel.ModelValidationException;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the older version's (com.cynenix) classes compute, by group: card types and card form
 * checks, date functions, the ticket state machine, barcode payloads, swipe directions, the
 * configuration models' lookups and validation, and the ticket menu's selection rules.
 */
@RunWith(Enclosed.class)
public class CynenixRulesTest {

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at the call
     * site and the cast is erased at run time, so a checked exception passes unchanged through a
     * method whose signature has no throws clause.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Card type detection from numbers, and the checks CreditCardFormData runs on number, CVV,
     * expiry and the whole form.
     */
    public static class CardTypes {

        /**
         * Every form gets the same last argument; only type, number, expiry, CVV and postal code
         * vary between cases.
         */
        private static CreditCardFormData form(CardType type, String number, String expires, String cvv, String postalCode) {
            return new CreditCardFormData(type, number, expires, cvv, postalCode, "card");
        }

        @Test
        public void cardNumbersAreRecognisedByNetwork() {
            // Spaces in the number are accepted, as the grouped form shows.
            assertEquals(CardType.VISA, CardType.Companion.fromCardNumber("4111 1111 1111 1111"));
            // A 13-digit number is still recognised.
            assertEquals(CardType.VISA, CardType.Companion.fromCardNumber("4222222222222"));
            assertEquals(CardType.MASTERCARD, CardType.Companion.fromCardNumber("5555555555554444"));
            // Two different leading ranges map to the same type.
            assertEquals(CardType.MASTERCARD, CardType.Companion.fromCardNumber("2221000000000009"));
            assertEquals(CardType.AMERICAN_EXPRESS, CardType.Companion.fromCardNumber("378282246310005"));
            assertEquals(CardType.DISCOVER, CardType.Companion.fromCardNumber("6011111111111117"));
            // A well-formed number of a network without its own constant falls to OTHER, while a
            // number too short to classify gives null.
            assertEquals(CardType.OTHER, CardType.Companion.fromCardNumber("3566002020360505"));
            assertNull(CardType.Companion.fromCardNumber("12345"));
        }

        @Test
        public void cardNumberMustMatchTheChosenType() {
            // The argument false marks a new card, so the number is checked against the chosen
            // type; a mismatched or null type fails even for a number that is otherwise fine.
            assertTrue(form(CardType.VISA, "4111 1111 1111 1111", "12/99", "123", "10001").isValidCardNumber(false));
            assertFalse(form(CardType.MASTERCARD, "4111 1111 1111 1111", "12/99", "123", "10001").isValidCardNumber(false));
            assertFalse(form(null, "4111 1111 1111 1111", "12/99", "123", "10001").isValidCardNumber(false));
            // an edited card keeps its stored number, which is not checked again
            assertTrue(form(CardType.MASTERCARD, "", "12/99", "123", "10001").isValidCardNumber(true));
        }

        @Test
        public void cvvLengthFollowsTheCardType() {
            // CVV length depends on the type: the first takes three digits and rejects four, the
            // other takes four, and a letter fails even at the right length.
            assertTrue(form(CardType.VISA, "4111111111111111", "12/99", "123", "10001").isValidCvv());
            assertFalse(form(CardType.VISA, "4111111111111111", "12/99", "1234", "10001").isValidCvv());
            assertTrue(form(CardType.AMERICAN_EXPRESS, "378282246310005", "12/99", "1234", "10001").isValidCvv());
            assertFalse(form(CardType.AMERICAN_EXPRESS, "378282246310005", "12/99", "12a4", "10001").isValidCvv());
        }

        @Test
        public void cardStaysValidThroughItsExpiryMonth() {
            // The two instants lie just before and just after midnight at the end of the expiry
            // month, in the default time zone that Calendar.getInstance uses.
            Calendar lastEvening = Calendar.getInstance();
            lastEvening.set(2024, Calendar.FEBRUARY, 29, 23, 0, 0);
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.set(2024, Calendar.MARCH, 1, 0, 1, 0);

            CreditCardFormData card = form(CardType.VISA, "4111111111111111", "02/24", "123", "10001");
            assertTrue(card.isValidExpirationDate(lastEvening));
            assertFalse(card.isValidExpirationDate(nextMonth));
            // A month of 13 and an expiry without a slash both fail, whatever the date.
            assertFalse(form(CardType.VISA, "4111111111111111", "13/24", "123", "10001").isValidExpirationDate(lastEvening));
            assertFalse(form(CardType.VISA, "4111111111111111", "0224", "123", "10001").isValidExpirationDate(lastEvening));
        }

        @Test
        public void wholeFormChecksEverythingUnlessAnEditLeftTheCardAlone() {
            Calendar now = Calendar.getInstance();
            // Only year, month and day are set; the time of day stays at the moment the test runs.
            now.set(2024, Calendar.JANUARY, 10);
            // A complete new card passes, and the same card with an empty postal code fails.
            assertTrue(form(CardType.VISA, "4111111111111111", "12/30", "123", "10001").contentsAreValid(false, null, now));
            assertFalse(form(CardType.VISA, "4111111111111111", "12/30", "123", "").contentsAreValid(false, null, now));
            // When editing with the expiry equal to the second argument, a blank number, a space
            // as CVV and an empty postal code all pass; once the expiry differs, the same blanks
            // make the form fail.
            assertTrue(form(CardType.VISA, "", "12/30", " ", "").contentsAreValid(true, "12/30", now));
            assertFalse(form(CardType.VISA, "", "11/30", "", "").contentsAreValid(true, "12/30", now));
        }
    }

    /**
     * Date formatting with pattern fallbacks, and the two forms of the expiring-soon check.
     */
    public static class DateFunctions {

        private TimeZone savedZone;

        @Before
        public void setZone() {
            // TimeZone.setDefault changes the whole JVM, so the previous zone is kept and put back
            // after each test, keeping the UTC setting out of other test classes.
            savedZone = TimeZone.getDefault();
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        }

        @After
        public void restoreZone() {
            TimeZone.setDefault(savedZone);
        }

        @Test
        public void datesFollowThePatternOrFallBack() {
            Instant instant = Instant.ofEpochSecond(1718000000L); // 2024-06-10T06:13:20Z
            assertEquals("2024-06-10", CommonDateFunctionsKt.formatDate(instant, "yyyy-MM-dd"));
            // A pattern that cannot be parsed falls back to month/day/year.
            assertEquals("06/10/2024", CommonDateFunctionsKt.formatDate(instant, "{bad"));
            // With a phrase manager the second argument is a key looked up in it; a null manager
            // gives the fallback format.
            assertEquals("06/10/2024", CommonDateFunctionsKt.formatDate(instant, "any_key", (PhraseManager) null));
            // Answers only the key date_format and returns null for every other key.
            PhraseManager phrases = key -> key.equals("date_format") ? "dd.MM.yyyy" : null;
            assertEquals("10.06.2024", CommonDateFunctionsKt.formatDate(instant, "date_format", phrases));
            // A key the manager does not know also gives the fallback.
            assertEquals("06/10/2024", CommonDateFunctionsKt.formatDate(instant, "missing", phrases));
        }

        @Test
        public void cardsExpiringBeforeTheComparisonMonthAreFlagged() {
            // from December 2024, three months ahead reaches March 2025
            assertTrue(CommonDateFunctionsKt.isExpiringWithinMonths(2025, 1, 3, 2024, 12));
            // June 2025 lies beyond March 2025, so it is not flagged; June 2024 has already
            // passed, so it is.
            assertFalse(CommonDateFunctionsKt.isExpiringWithinMonths(2025, 6, 3, 2024, 12));
            assertTrue(CommonDateFunctionsKt.isExpiringWithinMonths(2024, 6, 3, 2024, 12));
        }

        @Test
        public void expiryExactlyAtTheLimitCounts() {
            // The ZonedDateTime form compares instants, not months: exactly three months ahead
            // counts, one second more does not.
            ZonedDateTime now = ZonedDateTime.parse("2024-01-15T10:00:00Z");
            assertTrue(CommonDateFunctionsKt.isExpiringWithinMonths(now.plusMonths(3), now, 3));
            assertTrue(CommonDateFunctionsKt.isExpiringWithinMonths(now.plusMonths(1), now, 3));
            assertFalse(CommonDateFunctionsKt.isExpiringWithinMonths(now.plusMonths(3).plusSeconds(1), now, 3));
        }
    }

    /**
     * Ticket state from the real TicketStateManager and its two calculators, with fakes in place
     * of rules, catalog and stored tickets.
     */
    public static class TicketStates {

        /** Rules engine answering as told, recording what it was asked. */
        static class FakeRulesEngine implements RulesEngine {
            /**
             * Tests flip these flags to change the fake's answers; activeTicketsSeen records the
             * last list passed to meetDependenciesFunction.
             */
            boolean canActivate = true;
            boolean dependenciesMet = true;
            List<String> activeTicketsSeen;

            @Override
            public boolean canActivateFunction(List<String> productActivationSlugs, List<ActivationRule> activations,
                                               long currentTime, String timezoneId) {
                // The fake refuses by throwing and never returns false, so the UNAVAILABLE case
                // tests how the manager handles the exception.
                if (!canActivate) {
                    // the rules engine reports invalid slugs by throwing (a checked exception in Java)
                    CynenixRulesTest.<RuntimeException>sneakyThrow(new RuleException(productActivationSlugs, null));
                }
                return true;
            }

            @Override
            public Long computeExpirationDate(List<String> productExpirationRules, List<ExpirationRule> expirations,
                                              long validationTime, String businessEndOfDay, String timezoneId) {
                // No expiry is computed; the tests give tickets their validity times directly.
                return null;
            }

            @Override
            public boolean meetDependenciesFunction(List<String> activatedTickets, List<TicketsToVerify> ticketsToVerify,
                                                    long validationTime, List<Dependency> dependencies, String timezoneId) {
                activeTicketsSeen = activatedTickets;
                return dependenciesMet;
            }
        }

        static class FakeCatalog implements CatalogDao {
            @Override
            public List<ActivationRule> getActivations() {
                return Collections.emptyList();
            }

            @Override
            public ProductDataModel getProductById(String productId) {
                // Only "transfer" carries a list in the fourth argument, naming "base"; the
                // dependency test relies on this, and every other product has none.
                return productId.equals("transfer")
                        ? new ProductDataModel("transfer", null, null, Collections.singletonList("base"), null)
                        : new ProductDataModel(productId, null, null, null, null);
            }

            @Override
            public List<Dependency> getDependencies() {
                return Collections.emptyList();
            }

            @Override
            public List<ExpirationRule> getExpirations() {
                return Collections.emptyList();
            }
        }

        static class FakeTickets implements TicketDao {
            final List<TicketDataModel> tickets = new ArrayList<>();

            @Override
            public List<TicketDataModel> getByStatus(String status) {
                // Filters the in-memory list by exact status on each call, so tickets added during
                // a test are seen.
                List<TicketDataModel> found = new ArrayList<>();
                for (TicketDataModel ticket : tickets) {
                    if (status.equals(ticket.getStatus())) {
                        found.add(ticket);
                    }
                }
                return found;
            }
        }

        /**
         * JUnit builds a new instance per test method, so these fakes, their flags and the grace
         * period start fresh in every test.
         */
        private final FakeRulesEngine rules = new FakeRulesEngine();
        private final FakeTickets ticketDao = new FakeTickets();
        /**
         * Each calculator gets its own catalog fake; only the dependency calculator reads the
         * ticket store.
         */
        private final TicketStateManager manager = new TicketStateManager(
                new IsUnavailableTicketCalculator(rules, new FakeCatalog()),
                new MeetsDependencyCalculator(rules, ticketDao, new FakeCatalog()));

        private static TicketDataModel ticket(String productId, String status, Instant validFrom, Instant validTo, Instant sunset) {
            // Every ticket has id "1" and a product built with a one-item list; the arguments
            // after status are the valid-from, valid-to and sunset times.
            return new TicketDataModel("1", productId, new ProductDataModel(productId, Collections.singletonList("weekday"), null, null, null),
                    status, validFrom, validTo, sunset, null, null);
        }

        @Test
        public void cartAndServerTicketsKeepTheirStatus() {
            Instant now = Instant.now();
            // A TRANSIENT ticket stays TRANSIENT even though its valid-to time passed a minute
            // ago.
            assertEquals("TRANSIENT", manager.ticketState(ticket("p", "TRANSIENT", null, now.minusSeconds(60), null)));
            assertEquals("RETRIEVABLE", manager.ticketState(ticket("p", "RETRIEVABLE", null, null, null)));
        }

        @Test
        public void activatedTicketsAreActiveUntilTheyExpire() {
            Instant now = Instant.now();
            // An ACTIVE ticket turns EXPIRED once its valid-to time is in the past.
            assertEquals("ACTIVE", manager.ticketState(ticket("p", "ACTIVE", now.minusSeconds(60), now.plusSeconds(600), null)));
            assertEquals("EXPIRED", manager.ticketState(ticket("p", "ACTIVE", now.minusSeconds(600), now.minusSeconds(60), null)));
        }

        @Test
        public void gracePeriodDelaysExpiryAndDeletion() {
            Instant now = Instant.now();
            // With an hour of grace, a ticket that expired a minute ago stays ACTIVE and a stored
            // one past its sunset stays STORED; at zero grace the same stored ticket becomes
            // DELETE.
            manager.setGracePeriodInSeconds(3600);
            assertEquals("ACTIVE", manager.ticketState(ticket("p", "ACTIVE", now.minusSeconds(600), now.minusSeconds(60), null)));
            assertEquals("STORED", manager.ticketState(ticket("p", "STORED", null, null, now.minusSeconds(60))));
            manager.setGracePeriodInSeconds(0);
            assertEquals("DELETE", manager.ticketState(ticket("p", "STORED", null, null, now.minusSeconds(60))));
        }

        @Test
        public void storedTicketsAreAvailableUnlessTheRulesSayNo() {
            Instant now = Instant.now();
            TicketDataModel stored = ticket("p", "STORED", null, null, now.plusSeconds(86400));
            assertEquals("STORED", manager.ticketState(stored));
            // The fake now throws from canActivateFunction, and the manager reports the same
            // stored ticket as UNAVAILABLE.
            rules.canActivate = false;
            assertEquals("UNAVAILABLE", manager.ticketState(stored));
        }

        @Test
        public void dependentProductsNeedTheirBaseTicketActive() {
            Instant now = Instant.now();
            // Both stored tickets are ACTIVE by status, but "old" expired a minute ago.
            ticketDao.tickets.add(ticket("base", "ACTIVE", now.minusSeconds(60), now.plusSeconds(600), null));
            ticketDao.tickets.add(ticket("old", "ACTIVE", now.minusSeconds(600), now.minusSeconds(60), null));
            TicketDataModel transfer = ticket("transfer", "STORED", null, null, now.plusSeconds(86400));

            assertEquals("STORED", manager.ticketState(transfer));
            // Only "base" reaches the rules engine: the expired ticket is left out, and product
            // ids are passed rather than ticket ids, which are all "1" here.
            assertEquals(Collections.singletonList("base"), rules.activeTicketsSeen);
            // Same ticket, but the dependency check now fails, so the state becomes UNAVAILABLE.
            rules.dependenciesMet = false;
            assertEquals("UNAVAILABLE", manager.ticketState(transfer));
        }
    }

    /**
     * Payload version lookup, plus the byte layout and signature of a version 4 ticket payload.
     */
    public static class Payloads {

        @Test
        public void payloadVersionIsLookedUpByName() {
            // Lookup ignores case; null and unknown names give null.
            assertEquals(PayloadVersion.V4, PayloadVersion.Companion.fromString("v4"));
            assertEquals(PayloadVersion.V3, PayloadVersion.Companion.fromString("V3"));
            assertNull(PayloadVersion.Companion.fromString(null));
            assertNull(PayloadVersion.Companion.fromString("V9"));
        }

        @Test
        public void v4PayloadIsSignedWithTheAppIdAndGenerationTime() throws Exception {
            Locale saved = Locale.getDefault();
            // The payload embeds the default locale, so it is fixed to en_US for the expected
            // bytes and restored in finally.
            Locale.setDefault(Locale.US);
            try {
                AppIdManager appIds = new AppIdManager() {
                    private String id = "app-1";

                    @Override
                    public String getAppId() {
                        return id;
                    }

                    @Override
                    public void setAppId(String value) {
                        id = value;
                    }
                };
                // Fixed location; the payload stores each coordinate times 1000, rounded, so
                // 40.7128 becomes 40713.
                CynenixLocationManager location = () -> new CynenixLocation(40.7128f, -74.006f);
                // Ticket id 77, product id 12 and two instants whose epoch seconds reappear in the
                // payload.
                TicketDataModel ticket = new TicketDataModel("77", "12", null, "ACTIVE",
                        Instant.ofEpochSecond(1700000000L), null, null, "AQID", Instant.ofEpochSecond(1700000100L));

                // The second argument appears in the header right after the generation time.
                byte[] payload = Base64.decode(
                        new V4TicketPayloadGenerator(appIds, location).generatePayload(Collections.singletonList(ticket), 1699999000L),
                        Base64.NO_WRAP);

                // The first 20 bytes, the length of an HMAC-SHA1 result, are the signature;
                // everything after them is the signed data.
                byte[] signature = Arrays.copyOfRange(payload, 0, 20);
                byte[] data = Arrays.copyOfRange(payload, 20, payload.length);
                // ByteBuffer reads big-endian by default, so the multi-byte fields are checked in
                // network byte order.
                ByteBuffer buffer = ByteBuffer.wrap(data);
                assertEquals(1, buffer.get()); // ticket content
                assertEquals(4, buffer.get()); // version
                byte[] locale = new byte[5];
                buffer.get(locale);
                assertEquals("en_US", new String(locale, "UTF-8"));
                // The app id is prefixed by a single length byte.
                byte[] appId = new byte[buffer.get()];
                buffer.get(appId);
                assertEquals("app-1", new String(appId, "UTF-8"));
                // The generation time comes from the clock, so it is read without an assertion and
                // used below to rebuild the HMAC key.
                long generationTime = buffer.getInt();
                assertEquals(1699999000, buffer.getInt());
                assertEquals(40713, buffer.getInt());
                assertEquals(-74006, buffer.getInt());
                assertEquals(1, buffer.get()); // one ticket
                // Per ticket: product id, then ticket id, then the two instants in epoch seconds.
                assertEquals(12, buffer.getInt());
                assertEquals(77, buffer.getInt());
                assertEquals(1700000000, buffer.getInt());
                assertEquals(1700000100, buffer.getInt());
                assertEquals(1, buffer.get()); // SHA256 signature
                // A two-byte length precedes the ticket's signature bytes.
                assertEquals(3, buffer.getShort());
                byte[] ticketSignature = new byte[3];
                buffer.get(ticketSignature);
                assertArrayEquals(new byte[] {1, 2, 3}, ticketSignature);
                // No trailing bytes remain, so the layout above accounts for the whole payload.
                assertFalse(buffer.hasRemaining());

                Mac mac = Mac.getInstance("HmacSHA1");
                // The HMAC key is the app id followed by the generation time in decimal, and the
                // MAC covers only the data after the signature.
                mac.init(new SecretKeySpec(("app-1" + generationTime).getBytes("UTF-8"), "HmacSHA1"));
                assertArrayEquals(mac.doFinal(data), signature);
            } finally {
                Locale.setDefault(saved);
            }
        }
    }

    /**
     * Swipe direction from two points or from an angle, plus name lookups and validation of
     * configuration models.
     */
    public static class SwipesAndConfiguration {

        @Test
        public void swipeDirectionFollowsTheAngleOnScreen() {
            assertEquals(SwipeDirection.RIGHT, SwipeGestureListener.Companion.getDirection(0f, 0f, 10f, 0f));
            // Screen y grows downward, so a negative y change is UP.
            assertEquals(SwipeDirection.UP, SwipeGestureListener.Companion.getDirection(0f, 0f, 0f, -10f));
            // The dominant axis wins: a mostly leftward move with a small downward part is LEFT.
            assertEquals(SwipeDirection.LEFT, SwipeGestureListener.Companion.getDirection(0f, 0f, -10f, 1f));
            assertEquals(SwipeDirection.DOWN, SwipeGestureListener.Companion.getDirection(0f, 0f, 1f, 10f));
            // At the boundary angles, 45 degrees goes to UP, 135 to LEFT and 315 to RIGHT.
            assertEquals(SwipeDirection.UP, SwipeGestureListener.Companion.fromAngle(45.0));
            assertEquals(SwipeDirection.RIGHT, SwipeGestureListener.Companion.fromAngle(315.0));
            assertEquals(SwipeDirection.LEFT, SwipeGestureListener.Companion.fromAngle(135.0));
        }

        @Test
        public void weekdaysAndFeatureFlagsAreLookedUpByName() {
            assertEquals(Weekday.MONDAY, TimeRule.Companion.weekDayFrom("MONDAY"));
            // Weekday lookup is exact and case-sensitive; lowercase and null give null.
            assertNull(TimeRule.Companion.weekDayFrom("monday"));
            assertNull(TimeRule.Companion.weekDayFrom(null));
            // Feature flags match a name written without underscores, and unknown or null names
            // give UNDEFINED instead of null.
            assertEquals(FeatureFlagType.RUNTIME_CONFIG_SYNC, FeatureFlagType.Companion.fromName("RUNTIMECONFIGSYNC"));
            assertEquals(FeatureFlagType.UNDEFINED, FeatureFlagType.Companion.fromName("nothing"));
            assertEquals(FeatureFlagType.UNDEFINED, FeatureFlagType.Companion.fromName(null));
        }

        @Test
        public void parsedModelsMissingRequiredValuesFailValidation() {
            Gson gson = new Gson();
            // The sub flag has a name but no isActive and still passes, so only its name is
            // required here.
            Flag good = gson.fromJson("{\"featureName\":\"runtimeConfigSync\",\"isActive\":true,"
                    + "\"subFlags\":[{\"featureName\":\"cashPayments\"}]}", Flag.class);
            // The string argument is the JSON path prefix used when a failure is reported.
            good.validateModel("features.flags[0]");

            Flag badChild = gson.fromJson("{\"featureName\":\"runtimeConfigSync\",\"subFlags\":[{\"isActive\":true}]}", Flag.class);
            try {
                badChild.validateModel("features.flags[0]");
                fail("a sub flag without a name must not pass");
            } catch (ModelValidationException e) {
                // The reported path extends the prefix with the failing sub flag's position.
                assertEquals("features.flags[0].subFlags[0]", e.getJsonPath());
            }
        }
    }

    /**
     * Menu navigation: the tracker records choices step by step, and the engine turns them into a
     * product through the map nodes.
     */
    public static class ProductSelection {

        /**
         * New per test method, since JUnit builds a new instance each time.
         */
        private final ProductBuilderEngine engine = new ProductBuilderEngine();
        private final MenuNodeTracker tracker = new MenuNodeTracker();

        private static MenuNodeProduct product(String key, Integer price) {
            // A product's text is its key plus "_text", and its last flag is false.
            return new MenuNodeProduct(key, key + "_text", price, false);
        }

        /**
         * Origin, then destination, from zones a, b and c; the fares map reads both steps and has
         * no row for zone c.
         */
        private void zoneMenu(boolean unordered, Integer abPrice) {
            // The rows are b-a, a-b and a-a; fare_ab's price is the parameter, so a null price can
            // be tried.
            tracker.start(Arrays.<MenuNode>asList(
                    new MenuNodeList("origin", "origin_text", Arrays.asList("a", "b", "c"), "destination"),
                    new MenuNodeList("destination", "destination_text", Arrays.asList("a", "b", "c"), "fares"),
                    new MenuNodeProduct("a", "a_text", null, false),
                    new MenuNodeProduct("b", "b_text", null, false),
                    new MenuNodeProduct("c", "c_text", null, false),
                    new MenuNodeMap("fares", null, Arrays.asList("origin", "destination"),
                            Arrays.asList(Arrays.asList("b", "a", "fare_ba"), Arrays.asList("a", "b", "fare_ab"),
                                    Arrays.asList("a", "a", "fare_ba")),
                            false, unordered),
                    product("fare_ba", 300),
                    product("fare_ab", abPrice)), "origin");
        }

        private MenuNode node(String key) {
            // Nodes are looked up through the engine against the tracker's current menu.
            return engine.lookupNodeByKey(key, tracker);
        }

        @Test
        public void mapRowsMatchInStepOrderUnlessUnordered() {
            zoneMenu(false, 250);
            // Origin a, then destination b.
            tracker.selectNode(node("a"));
            tracker.selectNode(node("b"));
            // In step order only the a-b row matches.
            assertEquals("fare_ab", engine.generateSelectedProductNode(tracker).getKey());

            zoneMenu(true, 250);
            tracker.selectNode(node("a"));
            tracker.selectNode(node("b"));
            // Unordered, the first row b-a already matches a and b, so rows are tried in list
            // order and the first match wins.
            assertEquals("fare_ba", engine.generateSelectedProductNode(tracker).getKey());
        }

        @Test
        public void choicesBecomeTheProductTheyLeadToOrAreHidden() {
            zoneMenu(false, 250);
            tracker.selectNode(node("a"));

            // With a as origin, choice b becomes the product its row leads to, keeping b's text
            // and taking fare_ab's price of 250; the lookup maps the derived node back to b.
            MenuNode derived = engine.transformToDerivedMenuNode(node("b"), tracker);
            assertEquals(new MenuNodeProduct("fare_ab", "b_text", 250, false), derived);
            assertEquals(node("b"), engine.lookupTransformedNode(derived));
            // the origin already chosen (though a row a-a exists), and a destination no row leads to
            assertNull(engine.transformToDerivedMenuNode(node("a"), tracker));
            assertNull(engine.transformToDerivedMenuNode(node("c"), tracker));

            // Same menu, with fare_ab unpriced.
            zoneMenu(false, null);
            tracker.selectNode(node("a"));
            assertNull("a fare without a price is not offered", engine.transformToDerivedMenuNode(node("b"), tracker));
        }

        @Test
        public void groupAsKeyMapsReadTheGroupOfTheChoice() {
            // Each pass restarts the tracker with the same menu, differing only in the map's
            // group-as-key flag.
            for (boolean groupAsKey : new boolean[]{true, false}) {
                tracker.start(Arrays.<MenuNode>asList(
                        new MenuNodeList("rider", "rider_text", Arrays.asList("adults", "child"), "fares"),
                        new MenuNodeGroup("adults", "adults_text", Arrays.asList("adult", "senior"), null),
                        product("adult", null), product("senior", null), product("child", null),
                        new MenuNodeMap("fares", null, Collections.singletonList("rider"),
                                Arrays.asList(Arrays.asList("adults", "adult_fare"), Arrays.asList("senior", "senior_fare")),
                                groupAsKey, false),
                        product("adult_fare", 250), product("senior_fare", 100)), "rider");
                tracker.selectNode(node("senior"));
                // Senior sits in group adults: read as its group, the adults row gives adult_fare;
                // read as itself, the senior row gives senior_fare.
                assertEquals(groupAsKey ? "adult_fare" : "senior_fare", engine.generateSelectedProductNode(tracker).getKey());
            }
        }

        @Test
        public void stepLookupHoldsTheStepItsChoicesAndTheirGroupsItems() {
            tracker.start(Arrays.<MenuNode>asList(
                    new MenuNodeList("rider", "rider_text", Arrays.asList("adults", "child"), null),
                    new MenuNodeGroup("adults", "adults_text", Arrays.asList("adult", "senior"), null),
                    product("adult", 250), product("senior", 100), product("child", 50), product("other", 1)), "rider");

            // Index 0 is the first step, rider; its lookup holds the step, its two choices and the
            // group's two items, but not "other", which nothing leads to.
            Map<String, MenuNode> lookup = engine.generateNodeLookupAtIndex(0, tracker);
            assertEquals(new java.util.TreeSet<>(Arrays.asList("rider", "adults", "child", "adult", "senior")),
                    new java.util.TreeSet<>(lookup.keySet()));
            assertEquals(node("senior"), lookup.get("senior"));
        }
    }
}
