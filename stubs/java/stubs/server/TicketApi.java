// Part of the stand-in ticketing API server (see StubServer): issued tickets and what can be done
// with them - lists (available, expired), activation (one or many, with the validity window from
// the fare), validation, uses, zones and zone transfer, moving to another device, reservations,
// sending to another member - plus paratransit reload items and manual paratransit tickets.
package stubs.server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.*;

final class TicketApi {
    private TicketApi() {
    }

    static void register(StubServer s) {
        s.member("GET", "/tickets/available", r -> grouped(r.state, r.member, false));
        s.member("GET", "/tickets/expired", r -> grouped(r.state, r.member, true));
        s.member("GET", "/consumer/ticket/{ticketId}", r -> obj("inspections", liveList(owned(r, r.path("ticketId")), "inspections")));
        s.member("POST", "/tickets/reserve", TicketApi::reserve);
        // Open: My Tickets asks it for a guest too, and the app logs out on any 401.
        s.open("GET", "/switch-device/transferable-tickets-count", TicketApi::transferableCount);
        s.member("POST", "/switch-device-all", TicketApi::switchDevice);
        s.member("POST", "/activate/ticket/", r -> activate(r, r.body()));
        s.member("POST", "/activate/tickets/", TicketApi::activateMany);
        s.member("POST", "/validate/ticket/", TicketApi::validate);
        s.member("POST", "/transfer/ticket/", TicketApi::moveToDevice);
        s.member("GET", "/routes/zones/{ticketId}", TicketApi::availableZones);
        s.member("GET", "/transfer/zones/{ticketId}", TicketApi::transferZones);
        s.member("POST", "/cart/transfer/", TicketApi::transferZone);
        s.member("GET", "/tickets/sents", r -> liveList(r.member, "_recipients"));
        s.member("POST", "/ticket/search-recipient", TicketApi::searchRecipients);
        s.member("POST", "/ticket/send", TicketApi::send);
        s.member("POST", "/tickets/paratransit/", TicketApi::paratransitTicket);
        // Registered last: its first segment is a parameter.
        s.member("GET", "/{paratransitReloadFareType}/items/", TicketApi::reloadItems);
    }

    // ---- issuing ----

