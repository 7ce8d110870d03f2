/*
 * Gives the app one shared client for the ticketing back end: each public method asks the
 * inherited createService factory for a controller, calls one endpoint on it, and hands the
 * resulting Observable to the caller's subscriber. Each request made here runs on the RxJava IO
 * scheduler and reports on the Android main thread, so callers receive responses where views can
 * be updated. The single instance is built when the class loads and stores the context, base URL,
 * client id, client secret and application name in fields the base class reads. A few methods do
 * more than forward a call: payment routing by request type, chained card saving, batch
 * activation, date formatting and a hand-built JSON body.
 */
package org.brarenor.mt.mobiletickets.api;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.TTPAPI;
import com.bravozo.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.api.controllers.AccountController;
import org.brarenor.mt.mobiletickets.api.controllers.ActivateTicketController;
import org.brarenor.mt.mobiletickets.api.controllers.AddToCartController;
import org.brarenor.mt.mobiletickets.api.controllers.AmtrakController;
import org.brarenor.mt.mobiletickets.api.controllers.CartController;
import org.brarenor.mt.mobiletickets.api.controllers.DefaultPaymentController;
import org.brarenor.mt.mobiletickets.api.controllers.ExpiredTicketController;
import org.brarenor.mt.mobiletickets.api.controllers.FareTypeController;
import org.brarenor.mt.mobiletickets.api.controllers.InstitutionController;
import org.brarenor.mt.mobiletickets.api.controllers.MenuController;
import org.brarenor.mt.mobiletickets.api.controllers.ParatransitController;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentController;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.controllers.RouteController;
import org.brarenor.mt.mobiletickets.api.controllers.SaveCardController;
import org.brarenor.mt.mobiletickets.api.controllers.ScheduleController;
import org.brarenor.mt.mobiletickets.api.controllers.ScheduleInformationController;
import org.brarenor.mt.mobiletickets.api.controllers.SysParamsController;
import org.brarenor.mt.mobiletickets.api.controllers.TicketController;
import org.brarenor.mt.mobiletickets.api.controllers.TicketTransferController;
import org.brarenor.mt.mobiletickets.api.controllers.TicketZoneController;
import org.brarenor.mt.mobiletickets.api.controllers.TransferTicketController;
import org.brarenor.mt.mobiletickets.api.controllers.ValidateTicketController;
import org.brarenor.mt.mobiletickets.api.controllers.VehicleController;
import org.brarenor.mt.mobiletickets.api.controllers.WalletController;
import org.brarenor.mt.mobiletickets.api.models.ActivateMultipleTicket;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.EditCardRequest;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.NickNameRequest;
import org.brarenor.mt.mobiletickets.api.models.PromotionModel;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.SmartBenefitRequest;
import org.brarenor.mt.mobiletickets.api.models.TicketAction;
import org.brarenor.mt.mobiletickets.api.models.TransferTicketModel;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangePassword;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangeReservationRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangeUsername;
import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;
import org.brarenor.mt.mobiletickets.api.models.requests.NoPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.ParatransitAccountSubmission;
import org.brarenor.mt.mobiletickets.api.models.requests.ParatransitManualTicketRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaypalPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.RegisterMember;
import org.brarenor.mt.mobiletickets.api.models.requests.ResetPassword;
import org.brarenor.mt.mobiletickets.api.models.requests.RouteScheduleRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SearchUserRequestObject;
import org.brarenor.mt.mobiletickets.api.models.requests.SendTicketRequestObject;
import org.brarenor.mt.mobiletickets.api.models.requests.SmartCardAutoload;
import org.brarenor.mt.mobiletickets.api.models.requests.SplitSavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.WalletPaymentRequest;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Extends TTPAPI and relies on its createService and getDeviceId helpers and on the fields the
 * constructor fills. The constructor is private, so getInstance is the only way other code reaches
 * this client.
 */
public class ConsumerAPI extends TTPAPI {

