// Part of the stand-in ticketing API server (see StubServer): settings, routes and stops,
// schedules, fare tables, fare types, train status, vehicle positions and Amtrak step-up data,
// all computed from the seeded routes, trips and fares.
package stubs.server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.State.*;

final class CatalogApi {
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private CatalogApi() {
    }

    static void register(StubServer s) {
        s.open("GET", "/settings/params/", r -> r.state.seedList("sysParams"));
        s.open("GET", "/settings/params/consumer", r -> r.state.seedList("sysParams"));
        s.open("GET", "/settings/params/paratransit", r -> r.state.seedList("paratransitSysParams"));
        s.open("GET", "/settings/menu", r -> r.state.seedList("menu"));
        s.open("GET", "/schedule/routes", CatalogApi::routes);
        s.open("GET", "/schedule/stops", CatalogApi::routeStops);
        s.open("GET", "/schedule/{routeId}", CatalogApi::scheduleInformation);
        s.open("POST", "/schedule/dailyschedule", CatalogApi::routeSchedule);
        s.open("GET", "/schedule/train-status/{stopId}/{startDate}/{endDate}", CatalogApi::trainStatus);
        s.open("GET", "/route/{transferRouteId}/schedule/{selectedDate}", CatalogApi::tripsForDay);
        s.open("GET", "/route/{transferRouteId}/schedule/{selectedDate}/reservation/{reservationId}", CatalogApi::tripsForDay);
        s.open("GET", "/route/{transferRouteId}/schedule-day/{selectedDate}", CatalogApi::dailySchedule);
        s.open("GET", "/faretable/{routeId}/origin-stops", CatalogApi::originStops);
        s.open("GET", "/faretable/{routeId}/origin-stop/{originStopId}/destination-stops", CatalogApi::destinationStops);
        s.open("GET", "/faretypes", CatalogApi::fareTypes);
        s.open("GET", "/faretypes/{routeId}/origin-stop/{originStopId}/destination-stop/{destinationStopId}", CatalogApi::fareTypesForTrip);
        s.open("GET", "/vehicles/map-positions", CatalogApi::vehiclePositions);
        s.open("GET", "/amtrak/stations", r -> r.state.seedList("amtrakStations"));
        s.open("GET", "/amtrak/trains/{fromStation}/{toStation}/{ticketNumber}/{usageCount}", CatalogApi::amtrakTrains);
    }

    // ---- routes and stops ----

    /** A route as the app's Route model: its stops as ScheduleRouteStop, parking stops as RouteStop. */
    static Map<String, Object> routeView(Map<String, Object> route) {
        List<Map<String, Object>> stops = new ArrayList<>();
        List<Map<String, Object>> parking = new ArrayList<>();
        for (Map<String, Object> st : maps(route.get("stops"))) {
            stops.add(obj("stopId", st.get("stopId"), "stopName", st.get("name"), "transferPrice", st.get("transferPrice"),
                    "zoneId", st.get("zoneId"), "zoneName", st.get("zoneName")));
            if (st.get("parking") != null) parking.add(parkingView(st));
        }
        return obj("routeId", route.get("routeId"), "name", route.get("name"), "shortName", route.get("shortName"),
                "stops", stops, "parkingStops", parking, "parkingUpdatedDate", str(now()));
    }

    /** A stop with parking as the app's RouteStop. */
    static Map<String, Object> parkingView(Map<String, Object> stop) {
        return obj("name", stop.get("name"), "freeSpaces", map(stop.get("parking")).get("freeSpaces"));
    }

    /** A stop as the app's ScheduleTripStop, with optional shown times. */
    static Map<String, Object> tripStopView(Map<String, Object> stop, String departure, String arrival) {
        return obj("stopId", stop.get("stopId"), "name", stop.get("name"), "description", stop.get("description"),
                "lat", stop.get("lat"), "lng", stop.get("lng"), "zoneName", stop.get("zoneName"), "zoneCode", stop.get("zoneId"),
                "scheduledDepartureTime", departure, "scheduledArrivalTime", arrival);
    }