    /** Issues one ticket for a bought fare item to a member (RouteTicket fields; "_" ones are kept back). */
    static Map<String, Object> issue(State state, Map<String, Object> member, Map<String, Object> item, Map<String, Object> line, String orderNo) {
        Map<String, Object> ft = map(item.get("_fareType"));
        Map<String, Object> rule = map(item.get("_ticket"));
        long now = now();
        String id;
        do {
            id = String.valueOf(10000000 + state.nextId() * 7919L % 90000000);
        } while (state.tickets.containsKey(id));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("ticketId", id);
        t.put("ticketNo", String.format("%s-%06d", orderNo, state.nextId()));
        t.put("itemId", item.get("itemId"));
        t.put("orderItemId", line == null ? null : line.get("orderItemId"));
        t.put("itemName", item.get("itemName"));
        t.put("confirmationText", item.get("confirmationText"));
        t.put("itemType", rule.get("itemType"));
        t.put("fareType", ft.get("fareType"));
        t.put("baseType", rule.get("baseType"));
        t.put("price", line == null ? item.get("price") : line.get("price"));
        t.put("imageUrl", ft.get("imageUrl"));
        t.put("ticketBackgroundColor", rule.get("ticketBackgroundColor"));
        t.put("createDate", now);
        if (rule.get("useByDays") != null) t.put("useByDate", now + longOf(rule.get("useByDays")) * 86400);
        if (rule.get("usageLimit") != null) {
            t.put("usageLimit", intOf(rule.get("usageLimit")));
            t.put("usesRemaining", intOf(rule.get("usageLimit")));
        }
        t.put("reactivationDuration", rule.get("reactivationDuration"));
        if (rule.get("duration") != null) t.put("duration", rule.get("duration"));
        t.put("expireAtEndOfDay", bool(rule.get("expireAtEndOfDay")));
        t.put("isTransferable", bool(rule.get("isTransferable")));
        t.put("sendLimit", rule.get("sendLimit"));
        t.put("timesSent", 0);
        t.put("ticketActivationType", rule.get("ticketActivationType") == null ? 1 : intOf(rule.get("ticketActivationType")));
        t.put("reservationRequired", bool(item.get("_reservation")));
        t.put("deviceId", member.get("_deviceId"));
        t.put("inspections", new ArrayList<>());
        if (line != null && line.get("_routeId") != null && intOf(line.get("_routeId")) != 0) {
            Map<String, Object> route = state.route(intOf(line.get("_routeId")));
            t.put("routeId", route.get("routeId"));
            t.put("routeName", route.get("name"));
            t.put("shortRouteName", route.get("shortName"));
            if (line.get("_originStopId") != null) t.put("originStop", CatalogApi.tripStopView(state.stop(route, intOf(line.get("_originStopId"))), null, null));
            if (line.get("_destinationStopId") != null) t.put("destinationStop", CatalogApi.tripStopView(state.stop(route, intOf(line.get("_destinationStopId"))), null, null));
        }
        List<Map<String, Object>> trips = new ArrayList<>();
        if (line != null && line.get("_tripId") != null) {
            trips.add(tripEntry(state, CatalogApi.trip(state, intOf(line.get("_tripId"))), longOf(line.get("_tripDate"))));
        }
        // A reservation fare holds one reservation per ride on its route: the rides after the one
        // chosen in the cart (a round trip's return), or all of them when the cart chose no trip,
        // are open reservations, booked later through /tickets/reserve.
        Object tripRoute = trips.isEmpty() ? t.get("routeId") : trips.get(0).get("routeId");
        if (bool(item.get("_reservation")) && tripRoute != null) {
            for (int ride = trips.size(); ride < (t.get("usageLimit") == null ? 1 : intOf(t.get("usageLimit"))); ride++) {
                trips.add(openTripEntry(state, intOf(tripRoute)));
            }
        }
        t.put("trips", trips);
        t.put("_owner", member.get("memberId"));
        t.put("_valueId", ft.get("valueId"));
        t.put("_orderNo", orderNo);
        state.tickets.put(id, t);
        return t;
    }

    static Map<String, Object> tripEntry(State state, Map<String, Object> trip, long tripDate) {
        Map<String, Object> route = state.route(intOf(trip.get("routeId")));
        return obj("tripId", trip.get("tripId"), "routeId", trip.get("routeId"), "tripHeadSign", trip.get("tripHeadSign"),
                "routeName", route.get("name"), "tripDate", tripDate, "availableCapacity", CatalogApi.availableCapacity(state, trip, tripDate),
                "reservationId", state.nextId(), "seatName", null, "reservationStartDate", tripDate - 30 * 60,
                "reservationEndDate", tripDate + 2 * 60 * 60, "usageDate", null, "isCancelled", bool(trip.get("isCancelled")));
    }

    /** A reservation not booked on a trip yet: it has its id and route, no trip and no date. */
    static Map<String, Object> openTripEntry(State state, int routeId) {
        return obj("tripId", null, "routeId", routeId, "tripHeadSign", null, "routeName", state.route(routeId).get("name"),
                "tripDate", null, "availableCapacity", null, "reservationId", state.nextId(), "seatName", null,
                "reservationStartDate", null, "reservationEndDate", null, "usageDate", null, "isCancelled", false);
    }

    // ---- state and lists ----

    static boolean expired(Map<String, Object> t) {
        long now = now();
        if (t.get("cancelDate") != null) return true;
        if (t.get("expireDate") != null && longOf(t.get("expireDate")) < now) return true;
        return t.get("useByDate") != null && longOf(t.get("useByDate")) < now;
    }

