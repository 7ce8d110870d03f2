/*
 * Drives InCommBarcodePresenter through its two entry points, showing an existing cash account by
 * id and creating a new one, with every collaborator replaced by a small recorder. Each view call
 * and each barcode request appends one string to shown, so a test can compare the whole sequence
 * of screen updates in order. adjustBrightness stores its value in brightness. The payment module
 * returns whatever account or created holds when the presenter asks, so a test must set those
 * fields before calling the presenter. Both schedulers run work on the calling thread, so every
 * chain finishes before the presenter call returns.
 */
package com.cynenix.rider.payment.ui.incomm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Window;

import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.configuration.model.Configuration;
import com.cynenix.configuration.model.Style;
import com.cynenix.models.DeviceDetail;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.model.PaymentMethod;
import com.cynenix.payment.model.PaymentProcessor;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** The cash account screen's rules: what it shows of a loaded or new account, and of a failure. */
@RunWith(RobolectricTestRunner.class)
public class InCommBarcodePresenterTest {

    private final List<String> shown = new ArrayList<>();
    private Single<PaymentMethod> account;
    private Single<PaymentMethod> created;
    private Window window;
    /**
     * A value of -1 means adjustBrightness was never called, and nothing in the class resets it
     * between the two halves of a test.
     */
    private float brightness = -1F;
    private InCommBarcodePresenter presenter;

    @Before
    public void setUp() {
        window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        // Gson parses a minimal configuration whose colors object is empty, and the presenter
        // reads it through the supplier below.
        Configuration configuration = new Gson().fromJson("{\"riderApp\":{\"style\":{\"colors\":{}}}}", Configuration.class);
        presenter = new InCommBarcodePresenter(
                (contents, width, height) -> {
                    shown.add("barcode " + contents + " " + width + "x" + height);
                    // Returns a blank bitmap of the requested size; the view's "image" entry logs
                    // that width, which proves this bitmap reached loadBarcode.
                    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                },
                new SchedulerProvider() {
                    @Override public Scheduler io() { return Schedulers.trampoline(); }
                    @Override public Scheduler mainThread() { return Schedulers.trampoline(); }
                },
                () -> configuration,
                new PaymentMethodsModule() {
                    @Override public Single<PaymentMethod> getPaymentMethod(String id) { return account; }
                    @Override public Single<PaymentMethod> createCashAccount() { return created; }
                },
                new CurrencyFormatter(),
                new DeviceUtils() {
                    @Override public List<DeviceDetail> generateDeviceDetails() { return new ArrayList<>(); }
                    @Override public boolean isPowerSaveModeOn() { return false; }
                    @Override public void adjustBrightness(Window w, float newBrightness) { brightness = newBrightness; }
                },
                key -> "Your cash account could not be loaded.");
        presenter.attachView(new InCommBarcodeView() {
            @Override public void loadBarcode(Bitmap bitmap) { shown.add("image " + bitmap.getWidth()); }
            @Override public void loadPaymentMethodData(PaymentMethod method, CurrencyFormatter formatter) {
                shown.add("funds " + formatter.formatHundredthsToAmountWithSymbol(method.getAmountAvailable()));
            }
            @Override public void applyStyle(Style style) { shown.add("style"); }
            @Override public void toggleBarcodeLoadingView(boolean shouldDisplay) { shown.add("loading " + shouldDisplay); }
            @Override public void showBarcodeError() { shown.add("barcode error"); }
            @Override public void showError(String message) { shown.add("error " + message); }
        });
    }

    @Test
    public void aLoadedOrNewAccountShowsItsBalanceAndBarcodeAtFullBrightness() {
        account = Single.just(new PaymentMethod("cash-1", PaymentProcessor.CASH, "Cash", null, 1250, "799366000012"));
        presenter.readyToPresentCashPaymentMethod("cash-1", 300, 120, window);
        // The amount 1250 is in hundredths and shows as $12.50. The barcode text reaches the
        // generator unchanged, together with the 300 by 120 size the caller gave.
        assertEquals(List.of("style", "loading true", "funds $12.50", "barcode 799366000012 300x120", "image 300",
                "loading false"), shown);
        assertEquals(1F, brightness, 0F);

        shown.clear();
        created = Single.just(new PaymentMethod("cash-2", PaymentProcessor.CASH, "Cash", null, 0, "799366000029"));
        // Unlike the present path, creating an account logs no "style" entry before loading
        // starts.
        presenter.readyToCreateCashAccount(300, 120, window);
        assertEquals(List.of("loading true", "funds $0.00", "barcode 799366000029 300x120", "image 300", "loading false"), shown);
    }

    @Test
    public void anAccountWithoutBarcodeOrAFailedLoadShowsTheBarcodeError() {
        account = Single.just(new PaymentMethod("cash-1", PaymentProcessor.CASH, "Cash", null, 500, null));
        presenter.readyToPresentCashPaymentMethod("cash-1", 300, 120, window);
        // A null barcode goes straight to the barcode error without calling the generator, yet the
        // balance is still shown.
        assertEquals(List.of("style", "loading true", "funds $5.00", "barcode error", "loading false"), shown);

        shown.clear();
        created = Single.error(new IOException("offline"));
        presenter.readyToCreateCashAccount(300, 120, window);
        // On a failed create the loading view is hidden first, then the barcode error and the
        // message appear, and no balance is shown at all.
        assertEquals(List.of("loading true", "loading false", "barcode error",
                "error Your cash account could not be loaded."), shown);
        // Brightness is still -1, so neither the account without a barcode nor the failed create
        // raised it.
        assertEquals(-1F, brightness, 0F);
    }
}