    /**
     * Built during class initialization, so App.getContext() must already return a usable context
     * the first time any code touches ConsumerAPI. The base URL comes from the
     * mobiletickets.api.url system property when it is set, otherwise from the default given here.
     * The two following strings become the client id and client secret, in that order.
     */
    private static ConsumerAPI ourInstance = new ConsumerAPI(App.getContext(),
            System.getProperty("mobiletickets.api.url", "https://api.ticketing.example"),
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET");

    /**
     * Get an instance of the ConsumerAPI
     */
    public static ConsumerAPI getInstance(){
        // Returns the same object on every call. No lazy creation or locking is needed because the
        // JVM runs the static initializer once, before the first access.
        return ourInstance;
    }

    /**
     * Stores its arguments in fields inherited from TTPAPI. createService and the other base
     * helpers read those fields afterwards, so they must be set before any request method runs,
     * which the static initializer guarantees.
     */
    private ConsumerAPI(Context context, String baseURL, String clientId, String clientSecret) {
        this.context = context;
        this.baseURL = baseURL;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // appName is not a constructor argument. It is set to the same fixed text whatever values
        // are passed in.
        appName = "VRE Application";
    }

    /**
     * Sets the pattern nearly every method follows. A fresh controller is created per call;
     * subscribeOn moves the network work off the calling thread; observeOn delivers onNext,
     * onError and onCompleted on the main thread. The method returns at once, before any result
     * arrives, so callers must act inside the subscriber.
     */
    public void getSystemParams(Subscriber callback){
        SysParamsController controller = createService(SysParamsController.class);
        controller.getGlobalSysParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same pipeline as getSystemParams with no arguments. The subscriber receives whatever the
     * menu endpoint's Observable emits.
     */
    public void getMenu(Subscriber callback){
        MenuController controller = createService(MenuController.class);
        controller.getMenuItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * loggedIn is passed unchanged to the two-argument createService. The other fare-type lookups,
     * the ticket lists, payment options, address book and institutions take the flag from the
     * caller in the same way.
     */
    public void getFareTypes(Subscriber callback, Boolean loggedIn){
        FareTypeController controller = createService(FareTypeController.class, loggedIn);
        controller.getFareTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Route, origin and destination ids go to the controller in that order. Here the subscriber
     * comes before loggedIn in the parameter list, as in getTripFareTypes, while getFareTypes puts
     * the subscriber first too.
     */
    public void getFareTypesForRouteFromOriginToDestination(Integer routeId, Integer originId, Integer destinationId, Subscriber fareTypesCallback, Boolean loggedIn) {
        FareTypeController controller = createService(FareTypeController.class, loggedIn);
        controller.getFareTypesForRouteFromOriginToDestination(routeId, originId, destinationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fareTypesCallback);
    }

    /**
     * tripDate is a Long passed straight through, unlike the schedule queries below that format a
     * Date into text. It calls the two-argument getFareTypes overload on the same controller.
     */
    public void getTripFareTypes(Integer tripId, Long tripDate, Subscriber callback, Boolean loggedIn){
        FareTypeController controller = createService(FareTypeController.class, loggedIn);
        controller.getFareTypes(tripId, tripDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Only the map's values are sent. Keys are dropped, and the list order follows HashMap
     * iteration, not insertion or key order. For a map {3: A, 7: B} the body is a two-element list
     * holding A and B in iteration order. An empty map sends an empty list, and a null map throws
     * a NullPointerException on the calling thread before any request starts.
     */
    public void addToCart(Subscriber callback, HashMap<Integer, AddToCartItem> items){
        AddToCartController controller = createService(AddToCartController.class);
        controller.addToCart(new ArrayList<>(items.values()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same map-to-list conversion as addToCart, including the loss of keys and order, but sent to
     * the wallet form of the add-to-cart endpoint.
     */
    public void addToCartForWallet(Subscriber callback, HashMap<Integer, AddToCartItem> items) {
        AddToCartController controller = createService(AddToCartController.class);
        controller.addToCartForWallet(new ArrayList<>(items.values()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Always passes true to createService instead of taking a flag from the caller;
     * deleteItemFromCart does the same.
     */
    public void getCart(Subscriber callback){
        CartController controller = createService(CartController.class, true);
        controller.getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * itemId is a primitive int, so a null id cannot reach the endpoint.
     */
    public void deleteItemFromCart(Subscriber callback, int itemId){
        CartController controller = createService(CartController.class, true);
        controller.deleteItemFromCart(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Active and expired lists come from two different controllers that both expose getTickets.
     * The controller class picked here, TicketController versus ExpiredTicketController in
     * getExpiredTickets, is what selects the list.
     */
    public void getActiveTickets(Subscriber callback, Boolean loggedIn){
        TicketController controller = createService(TicketController.class, loggedIn);
        controller.getTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getExpiredTickets(Subscriber callback, Boolean loggedIn){
        ExpiredTicketController controller = createService(ExpiredTicketController.class, loggedIn);
        controller.getTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The ticket is identified by its activation code text here, while validateTicket and
     * activateTicket send a TicketAction built from a RouteTicket.
     */
    public void getTicketUses(Subscriber callback, String activationCode){
        TicketController controller = createService(TicketController.class);
        controller.getTicketUses(activationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * saveCard calls the same getPaymentOptions endpoint as its second step, but always with true
     * rather than a caller flag.
     */
    public void getPaymentOptions(Subscriber callback, Boolean loggedIn){
        PaymentOptionsController controller = createService(PaymentOptionsController.class, loggedIn);
        controller.getPaymentOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Address book lookup with the caller's flag; getAddress below uses the one-argument form
     * instead.
     */
    public void getAddressBook(Subscriber callback, Boolean loggedIn){
        AccountController controller = createService(AccountController.class, loggedIn);
        controller.getAddressBook()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Gets a list of transferrable tickets for the user’s account */
    public void getTransferrableTickets(Subscriber callback){
        // Takes no logged-in flag and uses the one-argument createService.
        TicketController controller = createService(TicketController.class);
        controller.getTransferableTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Switches all currently active tickets to this device */
    public void transferTicketsToDevice(Subscriber callback){
        TicketController controller = createService(TicketController.class);
        // getDeviceId is read at call time, so the id of the device running this call is what the
        // switch request carries.
        controller.switchDevice(getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void updatePromoCodeCall(Subscriber callback, PromotionModel model){
        PaymentOptionsController controller = createService(PaymentOptionsController.class);
        // The promotion model is sent as given; the subscriber receives the endpoint's response
        // unchanged.
        controller.updatePromoCode(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Chains two requests. The save runs first; when it emits, flatMap replaces the stream with a
     * payment-options request. The subscriber therefore receives the payment options rather than
     * the save response. If the save fails, its error goes straight to the subscriber and the
     * options are never fetched. subscribeOn below covers the whole chain, so both requests run on
     * the IO scheduler.
     */
    public void saveCard(CardRequest request, Subscriber callback){
        SaveCardController controller = createService(SaveCardController.class);
        controller.saveCard(request)
                .flatMap(new Func1<Void, Observable<?>>() {
                    @Override
                    public Observable<?> call(Void aVoid) {
                        // A new controller is created inside call each time it runs. It uses true
                        // for the logged-in flag, independent of the SaveCardController above.
                        return createService(PaymentOptionsController.class, true).getPaymentOptions();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void updateNickname(NickNameRequest request, Subscriber callback){
        // The nickname request object is sent as built by the caller; no card token is passed
        // separately here, unlike editCard and deleteCard.
        SaveCardController controller = createService(SaveCardController.class);
        controller.updateNickname(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The token goes first to the controller even though the request comes first in this method's
     * parameters. Swapping them in one signature but not the other would not compile, since the
     * types differ.
     */
    public void editCard(EditCardRequest request, String token, Subscriber callback){
        SaveCardController controller = createService(SaveCardController.class);
        controller.editCard(token, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Only the card token is sent, and no payment-options refresh follows, unlike saveCard.
     */
    public void deleteCard(String token, Subscriber callback){
        SaveCardController controller = createService(SaveCardController.class);
        controller.deleteCard(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void setDefaultPaymentMethod(DefaultPayment payment, Subscriber callback){
        DefaultPaymentController controller = createService(DefaultPaymentController.class);
        // The DefaultPayment object is passed through unchanged to setPayment.
        controller.setPayment(payment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Routes by the request's runtime type and casts to the matching subtype, so the controller's
     * overloaded processPayment for that type is picked at compile time. The tests run in order,
     * so an object that passes more than one is handled by the first branch it matches. A null
     * request passes no instanceof test and lands in the final branch.
     */
    public void processPayment(PaymentRequest request, APISubscriber callback) {
        if (request instanceof SavedCardPaymentRequest) {
            PaymentController controller = createService(PaymentController.class);
            controller.processPayment((SavedCardPaymentRequest) request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else if (request instanceof WalletPaymentRequest){
            PaymentController controller = createService(PaymentController.class);
            controller.processPayment((WalletPaymentRequest) request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else if (request instanceof PaypalPaymentRequest){
            PaymentController controller = createService(PaymentController.class);
            controller.processPayment((PaypalPaymentRequest) request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else if (request instanceof NoPaymentRequest) {
            PaymentController controller = createService(PaymentController.class);
            controller.processPayment((NoPaymentRequest) request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            // No request is made. The failure reaches the subscriber through APISubscriber's
            // onFailure, synchronously on the calling thread, not through the main-thread pipeline
            // the other branches use.
            callback.onFailure(new Throwable("Payment Method not found"));
        }
    }

    public void processSplitPayment(PaymentRequest request, APISubscriber callback) {
        // The cast is unchecked, so the request must be a SplitSavedCardPaymentRequest. Any other
        // non-null type throws ClassCastException on the calling thread before a request starts,
        // and the callback receives nothing.
        PaymentController controller = createService(PaymentController.class);
        controller.processSplitPayment((SplitSavedCardPaymentRequest) request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getPayPalClientToken(Subscriber callback){
        PaymentController controller = createService(PaymentController.class);
        // Fetches a client token for the third-party payment flow; the token itself is whatever
        // the endpoint emits.
        controller.getPayPalClientToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void validateTicket(RouteTicket ticket, String poNumber, Subscriber callback){
        ValidateTicketController controller = createService(ValidateTicketController.class);
        // The TicketAction carries the ticket, this device's id and the poNumber. activateTicket
        // builds the same object with null in the poNumber position.
        controller.validate(new TicketAction(ticket, getDeviceId(), poNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void activateTicket(RouteTicket ticket, Subscriber callback){
        ActivateTicketController controller = createService(ActivateTicketController.class);
        // Single-ticket activation. activateTickets below covers several tickets in one request.
        controller.activate(new TicketAction(ticket, getDeviceId(), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void activateTickets(List<RouteTicket> tickets, Subscriber callback){
        // CollectionUtils.isEmpty is true for both null and empty lists. In those cases nothing is
        // sent and the subscriber is never called, so a caller waiting on it sees neither a result
        // nor an error.
        if (!CollectionUtils.isEmpty(tickets)) {
            // One TicketAction per ticket, in list order, each with the current device id and null
            // poNumber. For three tickets the server gets a single request wrapping three actions.
            List<TicketAction> activateTickets = new ArrayList<>();
            for (RouteTicket ticket : tickets) {
                activateTickets.add(new TicketAction(ticket, getDeviceId(), null));
            }

            ActivateTicketController controller = createService(ActivateTicketController.class);
            // All actions go out in one ActivateMultipleTicket request rather than one call per
            // ticket.
            controller.activate(new ActivateMultipleTicket(activateTickets))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
    }

    public void transferTicket(RouteTicket ticket, Subscriber callback) {
        TransferTicketController controller = createService(TransferTicketController.class);
        // Unlike validate and activate, this TicketAction is built from the ticket's id and route
        // id rather than from the RouteTicket itself, with null in the third position.
        controller.transfer(new TicketAction(ticket.getTicketId(), getDeviceId(), null, ticket.getRouteId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void changeTicketReservation(Integer ticketId, Integer routeId, Long tripDateTime, Subscriber callback) {
        TicketController controller = createService(TicketController.class);
        // ticketId, routeId and tripDateTime are wrapped in a ChangeReservationRequest in that
        // order; the Long time is passed through without formatting.
        controller.changeTicketReservation(new ChangeReservationRequest(ticketId, routeId, tripDateTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void register(String username, String password, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // The three register overloads differ only in which RegisterMember constructor they use:
        // username and password here, names plus login, passwords and address next, and login with
        // password confirmation further down. All three post through the same controller method.
        controller.register(new RegisterMember(username, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void register(String firstName, String lastName, String login, String password, String confirmPassword, Address address, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // confirmPassword is sent alongside password; no comparison between them happens in this
        // method.
        controller.register(new RegisterMember(firstName, lastName, login, password, confirmPassword, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void editProfile(int id, Address address, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // This overload updates by id with an Address through updateProfile, while the
        // MemberProfile overload below calls updateAccountInfo, a different controller method.
        controller.updateProfile(id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void editProfile(MemberProfile profile, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // The whole MemberProfile is sent as the caller built it.
        controller.updateAccountInfo(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void linkSmartBenefitWallet(SmartBenefitRequest benefitRequest, Subscriber callback) {
        WalletController walletController = createService(WalletController.class);
        // The benefit request is passed through to the wallet controller unchanged.
        walletController.linkSmartBenefitWallet(benefitRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void deactivateWallet(String walletId, Subscriber callback) {
        WalletController walletController = createService(WalletController.class);
        // walletId is a String here and in getWalletHistory, but an int in getWalletSmartCards.
        walletController.deactivateWallet(walletId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void deleteAddress(int id, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // id is a primitive int, so a null address id cannot be sent.
        controller.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void addAddress(Address address, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Adds the Address exactly as built by the caller; editProfile with an id updates an
        // existing one instead.
        controller.addAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void register(String login, String password, String confirmPassword, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Third register overload, using the login, password and confirmation form of
        // RegisterMember.
        controller.register(new RegisterMember(login, password, confirmPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getProfile(Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Uses the one-argument createService, unlike getAddressBook, which takes a logged-in
        // flag.
        controller.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getIdentificationTypes(Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Lists identification types; getIdentificationTypesFields asks for the fields of one of
        // them by id.
        controller.getIdentificationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getIdentificationTypesFields(Subscriber callback, int id){
        AccountController controller = createService(AccountController.class);
        // The int id picks which identification type's fields the endpoint returns.
        controller.getIdentificationTypesFields(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAddress(Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Separate from getAddressBook: a different controller method and no logged-in flag.
        controller.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void verifyId(Subscriber callback, JSONObject identification){
        // Builds the body by hand instead of passing a model object to the controller. The
        // JSONObject is serialized with toString and wrapped in an OkHttp RequestBody, so whatever
        // keys the caller put in it are sent as-is. A null identification throws a
        // NullPointerException here, before any request.
        AccountController controller = createService(AccountController.class);
        // Parsed on every call. The charset parameter in this media type is what
        // RequestBody.create uses to encode the JSON text as UTF-8.
        MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(identification.toString(), JSON);
        controller.verifyId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void changeUsername(String currentLoginName, String confirmPassword, String newLoginName, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // ChangeUsername takes its arguments in a different order from this method:
        // confirmPassword first, then the current and new login names. All three are Strings, so
        // reordering one signature without the other would compile and silently swap values.
        controller.changeUsername(new ChangeUsername(confirmPassword, currentLoginName, newLoginName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void changePassword(String confirmCurrentPassword, String newPassword, String confirmNewPassword, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Unlike changeUsername, the arguments reach ChangePassword in the same order this method
        // receives them.
        controller.changePassword(new ChangePassword(confirmCurrentPassword, newPassword, confirmNewPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void resetPassword(String login, Subscriber callback){
        AccountController controller = createService(AccountController.class);
        // Only the login is sent, wrapped in a ResetPassword object.
        controller.reset(new ResetPassword(login))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getRoutes(Subscriber callback){
        RouteController controller = createService(RouteController.class);
        // Route list with no arguments; each route's id feeds the stop and schedule queries below.
        controller.getRoutes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getRouteStops(String routeId, Subscriber callback){
        RouteController controller = createService(RouteController.class);
        // routeId is a String here, while the schedule and fare methods take an Integer routeId.
        controller.getRouteStops(routeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getRouteScheduleForSelectedDay(Integer routeId, Date date, Subscriber callback) {
        ScheduleController controller = createService(ScheduleController.class);
        // Passes the Date object inside RouteScheduleRequest and leaves its encoding to that
        // model, whereas the next two methods format the date into text themselves.
        controller.routeScheduleForSelectedDay(new RouteScheduleRequest(routeId, date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAllRouteTripsForSelectedDay(Integer routeId, Date date, Subscriber callback) {
        // "M-d-yyyy" gives month and day without zero padding and a four-digit year, joined by
        // hyphens. Month 3 and day 5 become "3-5-" followed by the year, and month 12 with day 25
        // becomes "12-25-" followed by the year. The server's parser must expect this exact
        // layout.
        String formattedDate = DateUtils.GetFormattedDate(date, "M-d-yyyy");
        ScheduleController controller = createService(ScheduleController.class);
        controller.tripsForSelectedDay(routeId, formattedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getScheduleForRouteAndDay(Integer routeId, Date date, Subscriber callback) {
        // Same date layout as getAllRouteTripsForSelectedDay, sent to a different controller
        // method.
        String formattedDate = DateUtils.GetFormattedDate(date, "M-d-yyyy");
        ScheduleController controller = createService(ScheduleController.class);
        controller.scheduleForRouteAndSelectedDay(routeId, formattedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getOriginStopsForRoute(Integer routeId, Subscriber callback) {
        ScheduleController controller = createService(ScheduleController.class);
        // Takes only the route id; the origin stops it returns are what
        // getDestinationFromOriginForRoute expects as its stopId.
        controller.getOriginStopsForRoute(routeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getDestinationFromOriginForRoute(Integer routeId, Integer stopId, Subscriber callback) {
        ScheduleController controller = createService(ScheduleController.class);
        // The route id and origin stop id are passed in that order.
        controller.getDestinationFromOriginForRoute(routeId, stopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getTrainStatusForStop(Integer routeId, Long tripId, Long stopId, Subscriber callback) {
        ScheduleController controller = createService(ScheduleController.class);
        // routeId is an Integer while tripId and stopId are Longs; mixing them up would not
        // compile.
        controller.getTrainStatusForStop(routeId, tripId, stopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getVehicleMapPositions(Subscriber callback){
        VehicleController controller = createService(VehicleController.class);
        // Fetches vehicle map positions with no parameters, so each call returns the endpoint's
        // current snapshot.
        controller.getVehicleMapPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAllReplacementRouteTripsForSelectedDay(Integer routeId, Date date, Integer typeId, Subscriber callback) {
        // Same "M-d-yyyy" date text as the other trip queries, with typeId passed after the date.
        String formattedDate = DateUtils.GetFormattedDate(date, "M-d-yyyy");
        ScheduleController controller = createService(ScheduleController.class);
        controller.replacementTripsForSelectedDay(routeId, formattedDate, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getRouteScheduleInformation(Integer routeId, Subscriber callback) {
        ScheduleInformationController controller = createService(ScheduleInformationController.class);
        // Looks up schedule information by route id through its own controller, separate from
        // ScheduleController.
        controller.getSchedule(routeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

    }

    /** Get the paratransit System params **/
    public void getParatransitSystemParams(Subscriber callback){
        // Same controller as getSystemParams but a different method, so the general and
        // paratransit parameter sets are fetched independently.
        SysParamsController controller = createService(SysParamsController.class);
        controller.getParatransitSysParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Purchases manual paratransit ticket **/
    public void postManualParatransitTicket(ParatransitManualTicketRequest manualTicketRequest, Subscriber callback){
        ParatransitController controller = createService(ParatransitController.class);
        // The manual ticket request is sent as built by the caller, with the one-argument
        // createService.
        controller.purchaseManualParatransitTicket(manualTicketRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Gets Paratransit account information */
    public void getParatransitAccountInfo(Subscriber callback){
        // Forces true for the logged-in flag, as getParatransitReloadItems does, while the submit
        // and purchase calls use the one-argument form.
        ParatransitController controller = createService(ParatransitController.class, true);
        controller.getParatransitAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Submits Paratransit Customer Id */
    public void submitParatransitCustomerId(Subscriber callback, String customerId){
        ParatransitController controller = createService(ParatransitController.class);
        // The customer id text is wrapped in a ParatransitAccountSubmission before sending.
        controller.submitParatransitAccountId(new ParatransitAccountSubmission(customerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Gets paratransit reload items */
    public void getParatransitReloadItems(String customerId, Subscriber callback) {
        ParatransitController controller = createService(ParatransitController.class, true);
        // The customer id is passed as plain text, not wrapped in a request object as in
        // submitParatransitCustomerId.
        controller.getParatransitReloadItems(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void enableWallet(Subscriber callback){
        WalletController controller = createService(WalletController.class);
        // Takes no arguments; the wallet to enable is left to the service.
        controller.enableWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getWalletHistory(Subscriber callback, String walletId) {
        WalletController controller = createService(WalletController.class);
        // The String wallet id is passed through unchanged.
        controller.getWalletHistory(walletId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getWalletSmartCards(APISubscriber callback, boolean loggedIn, int walletId) {
        WalletController controller = createService(WalletController.class);
        // Only walletId reaches the controller, and the one-argument createService is used.
        controller.getWallet(walletId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void updateWalletAutoload(SmartCardAutoload autoRequest, Subscriber callback) {
        WalletController controller = createService(WalletController.class);
        // The autoload request is sent as the caller built it.
        controller.updateWalletAutoload(autoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Get available zones for selected ticket */
    public void getAvailableZonesForTicket(String activationCode, Subscriber callback){
        TicketZoneController controller = createService(TicketZoneController.class);
        // Available zones come from TicketZoneController while transferable zones come from
        // TicketTransferController; both key on the activation code.
        controller.getAvailableZonesForTicket(activationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Get transferable zones for selected ticket */
    public void getTransferableZonesForTicket(String activationCode, Subscriber callback){
        TicketTransferController controller = createService(TicketTransferController.class);
        controller.getTransferableZonesForTicket(activationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /* Transfer ticket to selected routeId */
    public void transferTicket(String ticketActivationCode, int routeId, String zoneId, Subscriber callback){
        // The model is filled field by field. The activation code goes into the ticketId field, so
        // this overload sends a code there, whereas the RouteTicket overload of transferTicket
        // sends the ticket's id.
        TransferTicketModel model = new TransferTicketModel();
        model.ticketId = ticketActivationCode;
        model.transferRouteId = routeId;
        model.transferZoneId = zoneId;
        // Posts through TicketZoneController, not the TransferTicketController used by the other
        // transferTicket overload.
        TicketZoneController controller = createService(TicketZoneController.class);
        controller.transferTicket(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Search for users **/
    public void searchUsers(SearchUserRequestObject searchUserRequestObject, Subscriber callback){
        TicketTransferController controller = createService(TicketTransferController.class);
        // The search object is passed through unchanged to the recipient search endpoint.
        controller.searchRecipients(searchUserRequestObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Sends a ticket to a recipient **/
    public void sendTicket(SendTicketRequestObject sendTicketRequestObject, Subscriber callback){
        TicketTransferController controller = createService(TicketTransferController.class);
        // The send request object is built by the caller and passed through unchanged.
        controller.sendTicket(sendTicketRequestObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Gets recent recipients */
    public void getRecentRecipients(Subscriber callback){
        TicketTransferController controller = createService(TicketTransferController.class);
        // No parameters; the recipient list is whatever the endpoint returns for the current
        // session.
        controller.getRecentRecipients()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getInstitutions(Subscriber callback, Boolean loggedIn){
        // Institution list with the caller's flag; the fields and sign-up calls below use the
        // one-argument form.
        InstitutionController controller = createService(InstitutionController.class, loggedIn);
        controller.getInstitutions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getInstitutionFields(String id, Subscriber callback){
        InstitutionController controller = createService(InstitutionController.class);
        // The institution id is a String here and in signUpInstitution.
        controller.getInstitutionsFields(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void signUpInstitution(String id, HashMap<String, String> map, Subscriber callback){
        InstitutionController controller = createService(InstitutionController.class);
        // Map keys and values go to the controller unchanged, together with the institution id.
        controller.signUp(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAmtrakStations(Subscriber callback) {
        AmtrakController controller = createService(AmtrakController.class);
        // Station list with no arguments; its codes feed the origin and destination of the train
        // query below.
        controller.getAmtrakStations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAmtrakTrains(String originCode, String destinationCode, String travelDate, Integer passengers, Subscriber callback) {
        AmtrakController controller = createService(AmtrakController.class);
        // travelDate is already a String, so no date formatting happens here, unlike the schedule
        // queries; passengers is an Integer passed through.
        controller.getAmtrakTrains(originCode, destinationCode, travelDate, passengers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

}