    static boolean activeNow(Map<String, Object> t) {
        if (t.get("activationDate") == null || expired(t)) return false;
        if (t.get("duration") != null) return true;
        return t.get("reactivateAfterDate") == null || longOf(t.get("reactivateAfterDate")) > now();
    }

    static Map<String, Object> owned(Req r, String ticketId) {
        Map<String, Object> t = r.state.tickets.get(ticketId);
        if (t == null || intOf(t.get("_owner")) != r.memberId()) throw notFound("Ticket " + ticketId + " was not found.");
        return t;
    }

    static List<Map<String, Object>> tickets(State state, Map<String, Object> member) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : state.tickets.values()) {
            if (intOf(t.get("_owner")) == intOf(member.get("memberId"))) out.add(t);
        }
        return out;
    }

    /** The member's tickets, live or expired, grouped by fare type as TicketType. */
    private static Object grouped(State state, Map<String, Object> member, boolean wantExpired) {
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> t : tickets(state, member)) {
            if (expired(t) != wantExpired) continue;
            int valueId = intOf(t.get("_valueId"));
            Map<String, Object> g = groups.get(valueId);
            if (g == null) {
                Map<String, Object> ft = new LinkedHashMap<>();
                for (Map<String, Object> f : state.seedList("fareTypes")) {
                    if (intOf(f.get("valueId")) == valueId) ft = f;
                }
                g = obj("valueId", valueId, "code", ft.get("code"), "fareType", ft.get("fareType"),
                        "secondaryFareType", ft.get("secondaryFareType"), "backgroundImageUrl", ft.get("backgroundImageUrl"),
                        "imageUrl", ft.get("imageUrl"), "tickets", new ArrayList<>());
                groups.put(valueId, g);
            }
            liveList(g, "tickets").add(t);
        }
        return new ArrayList<>(groups.values());
    }

    // ---- activation and validation ----

    private static void inspection(Map<String, Object> t, String type, String stopName, Integer usageCount, long at) {
        Object until = t.get("reactivateAfterDate") != null ? t.get("reactivateAfterDate") : t.get("expireDate");
        liveList(t, "inspections").add(obj("routeName", t.get("routeName"), "stopName", stopName, "inspectionType", type,
                "activeUntil", until, "inspectedDate", at, "usageCount", usageCount));
    }

    private static void checkDevice(Map<String, Object> t, Map<String, Object> action) {
        if (t.get("deviceId") != null && action.get("deviceId") != null && !str(t.get("deviceId")).equals(str(action.get("deviceId")))) {
            throw bad("This ticket is held on another device. Move your tickets to this device first.");
        }
    }

    /** End of the validity of a duration ticket activated at a given instant. */
    static long durationEnd(Map<String, Object> t, long at) {
        Map<String, Object> d = map(t.get("duration"));
        int amount = intOf(d.get("amount"));
        String type = str(d.get("type")) == null ? "day" : str(d.get("type")).toLowerCase();
        ZonedDateTime start = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(at), ZoneId.systemDefault());
        if (type.startsWith("minute")) return at + amount * 60L;
        if (type.startsWith("hour")) return at + amount * 3600L;
        ZonedDateTime end = type.startsWith("month") ? start.plusMonths(amount) : type.startsWith("week") ? start.plusWeeks(amount) : start.plusDays(amount);
        if (bool(t.get("expireAtEndOfDay"))) {
            LocalDate last = end.toLocalDate().minusDays(1);
            return last.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1;
        }
        return end.toEpochSecond();
    }

    private static Map<String, Object> activate(Req r, Map<String, Object> action) {
        Map<String, Object> t = owned(r, str(action.get("ticketId")));
        if (expired(t)) throw bad("This ticket has expired.");
        checkDevice(t, action);
        boolean pass = t.get("duration") != null && t.get("usesRemaining") == null;
        if (!pass && activeNow(t)) throw bad("This ticket is already active.");
        int uses = action.get("usageCount") == null ? 1 : Math.max(1, intOf(action.get("usageCount")));
        int remaining = t.get("usesRemaining") == null ? 1 : intOf(t.get("usesRemaining"));
        if (!pass && uses > remaining) throw bad("Only " + remaining + " ride(s) remain on this ticket.");
        // A ticket bought without a route is used on the route the rider chose when activating.
        Map<String, Object> route = t.get("routeId") == null && intOf(action.get("routeId")) != 0 ? r.state.route(intOf(action.get("routeId"))) : null;
        long at = action.get("offlineActivateDate") != null ? Math.min(now(), longOf(action.get("offlineActivateDate"))) : now();
        if ("AmtrakStepUp".equals(t.get("itemType"))) {
            if (blank(action.get("amtrakTrainNumber")) || blank(action.get("amtrakFromStationCode")) || blank(action.get("amtrakToStationCode"))) {
                throw bad("Choose the Amtrak train and stations for this ticket.");
            }
            amtrakCheckIn(r.state, action, uses);
            t.put("amtrakTrainNumber", action.get("amtrakTrainNumber"));
            t.put("amtrakFromStationCode", action.get("amtrakFromStationCode"));
            t.put("amtrakToStationCode", action.get("amtrakToStationCode"));
        }
        if (route != null) {
            t.put("routeId", route.get("routeId"));
            t.put("routeName", route.get("name"));
            t.put("shortRouteName", route.get("shortName"));
        }
        if (pass) {
            if (t.get("activationDate") == null) {
                t.put("activationDate", at);
                t.put("expireDate", durationEnd(t, at));
            }
        } else {
            long minutes = t.get("reactivationDuration") == null ? 90 : longOf(t.get("reactivationDuration"));
            t.put("activationDate", at);
            t.put("reactivateAfterDate", at + minutes * 60);
            t.put("usageCount", uses);
            t.put("activeTicketsCount", uses);
            t.put("usesRemaining", remaining - uses);
            if (remaining - uses == 0) t.put("expireDate", at + minutes * 60);
            if (t.get("duration") != null && t.get("expireDate") == null) t.put("expireDate", durationEnd(t, at));
        }
        for (String k : new String[]{"lat", "lng", "accuracy", "course", "speed", "alt", "locationTimestamp", "location"}) {
            if (action.get(k) != null) t.put(k, action.get(k));
        }
        if (action.get("offlineActivateDate") != null) t.put("offlineActivateDate", action.get("offlineActivateDate"));
        if (t.get("deviceId") == null) t.put("deviceId", action.get("deviceId"));
        inspection(t, action.get("offlineActivateDate") != null ? "Offline Activation By User" : "Activation By User",
                str(action.get("runStopCode")), pass ? null : uses, at);
        return t;
    }

    /**
     * Checks the riders in on the partner's Amtrak train: it must call at both stations in that
     * order and have the seats. A failed check-in answers 500, which the app reads as the partner
     * refusing the check-in (it then shows AmtrakJourneyCheckinFailedMessage).
     */
    private static void amtrakCheckIn(State state, Map<String, Object> action, int riders) {
        for (Map<String, Object> train : state.seedList("amtrakTrains")) {
            if (!str(train.get("trainNumber")).equals(str(action.get("amtrakTrainNumber")))) continue;
            int from = -1, to = -1;
            List<Map<String, Object>> calls = maps(train.get("calls"));
            for (int i = 0; i < calls.size(); i++) {
                if (str(calls.get(i).get("stationCode")).equalsIgnoreCase(str(action.get("amtrakFromStationCode")))) from = i;
                if (str(calls.get(i).get("stationCode")).equalsIgnoreCase(str(action.get("amtrakToStationCode")))) to = i;
            }
            if (from >= 0 && to > from && intOf(train.get("seats")) >= riders) {
                train.put("seats", intOf(train.get("seats")) - riders);
                return;
            }
        }
        throw new StubServer.ApiError(500, "Amtrak train " + action.get("amtrakTrainNumber") + " could not be checked in.");
    }

    private static Object activateMany(Req r) {
        List<Map<String, Object>> done = new ArrayList<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        for (Map<String, Object> action : maps(r.body().get("tickets"))) {
            try {
                done.add(activate(r, action));
            } catch (StubServer.ApiError e) {
                Map<String, Object> t = r.state.tickets.get(str(action.get("ticketId")));
                boolean mine = t != null && intOf(t.get("_owner")) == r.memberId();
                errors.add(obj("message", e.getMessage(), "skipRetry", true, "ticket", mine ? t : null, "relatedTickets", new ArrayList<>()));
            }
        }
        return obj("processedTickets", done, "erroredTickets", errors);
    }

    private static Object validate(Req r) {
        Map<String, Object> action = r.body();
        Map<String, Object> t = owned(r, str(action.get("ticketId")));
        checkDevice(t, action);
        if (!activeNow(t)) throw bad("Only an active ticket can be validated.");
        inspection(t, "Validation", str(action.get("runStopCode")), intOrNull(t.get("usageCount")), now());
        return t;
    }

    private static Object moveToDevice(Req r) {
        Map<String, Object> action = r.body();
        Map<String, Object> t = owned(r, str(action.get("ticketId")));
        if (expired(t)) throw bad("This ticket has expired.");
        if (action.get("routeId") != null && t.get("routeId") != null && intOf(action.get("routeId")) != intOf(t.get("routeId"))) {
            throw bad("This ticket is for another route.");
        }
        if (blank(action.get("deviceId"))) throw bad("A device id is required.");
        t.put("deviceId", action.get("deviceId"));
        return t;
    }

    private static Object transferableCount(Req r) {
        int count = 0;
        if (r.member == null) return obj("count", count); // a guest holds no tickets
        for (Map<String, Object> t : tickets(r.state, r.member)) {
            if (!expired(t) && t.get("deviceId") != null && !str(t.get("deviceId")).equals(str(r.member.get("_deviceId")))) count++;
        }
        return obj("count", count);
    }

    private static Object switchDevice(Req r) {
        String device = r.query.get("deviceId");
        if (blank(device)) throw bad("A device id is required.");
        for (Map<String, Object> t : tickets(r.state, r.member)) {
            if (!expired(t)) t.put("deviceId", device);
        }
        r.member.put("_deviceId", device);
        return null;
    }

    // ---- zones and transfer ----

    private static Object availableZones(Req r) {
        Map<String, Object> t = owned(r, r.path("ticketId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> route : r.state.seedList("routes")) {
            if (t.get("routeId") == null || intOf(t.get("routeId")) == intOf(route.get("routeId"))) out.add(CatalogApi.routeView(route));
        }
        return out;
    }

    private static Object transferZones(Req r) {
        Map<String, Object> t = owned(r, r.path("ticketId"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (!bool(t.get("isTransferable")) || expired(t)) return out;
        for (Map<String, Object> route : r.state.seedList("routes")) {
            if (t.get("routeId") == null || intOf(t.get("routeId")) != intOf(route.get("routeId"))) out.add(CatalogApi.routeView(route));
        }
        return out;
    }

    /**
     * Moves an active transferable ticket to another route's zone. A zone with a transfer price
     * puts that fee in the member's cart, to be paid at checkout.
     */
    private static Object transferZone(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> t = owned(r, str(b.get("ticketId")));
        if (!bool(t.get("isTransferable"))) throw bad("This ticket cannot be transferred.");
        if (!activeNow(t)) throw bad("Only an active ticket can be transferred.");
        Map<String, Object> route = r.state.route(intOf(b.get("transferRouteId")));
        Map<String, Object> zone = null;
        for (Map<String, Object> st : maps(route.get("stops"))) {
            if (str(st.get("zoneId")).equals(str(b.get("transferZoneId"))) || str(st.get("name")).equals(str(b.get("transferZoneId")))) zone = st;
        }
        if (zone == null) throw notFound("Zone " + b.get("transferZoneId") + " is not on route " + route.get("name") + ".");
        double fee = dbl(zone.get("transferPrice"));
        if (fee > 0) {
            Map<String, Object> cart = OrderApi.cart(r.state, r.member);
            Map<String, Object> line = obj("orderItemId", r.state.nextId(), "orderId", intOf(cart.get("orderId")), "itemId", 0,
                    "itemName", "Transfer to " + route.get("name") + " " + zone.get("zoneName"), "fareType", t.get("fareType"),
                    "quantity", 1, "price", money(fee), "discount", 0.0, "shipping", 0.0, "lineTax", 0.0, "shippingTax", 0.0);
            line.put("_transferOf", t.get("ticketId"));
            liveList(cart, "items").add(line);
        }
        t.put("routeId", route.get("routeId"));
        t.put("routeName", route.get("name"));
        t.put("shortRouteName", route.get("shortName"));
        inspection(t, "Transfer", str(zone.get("name")), intOrNull(t.get("usageCount")), now());
        return t;
    }

    // ---- reservations ----

    private static Object reserve(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> t = owned(r, str(b.get("ticketId")));
        if (expired(t)) throw bad("This ticket has expired.");
        if (!bool(t.get("reservationRequired")) && liveList(t, "trips").isEmpty()) throw bad("This ticket has no reservation.");
        if (t.get("activationDate") != null) throw bad("The reservation of an activated ticket cannot be changed.");
        int routeId = intOf(b.get("routeId"));
        long when = longOf(b.get("tripDateTime"));
        r.state.route(routeId);
        LocalDate day = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(when), ZoneId.systemDefault()).toLocalDate();
        Map<String, Object> chosen = null;
        long start = 0;
        for (LocalDate d = day.minusDays(1); !d.isAfter(day); d = d.plusDays(1)) {
            for (Map<String, Object> trip : CatalogApi.tripsOf(r.state, routeId)) {
                if (CatalogApi.runsOn(trip, d) && CatalogApi.startTime(trip, d) == when) {
                    chosen = trip;
                    start = when;
                }
            }
        }
        if (chosen == null) throw notFound("No trip on this route leaves at that time.");
        if (when < now()) throw bad("This trip has already left.");
        List<Map<String, Object>> trips = liveList(t, "trips");
        for (Map<String, Object> held : trips) {
            if (intOf(held.get("tripId")) == intOf(chosen.get("tripId")) && longOf(held.get("tripDate")) == start) return t;
        }
        if (CatalogApi.availableCapacity(r.state, chosen, start) < 1) throw bad("This trip is full.");
        // An open reservation is booked first; otherwise the held one in the chosen trip's
        // direction (the only one, on a one-ride ticket) is replaced, keeping its place.
        int replaced = -1;
        for (int i = 0; i < trips.size() && replaced < 0; i++) {
            if (trips.get(i).get("tripDate") == null) replaced = i;
        }
        for (int i = 0; i < trips.size() && replaced < 0; i++) {
            Map<String, Object> held = trips.get(i);
            if (trips.size() == 1 || bool(CatalogApi.trip(r.state, intOf(held.get("tripId"))).get("isInbound")) == bool(chosen.get("isInbound"))) replaced = i;
        }
        if (replaced < 0) throw bad("No reservation on this ticket runs in that direction.");
        trips.set(replaced, tripEntry(r.state, chosen, start));
        return t;
    }

    // ---- sending ----

    static Map<String, Object> recipient(Map<String, Object> m) {
        return obj("memberId", m.get("memberId"), "firstName", m.get("firstName"), "lastName", m.get("lastName"), "phone", m.get("phone"));
    }

    /** Members whose name matches and whose email (login) or phone matches exactly. */
    private static Object searchRecipients(Req r) {
        Map<String, Object> b = r.body();
        if (blank(b.get("email")) && blank(b.get("phone"))) throw bad("Enter the recipient's email or phone number.");
        String phone = blank(b.get("phone")) ? null : str(b.get("phone")).replaceAll("[^0-9]", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : r.state.members.values()) {
            if (m == r.member) continue;
            if (!blank(b.get("firstName")) && !str(b.get("firstName")).trim().equalsIgnoreCase(str(m.get("firstName")))) continue;
            if (!blank(b.get("lastName")) && !str(b.get("lastName")).trim().equalsIgnoreCase(str(m.get("lastName")))) continue;
            boolean byEmail = !blank(b.get("email")) && str(b.get("email")).trim().equalsIgnoreCase(str(m.get("_login")));
            boolean byPhone = phone != null && m.get("phone") != null && phone.equals(str(m.get("phone")).replaceAll("[^0-9]", ""));
            if (byEmail || byPhone) out.add(recipient(m));
        }
        return out;
    }

    private static Object send(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> t = owned(r, str(b.get("ticketId")));
        Map<String, Object> to = r.state.members.get(intOf(b.get("recipientMemberId")));
        if (to == null) throw notFound("The recipient was not found.");
        if (to == r.member) throw bad("You cannot send a ticket to yourself.");
        if (expired(t)) throw bad("This ticket has expired.");
        if (t.get("activationDate") != null) throw bad("An activated ticket cannot be sent.");
        int sent = intOf(t.get("timesSent"));
        if (t.get("sendLimit") != null && sent >= intOf(t.get("sendLimit"))) throw bad("This ticket cannot be sent again.");
        t.put("_owner", to.get("memberId"));
        t.put("timesSent", sent + 1);
        t.put("deviceId", to.get("_deviceId"));
        List<Map<String, Object>> recent = liveList(r.member, "_recipients");
        recent.removeIf(x -> intOf(x.get("memberId")) == intOf(to.get("memberId")));
        recent.add(0, recipient(to));
        return null;
    }

    // ---- paratransit ----

    private static Object reloadItems(Req r) {
        String code = r.path("paratransitReloadFareType");
        for (Map<String, Object> ft : r.state.seedList("fareTypes")) {
            if (code.equalsIgnoreCase(str(ft.get("code")))) return ft;
        }
        throw notFound("No fare type " + code + ".");
    }

    /** A manual paratransit trip: its fare (within the system's limits) is paid from the paratransit card. */
    private static Object paratransitTicket(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> p = map(r.member.get("_paratransit"));
        if (p.get("paratransitApprovedDate") == null) throw bad("Your paratransit account is not approved.");
        Map<String, Object> w = OrderApi.wallet(r.member, str(b.get("smartCardId")));
        if (!str(w.get("id")).equals(str(p.get("_walletId")))) throw bad("This card is not your paratransit card.");
        double price = money(dbl(b.get("price")));
        String min = new OrderApi.SysParam(r.state, "ParatransitTicketMinimumPrice").value;
        String max = new OrderApi.SysParam(r.state, "ParatransitTicketMaximumPrice").value;
        if (price <= 0 || (min != null && price < dbl(min)) || (max != null && price > dbl(max))) {
            throw bad("The fare must be between " + min + " and " + max + ".");
        }
        OrderApi.debit(r.state, r.member, w, price, "Paratransit trip", "Manual ticket");
        Map<String, Object> item = null;
        for (Map<String, Object> ft : r.state.seedList("fareTypes")) {
            if (bool(ft.get("_manualParatransit"))) item = r.state.item(intOf(maps(ft.get("items")).get(0).get("itemId")));
        }
        if (item == null) throw bad("Manual paratransit tickets are not offered.");
        Map<String, Object> line = obj("price", price);
        Map<String, Object> t = issue(r.state, r.member, item, line, "P" + r.state.nextId());
        return t;
    }
}
