// Part of the stand-in ticketing API server (see StubServer): cart, promotion codes, payment
// options, saved cards, checkout and payment, and stored-value wallets / smart cards. It charges
// nobody: card data is checked (number, expiry, security code, owner of a saved card), wallets are
// debited in memory, and the order is recorded and its tickets issued.
package stubs.server;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.*;

final class OrderApi {
    static final int PAYMENT_CARD = 1;
    static final int PAYMENT_WALLET = 11;
    static final int REGULAR_WALLET = 1;

    private OrderApi() {
    }

    static void register(StubServer s) {
        s.member("POST", "/cart", OrderApi::addToCart);
        s.member("GET", "/cart", r -> cartView(r.state, cart(r.state, r.member)));
        s.member("DELETE", "/cart/{orderItemId}", OrderApi::deleteCartItem);
        s.member("POST", "/cart/promotion", OrderApi::promotion);
        s.member("GET", "/account/payment-options", OrderApi::paymentOptions);
        s.member("POST", "/account/payment-options/default", OrderApi::setDefaultPayment);
        s.member("POST", "/account/saved-cards", OrderApi::saveCard);
        s.member("DELETE", "/account/saved-cards/{cardId}", OrderApi::deleteCard);
        s.member("PUT", "/account/saved-cards/{cardId}", OrderApi::editCard);
        s.member("POST", "/account/saved-cards/update-nickname", OrderApi::updateNickname);
        s.member("POST", "/checkout/payment", OrderApi::payment);
        s.member("POST", "/checkout/split-payment", OrderApi::splitPayment);
        s.open("GET", "/settings/paypal-checkout-client-token", r -> obj("clientToken", r.state.randomToken()));
        s.member("GET", "/wallet/{walletType}/", OrderApi::getWallet);
        s.member("POST", "/wallet/", OrderApi::enableWallet);
        s.member("POST", "/wallet/link-transit-benefits", OrderApi::linkTransitBenefits);
        s.member("POST", "/wallet/{cardId}", OrderApi::deactivateWallet);
        s.member("GET", "/smart-card/cards/", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : liveList(r.member, "_wallets")) out.add(smartCardView(w));
            return out;
        });
        s.member("GET", "/smart-card/transactions/{cardId}", OrderApi::walletHistory);
        s.member("POST", "/smart-card/card/autoload/", OrderApi::autoload);
    }

    // ---- cart ----

    static Map<String, Object> cart(State state, Map<String, Object> member) {
        int id = intOf(member.get("memberId"));
        Map<String, Object> cart = state.carts.get(id);
        if (cart == null) {
            cart = obj("orderId", String.valueOf(state.nextId()), "items", new ArrayList<>());
            state.carts.put(id, cart);
        }
        return cart;
    }

    static Map<String, Object> cartView(State state, Map<String, Object> cart) {
        double subtotal = 0;
        for (Map<String, Object> line : liveList(cart, "items")) subtotal += dbl(line.get("price")) * intOf(line.get("quantity"));
        subtotal = money(subtotal);
        double discount = 0;
        Map<String, Object> promo = map(cart.get("_promotion"));
        if (!promo.isEmpty()) {
            discount = promo.get("percent") != null ? subtotal * dbl(promo.get("percent")) / 100 : Math.min(subtotal, dbl(promo.get("amount")));
        }
        discount = money(discount);
        double tax = money((subtotal - discount) * dbl(state.seed.get("taxRate")));
        double fee = subtotal > 0 ? money(dbl(state.seed.get("convenienceFee"))) : 0;
        Map<String, Object> v = new LinkedHashMap<>(cart);
        v.put("subtotal", subtotal);
        v.put("discount", discount);
        v.put("qtyDiscount", 0.0);
        v.put("tax", tax);
        v.put("convenienceFee", fee);
        v.put("total", money(subtotal - discount + tax + fee));
        v.put("promotionCode", promo.get("code"));
        return v;
    }

    /** The posted list is the whole cart the app holds: it replaces the cart's own lines. */
    private static Object addToCart(Req r) {
        Map<String, Object> cart = cart(r.state, r.member);
        SysParam max = new SysParam(r.state, "MaxItemQtyInCart");
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object o : r.bodyList()) {
            Map<String, Object> add = map(o);
            int qty = add.get("quantity") == null ? 1 : intOf(add.get("quantity"));
            if (qty <= 0) continue;
            if (max.value != null && qty > intOf(max.value)) throw bad("At most " + max.value + " of an item may be bought at once.");
            if (intOf(add.get("itemId")) == 0 && !blank(add.get("smartCardId"))) {
                lines.add(storedValueLine(r, cart, add, qty));
                continue;
            }
            Map<String, Object> item = r.state.item(intOf(add.get("itemId")));
            if (item == null || !bool(item.getOrDefault("isPurchasable", true))) throw notFound("Item " + add.get("itemId") + " is not for sale.");
            Map<String, Object> ft = map(item.get("_fareType"));
            Map<String, Object> origin = null, destination = null;
            Integer routeId = intOrNull(add.get("routeId"));
            if (routeId != null && routeId != 0) {
                Map<String, Object> route = r.state.route(routeId);
                if (intOf(add.get("originStopId")) != 0) origin = r.state.stop(route, intOf(add.get("originStopId")));
                if (intOf(add.get("destinationStopId")) != 0) destination = r.state.stop(route, intOf(add.get("destinationStopId")));
            }
            if (bool(item.get("_routeFare")) && (origin == null || destination == null)) {
                throw bad(item.get("itemName") + " needs a route, origin and destination.");
            }
            Integer tripId = intOrNull(add.get("tripId"));
            // A reservation fare bought without a trip holds open reservations, booked later.
            if (bool(item.get("_reservation")) && tripId != null) {
                if (add.get("tripDate") == null) throw bad(item.get("itemName") + " needs the trip's date.");
                Map<String, Object> trip = CatalogApi.trip(r.state, tripId);
                if (CatalogApi.availableCapacity(r.state, trip, longOf(add.get("tripDate"))) < qty) {
                    throw bad("Not enough seats are left on this trip.");
                }
            }
            if (!blank(add.get("smartCardId"))) wallet(r.member, str(add.get("smartCardId")));
            Map<String, Object> line = obj("orderItemId", r.state.nextId(), "orderId", intOf(cart.get("orderId")),
                    "recipientId", add.get("recipientId"), "itemId", item.get("itemId"), "sku", item.get("sku"),
                    "itemName", item.get("itemName"), "fareType", ft.get("fareType"), "quantity", qty,
                    "price", CatalogApi.price(item, origin, destination), "discount", 0.0, "shipping", 0.0,
                    "lineTax", 0.0, "shippingTax", 0.0, "imageUrl", ft.get("imageUrl"));
            line.put("_routeId", routeId);
            line.put("_originStopId", origin == null ? null : origin.get("stopId"));
            line.put("_destinationStopId", destination == null ? null : destination.get("stopId"));
            line.put("_tripId", tripId);
            line.put("_tripDate", add.get("tripDate") == null ? null : longOf(add.get("tripDate")));
            if (bool(item.get("_storedValue"))) {
                Map<String, Object> w = blank(add.get("smartCardId")) ? regularWallet(r.state, r.member) : wallet(r.member, str(add.get("smartCardId")));
                line.put("_storedValueFor", w.get("id"));
            }
            lines.add(line);
        }
        // Zone transfer fees were put in the cart by the server, not the app: they stay.
        for (Map<String, Object> old : liveList(cart, "items")) {
            if (old.get("_transferOf") != null) lines.add(old);
        }
        cart.put("items", lines);
        if (lines.isEmpty()) cart.remove("_promotion");
        return cartView(r.state, cart);
    }

    /** Value for a wallet: a line with no fare item, priced at the amount asked for. */
    private static Map<String, Object> storedValueLine(Req r, Map<String, Object> cart, Map<String, Object> add, int qty) {
        Map<String, Object> w = wallet(r.member, str(add.get("smartCardId")));
        if (intOf(w.get("status")) != 1) throw bad("This wallet is not active.");
        double amount = money(dbl(add.get("price")));
        double max = r.state.seed.get("maxStoredValueLoad") == null ? Double.MAX_VALUE : dbl(r.state.seed.get("maxStoredValueLoad"));
        if (amount <= 0 || amount * qty > max) throw bad(String.format("Value added must be more than 0 and at most %.2f.", max));
        Map<String, Object> line = obj("orderItemId", r.state.nextId(), "orderId", intOf(cart.get("orderId")), "itemId", 0,
                "itemName", "Stored value for " + w.get("nickName"), "fareType", "Stored Value", "quantity", qty, "price", amount,
                "discount", 0.0, "shipping", 0.0, "lineTax", 0.0, "shippingTax", 0.0);
        line.put("_storedValueFor", w.get("id"));
        return line;
    }

    private static Object deleteCartItem(Req r) {
        Map<String, Object> cart = cart(r.state, r.member);
        int id = r.pathInt("orderItemId");
        if (!liveList(cart, "items").removeIf(l -> intOf(l.get("orderItemId")) == id)) throw notFound("Cart item " + id + " was not found.");
        return null;
    }

    private static Object promotion(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> cart = cart(r.state, r.member);
        String code = str(b.get("promotionCode"));
        if (blank(code)) {
            cart.remove("_promotion");
            return obj("promotionCode", null, "orderId", cart.get("orderId"), "discount", 0.0, "discountMessage", null);
        }
        for (Map<String, Object> p : r.state.seedList("promotions")) {
            if (str(p.get("code")).equalsIgnoreCase(code.trim())) {
                if (liveList(cart, "items").isEmpty()) throw bad("The cart is empty.");
                cart.put("_promotion", p);
                Map<String, Object> v = cartView(r.state, cart);
                return obj("promotionCode", p.get("code"), "orderId", cart.get("orderId"), "discount", v.get("discount"),
                        "discountMessage", p.get("message"));
            }
        }
        throw bad("The promotion code " + code + " is not valid.");
    }

    // ---- payment options and saved cards ----

    private static Object paymentOptions(Req r) {
        Map<String, Object> def = map(r.member.get("_defaultPayment"));
        List<Map<String, Object>> methods = new ArrayList<>();
        for (Map<String, Object> m : r.state.seedList("paymentMethods")) {
            Map<String, Object> v = new LinkedHashMap<>(m);
            v.put("isDefault", def.get("paymentType") != null && intOf(def.get("paymentType")) == intOf(m.get("paymentType")));
            methods.add(v);
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : liveList(r.member, "_savedCards")) cards.add(cardView(r.member, c));
        List<Map<String, Object>> wallets = new ArrayList<>();
        for (Map<String, Object> w : liveList(r.member, "_wallets")) wallets.add(walletView(r.member, w));
        return obj("methods", methods, "savedCards", cards, "cardTypes", r.state.seedList("cardTypes"), "wallets", wallets);
    }

    static Map<String, Object> cardView(Map<String, Object> member, Map<String, Object> card) {
        Map<String, Object> v = new LinkedHashMap<>(card);
        Map<String, Object> def = map(member.get("_defaultPayment"));
        v.put("isDefault", def.get("paymentType") != null && intOf(def.get("paymentType")) == PAYMENT_CARD
                && str(card.get("paymentCardId")).equals(str(def.get("paymentCardId"))));
        return v;
    }

    static Map<String, Object> savedCard(Map<String, Object> member, String cardId) {
        for (Map<String, Object> c : liveList(member, "_savedCards")) {
            if (str(c.get("paymentCardId")).equals(cardId)) return c;
        }
        throw notFound("Saved card " + cardId + " was not found.");
    }

    private static Object setDefaultPayment(Req r) {
        Map<String, Object> b = r.body();
        int type = intOf(b.get("paymentType"));
        boolean offered = false;
        for (Map<String, Object> m : r.state.seedList("paymentMethods")) offered |= intOf(m.get("paymentType")) == type;
        if (!offered) throw bad("Payment type " + type + " is not offered.");
        if (type == PAYMENT_CARD) savedCard(r.member, str(b.get("paymentCardId")));
        r.member.put("_defaultPayment", obj("paymentType", type, "paymentCardId", type == PAYMENT_CARD ? str(b.get("paymentCardId")) : null));
        return null;
    }

    /** Card type id from the number's prefix (3 Amex, 4 Visa, 5 Mastercard, 6 Discover), or 0. */
    static int cardType(String number) {
        if (number.matches("3[47].*")) return 3;
        if (number.startsWith("4")) return 4;
        if (number.matches("5[1-5].*|2[2-7].*")) return 5;
        if (number.matches("6011.*|65.*|64[4-9].*")) return 6;
        return 0;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static void checkExpiry(Object month, Object year) {
        if (month == null || year == null) throw bad("The card's expiry date is required.");
        int m = intOf(month);
        int y = intOf(year);
        if (y < 100) y += 2000;
        if (m < 1 || m > 12) throw bad("The card's expiry month is not valid.");
        if (YearMonth.of(y, m).isBefore(YearMonth.now())) throw bad("The card has expired.");
    }

    /** Checks the data of a card that is not saved yet and returns it as a saved card (no number kept). */
    static Map<String, Object> checkNewCard(State state, Map<String, Object> member, Map<String, Object> c) {
        String number = str(c.get("cardNumber"));
        number = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!number.matches("\\d{13,19}") || !luhn(number)) throw bad("The card number is not valid.");
        int type = cardType(number);
        boolean accepted = false;
        for (Map<String, Object> t : state.seedList("cardTypes")) accepted |= intOf(t.get("cardTypeId")) == type;
        if (!accepted) throw bad("This card type is not accepted.");
        if (c.get("cardTypeId") != null && intOf(c.get("cardTypeId")) != 0 && intOf(c.get("cardTypeId")) != type) {
            throw bad("The card number does not match the card type.");
        }
        checkExpiry(c.get("expiryMonth"), c.get("expiryYear"));
        String cvv = str(c.get("cvv"));
        if (cvv == null || !cvv.matches(type == 3 ? "\\d{4}" : "\\d{3}")) throw bad("The security code is not valid.");
        if (c.get("addressId") != null && intOf(c.get("addressId")) != 0) AccountApi.findAddress(member, intOf(c.get("addressId")));
        int month = intOf(c.get("expiryMonth"));
        int year = intOf(c.get("expiryYear")) % 100;
        return obj("paymentCardId", String.valueOf(state.nextId()), "cardTypeId", type,
                "last4Digits", number.substring(number.length() - 4), "nickname", c.get("nickname"),
                "addressId", c.get("addressId") == null || intOf(c.get("addressId")) == 0 ? null : intOf(c.get("addressId")),
                "expDate", String.format("%02d/%02d", month, year), "cardholderName", c.get("cardholderName"),
                "expiryMonth", month, "expiryYear", intOf(c.get("expiryYear")) < 100 ? 2000 + year : intOf(c.get("expiryYear")));
    }

    static Map<String, Object> storeCard(Map<String, Object> member, Map<String, Object> card) {
        for (Map<String, Object> c : liveList(member, "_savedCards")) {
            if (str(c.get("last4Digits")).equals(card.get("last4Digits")) && intOf(c.get("cardTypeId")) == intOf(card.get("cardTypeId"))
                    && str(c.get("expDate")).equals(card.get("expDate"))) {
                throw bad("This card is already saved.");
            }
        }
        liveList(member, "_savedCards").add(card);
        if (member.get("_defaultPayment") == null) member.put("_defaultPayment", obj("paymentType", PAYMENT_CARD, "paymentCardId", card.get("paymentCardId")));
        return card;
    }

    private static Object saveCard(Req r) {
        storeCard(r.member, checkNewCard(r.state, r.member, r.body()));
        return null;
    }

    private static Object deleteCard(Req r) {
        Map<String, Object> card = savedCard(r.member, r.path("cardId"));
        liveList(r.member, "_savedCards").remove(card);
        Map<String, Object> def = map(r.member.get("_defaultPayment"));
        if (r.path("cardId").equals(str(def.get("paymentCardId")))) r.member.remove("_defaultPayment");
        for (Map<String, Object> w : liveList(r.member, "_wallets")) {
            if (r.path("cardId").equals(str(w.get("autoloadCardId")))) {
                w.put("autoloadCardId", null);
                w.put("isAutoload", false);
            }
        }
        return null;
    }

    private static Object editCard(Req r) {
        Map<String, Object> card = savedCard(r.member, r.path("cardId"));
        Map<String, Object> b = r.body();
        checkExpiry(b.get("expiryMonth"), b.get("expiryYear"));
        if (intOf(b.get("addressId")) != 0) AccountApi.findAddress(r.member, intOf(b.get("addressId")));
        int month = intOf(b.get("expiryMonth"));
        int year = intOf(b.get("expiryYear"));
        if (year < 100) year += 2000;
        card.put("expiryMonth", month);
        card.put("expiryYear", year);
        card.put("expDate", String.format("%02d/%02d", month, year % 100));
        card.put("nickname", b.get("nickname"));
        card.put("addressId", intOf(b.get("addressId")) == 0 ? null : intOf(b.get("addressId")));
        return null;
    }

    private static Object updateNickname(Req r) {
        Map<String, Object> b = r.body();
        savedCard(r.member, str(b.get("cardId"))).put("nickname", b.get("nickname"));
        return null;
    }

    // ---- checkout ----

    /** A charge checked but not yet taken: a card (saved or new) or a wallet. */
    private static final class Charge {
        Map<String, Object> savedCard;
        Map<String, Object> newCard;
        boolean saveNewCard;
        Map<String, Object> wallet;
        double amount;
    }

    private static Charge checkCard(Req r, Map<String, Object> c, double amount) {
        Charge charge = new Charge();
        charge.amount = amount;
        if (!blank(c.get("cardId"))) {
            Map<String, Object> card = savedCard(r.member, str(c.get("cardId")));
            checkExpiry(card.get("expiryMonth"), card.get("expiryYear"));
            charge.savedCard = card;
        } else {
            charge.newCard = checkNewCard(r.state, r.member, c);
        }
        return charge;
    }

    private static Charge checkWallet(Req r, Map<String, Object> payment, double amount) {
        Map<String, Object> w = null;
        if (!blank(payment.get("walletId"))) w = wallet(r.member, str(payment.get("walletId")));
        else if (!blank(payment.get("smartCardId"))) w = wallet(r.member, str(payment.get("smartCardId")));
        if (w == null) throw bad("A wallet is required.");
        if (intOf(w.get("status")) != 1) throw bad("This wallet is not active.");
        if (dbl(w.get("storedValue")) + 0.0001 < amount) throw bad("The wallet balance is too low for this order.");
        Charge charge = new Charge();
        charge.wallet = w;
        charge.amount = amount;
        return charge;
    }

    private static void checkOrder(Req r, Map<String, Object> body, Map<String, Object> cart) {
        if (liveList(cart, "items").isEmpty()) throw bad("The cart is empty.");
        if (!blank(body.get("orderId")) && !str(body.get("orderId")).equals(str(cart.get("orderId")))) {
            throw bad("The order " + body.get("orderId") + " is not the open cart.");
        }
        if ("1".equals(new SysParam(r.state, "ConsumerForceLocationForOrders").value) && (body.get("lat") == null || body.get("lng") == null)) {
            throw bad("Your location is required to buy tickets.");
        }
    }

    private static Object payment(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> cart = cart(r.state, r.member);
        checkOrder(r, b, cart);
        double total = dbl(cartView(r.state, cart).get("total"));
        List<Charge> charges = new ArrayList<>();
        if (b.get("creditCard") != null) {
            Charge c = checkCard(r, map(b.get("creditCard")), total);
            c.saveNewCard = bool(b.get("saveCard"));
            charges.add(c);
        } else if (b.get("walletPayment") != null) {
            charges.add(checkWallet(r, map(b.get("walletPayment")), total));
        } else if (b.get("paymentMethodNonce") != null || b.get("payPalPayment") != null) {
            throw bad("PayPal payments are not available.");
        } else if (total > 0) {
            throw bad("A payment method is required for this order.");
        }
        return complete(r, cart, total, charges);
    }

    private static Object splitPayment(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> cart = cart(r.state, r.member);
        checkOrder(r, b, cart);
        if (b.get("paymentMethodNonce") != null || b.get("payPalPayment") != null) throw bad("PayPal payments are not available.");
        double total = dbl(cartView(r.state, cart).get("total"));
        List<Charge> charges = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> c : maps(b.get("creditCards"))) {
            double amount = money(dbl(c.get("amount")));
            if (amount <= 0) throw bad("Each card must pay a positive amount.");
            charges.add(checkCard(r, c, amount));
            sum += amount;
        }
        if (b.get("walletPayment") != null) {
            double amount = money(dbl(map(b.get("walletPayment")).get("amount")));
            charges.add(checkWallet(r, map(b.get("walletPayment")), amount));
            sum += amount;
        }
        if (Math.abs(money(sum) - total) > 0.005) throw bad(String.format("The payments add up to %.2f but the order total is %.2f.", sum, total));
        return complete(r, cart, total, charges);
    }

    /** Takes the checked charges, records the order, issues its tickets and empties the cart. */
    private static Object complete(Req r, Map<String, Object> cart, double total, List<Charge> charges) {
        String orderNo = str(cart.get("orderId"));
        List<Map<String, Object>> payments = new ArrayList<>();
        for (Charge c : charges) {
            if (c.wallet != null) {
                debit(r.state, r.member, c.wallet, c.amount, "Purchase", "Order " + orderNo);
                payments.add(obj("paymentType", PAYMENT_WALLET, "walletId", c.wallet.get("id"), "amount", c.amount));
            } else {
                Map<String, Object> card = c.savedCard != null ? c.savedCard : c.newCard;
                if (c.newCard != null && c.saveNewCard) storeCard(r.member, c.newCard);
                payments.add(obj("paymentType", PAYMENT_CARD, "cardTypeId", card.get("cardTypeId"), "last4Digits", card.get("last4Digits"), "amount", c.amount));
            }
        }
        List<Map<String, Object>> issued = new ArrayList<>();
        for (Map<String, Object> line : liveList(cart, "items")) {
            if (line.get("_storedValueFor") != null) {
                credit(wallet(r.member, str(line.get("_storedValueFor"))), dbl(line.get("price")) * intOf(line.get("quantity")), "Add value", "Order " + orderNo);
            } else if (line.get("_transferOf") == null) {
                Map<String, Object> item = r.state.item(intOf(line.get("itemId")));
                for (int i = 0; i < intOf(line.get("quantity")); i++) issued.add(TicketApi.issue(r.state, r.member, item, line, orderNo));
            }
        }
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> t : issued) ids.add(str(t.get("ticketId")));
        Map<String, Object> order = obj("orderNo", orderNo, "total", total, "guid", java.util.UUID.randomUUID().toString(),
                "tickets", ids, "fullTickets", issued, "printTickets", false);
        order.put("_memberId", r.member.get("memberId"));
        order.put("_payments", payments);
        order.put("_items", new ArrayList<>(liveList(cart, "items")));
        order.put("_date", now());
        r.state.orders.add(order);
        r.state.carts.remove(intOf(r.member.get("memberId")));
        return order;
    }

    // ---- wallets and smart cards ----

    static Map<String, Object> newWallet(State state, Map<String, Object> member, int walletType, String typeName) {
        int id = state.nextId();
        Map<String, Object> w = obj("id", String.valueOf(id), "memberId", member.get("memberId"), "walletType", walletType,
                "walletTypeName", typeName, "serialNumber", String.format("%010d", 7000000000L + id), "smartCardId", "SC" + id,
                "smartCardTypeId", String.valueOf(walletType), "smartCardType", typeName, "isAutoload", false,
                "autoloadAmount", 0, "autoloadThreshold", 0, "autoloadCardId", null, "storedValue", 0.0, "nickName", typeName,
                "status", 0, "manufacturedDate", now(), "registeredDate", now());
        w.put("_history", new ArrayList<>());
        liveList(member, "_wallets").add(w);
        return w;
    }

    /** A member's wallet by wallet id, smart card id or serial number. */
    static Map<String, Object> wallet(Map<String, Object> member, String id) {
        for (Map<String, Object> w : liveList(member, "_wallets")) {
            if (id.equals(str(w.get("id"))) || id.equals(str(w.get("smartCardId"))) || id.equals(str(w.get("serialNumber")))) return w;
        }
        throw notFound("Wallet " + id + " was not found.");
    }

    static Map<String, Object> walletOfType(Map<String, Object> member, int type) {
        for (Map<String, Object> w : liveList(member, "_wallets")) {
            if (intOf(w.get("walletType")) == type) return w;
        }
        return null;
    }

    static Map<String, Object> regularWallet(State state, Map<String, Object> member) {
        Map<String, Object> w = walletOfType(member, REGULAR_WALLET);
        return w != null ? w : newWallet(state, member, REGULAR_WALLET, "Stored Value Wallet");
    }

    static Map<String, Object> walletView(Map<String, Object> member, Map<String, Object> w) {
        Map<String, Object> v = new LinkedHashMap<>(w);
        v.remove("manufacturedDate");
        v.remove("registeredDate");
        if (w.get("autoloadCardId") != null) {
            for (Map<String, Object> c : liveList(member, "_savedCards")) {
                if (str(c.get("paymentCardId")).equals(str(w.get("autoloadCardId")))) v.put("autoloadCard", c);
            }
        }
        return v;
    }

    static Map<String, Object> smartCardView(Map<String, Object> w) {
        return obj("smartCardId", w.get("smartCardId"), "smartCardTypeId", w.get("smartCardTypeId"), "smartCardType", w.get("smartCardType"),
                "autoloadCardId", w.get("autoloadCardId"), "isAutoload", w.get("isAutoload"), "storedValue", w.get("storedValue"),
                "image", w.get("image"), "nickName", w.get("nickName"), "status", w.get("status"), "autoloadAmount", w.get("autoloadAmount"),
                "autoloadThreshold", w.get("autoloadThreshold"), "manufacturedDate", w.get("manufacturedDate"),
                "registeredDate", w.get("registeredDate"), "walletType", w.get("walletType"));
    }

    static void credit(Map<String, Object> w, double amount, String action, String note) {
        double after = money(dbl(w.get("storedValue")) + amount);
        w.put("storedValue", after);
        liveList(w, "_history").add(0, obj("action", action, "actionId", 1, "amount", money(amount), "afterAmount", after,
                "transactionDate", now(), "routeName", null, "routeStopName", null, "tripHeadSign", note));
    }

    /** Takes value from a wallet, then tops it up from its autoload card if it fell below the threshold. */
    static void debit(State state, Map<String, Object> member, Map<String, Object> w, double amount, String action, String note) {
        if (dbl(w.get("storedValue")) + 0.0001 < amount) throw bad("The wallet balance is too low.");
        double after = money(dbl(w.get("storedValue")) - amount);
        w.put("storedValue", after);
        liveList(w, "_history").add(0, obj("action", action, "actionId", 2, "amount", money(-amount), "afterAmount", after,
                "transactionDate", now(), "routeName", null, "routeStopName", null, "tripHeadSign", note));
        if (bool(w.get("isAutoload")) && w.get("autoloadCardId") != null && after < dbl(w.get("autoloadThreshold"))) {
            Map<String, Object> card = savedCard(member, str(w.get("autoloadCardId")));
            credit(w, dbl(w.get("autoloadAmount")), "Autoload", "Card ending " + card.get("last4Digits"));
        }
    }

    private static Object getWallet(Req r) {
        int type = r.pathInt("walletType");
        Map<String, Object> w = walletOfType(r.member, type);
        if (w == null) {
            if (type != REGULAR_WALLET) throw notFound("No wallet of type " + type + ".");
            w = regularWallet(r.state, r.member);
        }
        return walletView(r.member, w);
    }

    private static Object enableWallet(Req r) {
        Map<String, Object> w = regularWallet(r.state, r.member);
        if (intOf(w.get("status")) == 1) throw bad("The wallet is already active.");
        w.put("status", 1);
        return null;
    }

    private static Object deactivateWallet(Req r) {
        Map<String, Object> w = wallet(r.member, r.path("cardId"));
        if (intOf(w.get("status")) != 1) throw bad("The wallet is not active.");
        w.put("status", 0);
        w.put("isAutoload", false);
        return null;
    }

    private static Object walletHistory(Req r) {
        List<Map<String, Object>> items = liveList(wallet(r.member, r.path("cardId")), "_history");
        return obj("items", items, "count", items.size());
    }

    private static Object autoload(Req r) {
        Map<String, Object> b = r.body();
        Object id = b.get("smartCardId") != null ? b.get("smartCardId") : b.get("walletId");
        Map<String, Object> w = id != null ? wallet(r.member, str(id)) : regularWallet(r.state, r.member);
        boolean on = bool(b.get("isAutoload"));
        if (on) {
            Object cardId = b.get("autoloadCardId") != null ? b.get("autoloadCardId") : b.get("paymentCardId");
            Map<String, Object> card = savedCard(r.member, str(cardId));
            checkExpiry(card.get("expiryMonth"), card.get("expiryYear"));
            if (dbl(b.get("autoloadAmount")) <= 0) throw bad("The autoload amount must be positive.");
            if (dbl(b.get("autoloadThreshold")) < 0) throw bad("The autoload threshold cannot be negative.");
            w.put("autoloadCardId", card.get("paymentCardId"));
            w.put("autoloadAmount", intOf(b.get("autoloadAmount")));
            w.put("autoloadThreshold", intOf(b.get("autoloadThreshold")));
        }
        w.put("isAutoload", on);
        return null;
    }

    /** Links a transit-benefit card: its benefit amount is loaded into the member's wallet. */
    private static Object linkTransitBenefits(Req r) {
        Map<String, Object> b = r.body();
        String serial = str(b.get("serialNumber"));
        if (blank(serial) || !serial.trim().matches("[0-9A-Za-z]{6,20}")) throw bad("The benefit card number is not valid.");
        double amount = dbl(b.get("amount"));
        if (amount <= 0) throw bad("The benefit amount must be positive.");
        for (Map<String, Object> other : r.state.members.values()) {
            if (other != r.member && serial.trim().equals(other.get("_benefitCard"))) throw bad("This benefit card is linked to another account.");
        }
        Map<String, Object> w = regularWallet(r.state, r.member);
        if (intOf(w.get("status")) != 1) throw bad("Enable the wallet before linking transit benefits.");
        r.member.put("_benefitCard", serial.trim());
        credit(w, amount, "Transit benefit", "Benefit card " + serial.trim());
        return null;
    }

    /** A seeded system parameter's value, or null. */
    static final class SysParam {
        final String value;

        SysParam(State state, String name) {
            String v = null;
            for (Map<String, Object> p : state.seedList("sysParams")) {
                if (name.equals(p.get("name"))) v = str(p.get("value"));
            }
            for (Map<String, Object> p : state.seedList("paratransitSysParams")) {
                if (v == null && name.equals(p.get("name"))) v = str(p.get("value"));
            }
            value = v;
        }
    }
}