    private static Object routes(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> route : r.state.seedList("routes")) out.add(routeView(route));
        return out;
    }

    private static Object routeStops(Req r) {
        List<Map<String, Object>> stops = new ArrayList<>();
        for (Map<String, Object> route : r.state.seedList("routes")) {
            if (r.query.get("routeId") != null && intOf(r.query.get("routeId")) != intOf(route.get("routeId"))) continue;
            for (Map<String, Object> st : maps(route.get("stops"))) {
                if (st.get("parking") != null) stops.add(parkingView(st));
            }
        }
        return obj("stops", stops, "parkingUpdatedDate", str(now()));
    }

    private static Object scheduleInformation(Req r) {
        Map<String, Object> route = r.state.route(r.pathInt("routeId"));
        return obj("routeId", route.get("routeId"), "routeName", route.get("name"),
                "description", route.get("description"), "scheduleUrl", route.get("scheduleUrl"));
    }

    private static Object originStops(Req r) {
        Map<String, Object> route = r.state.route(r.pathInt("routeId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : maps(route.get("stops"))) out.add(tripStopView(st, null, null));
        return out;
    }

    private static Object destinationStops(Req r) {
        Map<String, Object> route = r.state.route(r.pathInt("routeId"));
        int origin = r.pathInt("originStopId");
        r.state.stop(route, origin);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : maps(route.get("stops"))) {
            if (intOf(st.get("stopId")) != origin) out.add(tripStopView(st, null, null));
        }
        return out;
    }

    // ---- schedules ----

    /** The service day from "M-d-yyyy" (as ConsumerAPI formats it) or epoch seconds. */
    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("M-d-yyyy"));
        } catch (DateTimeParseException e) {
            try {
                return ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(longOf(text)), ZoneId.systemDefault()).toLocalDate();
            } catch (RuntimeException e2) {
                throw bad("Invalid date: " + text);
            }
        }
    }

    /** Epoch seconds of a seed time "HH:mm" (hours may pass 24 for after midnight) on a day. */
    static long at(LocalDate day, String hhmm) {
        String[] p = hhmm.split(":");
        int h = Integer.parseInt(p[0]);
        int m = Integer.parseInt(p[1]);
        return day.plusDays(h / 24).atTime(LocalTime.of(h % 24, m)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static String shown(long epochSeconds) {
        return ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault()).format(SHOWN_TIME);
    }

    static List<Map<String, Object>> tripsOf(State state, int routeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : state.seedList("trips")) {
            if (intOf(t.get("routeId")) == routeId) out.add(t);
        }
        return out;
    }

    static Map<String, Object> trip(State state, int tripId) {
        for (Map<String, Object> t : state.seedList("trips")) {
            if (intOf(t.get("tripId")) == tripId) return t;
        }
        throw notFound("Trip " + tripId + " was not found.");
    }

    /** Whether the trip runs on that day (seed "days": ISO weekday numbers, default every day). */
    static boolean runsOn(Map<String, Object> trip, LocalDate day) {
        if (!(trip.get("days") instanceof List)) return true;
        for (Object d : (List<?>) trip.get("days")) {
            if (intOf(d) == day.getDayOfWeek().getValue()) return true;
        }
        return false;
    }

    static long startTime(Map<String, Object> trip, LocalDate day) {
        return at(day, str(maps(trip.get("stopTimes")).get(0).get("time")));
    }

    /** Seats left on a trip on a day: its capacity less the reservations held on tickets. */
    static int availableCapacity(State state, Map<String, Object> trip, long tripDate) {
        int taken = 0;
        for (Map<String, Object> ticket : state.tickets.values()) {
            if (ticket.get("cancelDate") != null) continue;
            for (Map<String, Object> t : maps(ticket.get("trips"))) {
                if (intOf(t.get("tripId")) == intOf(trip.get("tripId")) && longOf(t.get("tripDate")) == tripDate) taken++;
            }
        }
        return Math.max(0, intOf(trip.get("capacity")) - taken);
    }

    static Map<String, Object> tripView(State state, Map<String, Object> trip, LocalDate day) {
        long start = startTime(trip, day);
        return obj("tripId", trip.get("tripId"), "availableCapacity", availableCapacity(state, trip, start),
                "tripHeadSign", trip.get("tripHeadSign"), "isInbound", bool(trip.get("isInbound")),
                "tripStartTime", start, "isNextDay", at(day, "00:00") + 86400 <= start);
    }

    private static List<Map<String, Object>> stopTimesView(State state, Map<String, Object> route, Map<String, Object> trip, LocalDate day) {
        List<Map<String, Object>> stops = new ArrayList<>();
        for (Map<String, Object> st : maps(trip.get("stopTimes"))) {
            String time = shown(at(day, str(st.get("time"))));
            stops.add(tripStopView(state.stop(route, intOf(st.get("stopId"))), time, time));
        }
        return stops;
    }

    private static Object tripsForDay(Req r) {
        LocalDate day = day(r.path("selectedDate"));
        int routeId = r.pathInt("transferRouteId");
        r.state.route(routeId);
        // For a replacement the trip already held by that reservation is not offered again.
        Integer heldTrip = null;
        if (r.path("reservationId") != null) {
            for (Map<String, Object> ticket : r.state.tickets.values()) {
                for (Map<String, Object> t : maps(ticket.get("trips"))) {
                    if (t.get("reservationId") != null && intOf(t.get("reservationId")) == r.pathInt("reservationId")) {
                        heldTrip = intOf(t.get("tripId"));
                    }
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> trip : tripsOf(r.state, routeId)) {
            if (!runsOn(trip, day) || (heldTrip != null && heldTrip == intOf(trip.get("tripId")))) continue;
            out.add(tripView(r.state, trip, day));
        }
        out.sort((a, b) -> Long.compare(longOf(a.get("tripStartTime")), longOf(b.get("tripStartTime"))));
        return out;
    }

    private static Object dailySchedule(Req r) {
        LocalDate day = day(r.path("selectedDate"));
        Map<String, Object> route = r.state.route(r.pathInt("transferRouteId"));
        List<Map<String, Object>> in = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> trip : tripsOf(r.state, intOf(route.get("routeId")))) {
            if (!runsOn(trip, day)) continue;
            Map<String, Object> v = tripView(r.state, trip, day);
            v.remove("availableCapacity");
            v.put("tripShortName", trip.get("tripShortName"));
            v.put("isCancelled", bool(trip.get("isCancelled")));
            v.put("stops", stopTimesView(r.state, route, trip, day));
            (bool(trip.get("isInbound")) ? in : out).add(v);
        }
        List<Map<String, Object>> outStops = new ArrayList<>();
        for (Map<String, Object> st : maps(route.get("stops"))) outStops.add(tripStopView(st, null, null));
        List<Map<String, Object>> inStops = new ArrayList<>(outStops);
        Collections.reverse(inStops);
        return obj("routeId", route.get("routeId"), "routeName", route.get("name"), "routeShortName", route.get("shortName"),
                "routeMapUrl", route.get("routeMapUrl"), "inBoundTrips", in, "inBoundStops", inStops,
                "outBoundTrips", out, "outBoundStops", outStops);
    }

    private static Object routeSchedule(Req r) {
        Map<String, Object> body = r.body();
        Map<String, Object> route = r.state.route(intOf(body.get("routeId")));
        LocalDate day = body.get("date") == null ? LocalDate.now() : day(str(body.get("date")));
        List<Map<String, Object>> in = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        List<List<String>> inNames = new ArrayList<>();
        List<List<String>> outNames = new ArrayList<>();
        for (Map<String, Object> trip : tripsOf(r.state, intOf(route.get("routeId")))) {
            if (!runsOn(trip, day)) continue;
            Map<String, Object> v = tripView(r.state, trip, day);
            List<Map<String, Object>> stops = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Map<String, Object> st : maps(trip.get("stopTimes"))) {
                Map<String, Object> stop = r.state.stop(route, intOf(st.get("stopId")));
                long time = at(day, str(st.get("time")));
                stops.add(obj("stopId", stop.get("stopId"), "stopName", stop.get("name"), "departureTime", time, "arrivalTime", time));
                names.add(str(stop.get("name")));
            }
            v.put("stops", stops);
            (bool(trip.get("isInbound")) ? in : out).add(v);
            (bool(trip.get("isInbound")) ? inNames : outNames).add(names);
        }
        return obj("routeId", route.get("routeId"), "name", route.get("name"), "inBoundTrips", in, "inBoundStops", inNames,
                "outBoundTrips", out, "outBoundStops", outNames);
    }

    /** Departures from a stop between two instants (epoch seconds), as TrainStatusesResponse. */
    private static Object trainStatus(Req r) {
        int stopId = r.pathInt("stopId");
        long from = longOf(r.path("startDate"));
        long to = longOf(r.path("endDate"));
        List<Map<String, Object>> statuses = new ArrayList<>();
        Map<Map<String, Object>, Long> departs = new java.util.IdentityHashMap<>();
        for (Map<String, Object> route : r.state.seedList("routes")) {
            for (LocalDate day = LocalDate.now().minusDays(1); !day.isAfter(LocalDate.now().plusDays(1)); day = day.plusDays(1)) {
                for (Map<String, Object> trip : tripsOf(r.state, intOf(route.get("routeId")))) {
                    if (!runsOn(trip, day)) continue;
                    List<Map<String, Object>> times = maps(trip.get("stopTimes"));
                    for (int i = 0; i < times.size(); i++) {
                        if (intOf(times.get(i).get("stopId")) != stopId) continue;
                        long dep = at(day, str(times.get(i).get("time")));
                        if (dep < from || dep > to) continue;
                        String next = i + 1 < times.size() ? str(r.state.stop(route, intOf(times.get(i + 1).get("stopId"))).get("name")) : null;
                        String last = str(r.state.stop(route, intOf(times.get(times.size() - 1).get("stopId"))).get("name"));
                        statuses.add(obj("trainName", trip.get("tripShortName"), "destination", last, "nextStation", next,
                                "scheduledDeparture", shown(dep), "departureStatus", bool(trip.get("isCancelled")) ? "Cancelled" : "On Time",
                                "isInbound", bool(trip.get("isInbound")), "isAmtrak", false, "track", trip.get("track"),
                                "trackText", trip.get("track") == null ? null : "Track " + str(trip.get("track")),
                                "trainStatusId", trip.get("tripId"), "trainCars", new ArrayList<>()));
                        departs.put(statuses.get(statuses.size() - 1), dep);
                    }
                }
            }
        }
        statuses.sort(java.util.Comparator.comparing(departs::get));
        return obj("trainStatuses", statuses, "arrivalAlerts", new ArrayList<>(), "externalSchedules", new ArrayList<>(),
                "serviceAlerts", r.state.seedList("serviceAlerts"), "trainStatusLastUpdatedDate", str(now()));
    }

    /**
     * Trains running now, placed between the two stops they are travelling between, on the
     * map's grid (seed stops carry mapX/mapY).
     */
    private static Object vehiclePositions(Req r) {
        List<Map<String, Object>> positions = new ArrayList<>();
        long now = now();
        for (Map<String, Object> route : r.state.seedList("routes")) {
            for (LocalDate day = LocalDate.now().minusDays(1); !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
                for (Map<String, Object> trip : tripsOf(r.state, intOf(route.get("routeId")))) {
                    if (!runsOn(trip, day) || bool(trip.get("isCancelled"))) continue;
                    List<Map<String, Object>> times = maps(trip.get("stopTimes"));
                    for (int i = 0; i + 1 < times.size(); i++) {
                        long a = at(day, str(times.get(i).get("time")));
                        long b = at(day, str(times.get(i + 1).get("time")));
                        if (now < a || now >= b) continue;
                        Map<String, Object> s1 = r.state.stop(route, intOf(times.get(i).get("stopId")));
                        Map<String, Object> s2 = r.state.stop(route, intOf(times.get(i + 1).get("stopId")));
                        double f = (now - a) / (double) (b - a);
                        positions.add(obj("name", trip.get("tripShortName"), "routeId", route.get("routeId"), "isDelayed", false,
                                "axisX", (int) Math.round(dbl(s1.get("mapX")) + f * (dbl(s2.get("mapX")) - dbl(s1.get("mapX")))),
                                "axisY", (int) Math.round(dbl(s1.get("mapY")) + f * (dbl(s2.get("mapY")) - dbl(s1.get("mapY"))))));
                    }
                }
            }
        }
        return obj("vehicleMapPositions", positions, "vehiclePositionsLastUpdatedDate", now);
    }

    /** Amtrak trains of today between two stations, with seats for the riders asked for. */
    private static Object amtrakTrains(Req r) {
        String from = r.path("fromStation");
        String to = r.path("toStation");
        int riders = Math.max(1, intOf(r.path("usageCount")));
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.seedList("amtrakTrains")) {
            List<Map<String, Object>> calls = maps(t.get("calls"));
            int fi = -1, ti = -1;
            for (int i = 0; i < calls.size(); i++) {
                if (from.equalsIgnoreCase(str(calls.get(i).get("stationCode")))) fi = i;
                if (to.equalsIgnoreCase(str(calls.get(i).get("stationCode")))) ti = i;
            }
            if (fi < 0 || ti <= fi || intOf(t.get("seats")) < riders) continue;
            out.add(obj("trainName", t.get("trainName"), "trainNumber", t.get("trainNumber"),
                    "availableCount", str(t.get("seats")),
                    "fromStationScheduleTime", at(today, str(calls.get(fi).get("time"))),
                    "toStationScheduleTime", at(today, str(calls.get(ti).get("time")))));
        }
        return out;
    }

    // ---- fares ----

    /** Zone number of a stop (its zoneId read as a number). */
    static int zone(Map<String, Object> stop) {
        return intOf(stop.get("zoneId"));
    }

    /** Price of an item between two stops: base price plus zonePrice for each zone crossed. */
    static double price(Map<String, Object> item, Map<String, Object> origin, Map<String, Object> destination) {
        double p = dbl(item.get("price"));
        if (origin != null && destination != null) {
            p += dbl(item.get("_zonePrice")) * Math.abs(zone(origin) - zone(destination));
        }
        return money(p);
    }

    /** Fare types for sale, each item priced for the trip between origin and destination if given. */
    static List<Map<String, Object>> fareTypeViews(State state, Integer routeId, Map<String, Object> origin, Map<String, Object> destination) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ft : state.seedList("fareTypes")) {
            if (bool(ft.get("_hidden"))) continue;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : maps(ft.get("items"))) {
                if (routeId != null && item.get("_routes") instanceof List && !((List<?>) item.get("_routes")).contains((double) routeId)) continue;
                Map<String, Object> v = new LinkedHashMap<>(item);
                v.put("price", price(item, origin, destination));
                v.put("valueId", ft.get("valueId"));
                items.add(v);
            }
            if (items.isEmpty()) continue;
            Map<String, Object> v = new LinkedHashMap<>(ft);
            v.put("items", items);
            out.add(v);
        }
        return out;
    }

    private static Object fareTypes(Req r) {
        Integer routeId = null;
        if (r.query.get("tripId") != null) routeId = intOf(trip(r.state, intOf(r.query.get("tripId"))).get("routeId"));
        return fareTypeViews(r.state, routeId, null, null);
    }

    private static Object fareTypesForTrip(Req r) {
        Map<String, Object> route = r.state.route(r.pathInt("routeId"));
        Map<String, Object> origin = r.state.stop(route, r.pathInt("originStopId"));
        Map<String, Object> destination = r.state.stop(route, r.pathInt("destinationStopId"));
        if (origin == destination) throw bad("The origin and destination must differ.");
        return fareTypeViews(r.state, intOf(route.get("routeId")), origin, destination);
    }
}
