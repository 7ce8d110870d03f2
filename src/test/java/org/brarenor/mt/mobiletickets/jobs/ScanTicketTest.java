/*
 * Walks a validator-activated ticket from My Tickets into the ticket screen's scan dialog and
 * through a camera decode. qrCode turns text into a bitmap, which the test passes straight to the
 * ZXing scanner fragment's decode method, standing in for a camera frame. The test checks the UI
 * before and after a good read: the dialog closes and the camera permission is asked for. It then
 * checks through the API that the server's ticket is still unused.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.zxing.BarcodeScannerZXFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.TicketActivity;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.fragments.ScanBarcodeDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.brarenor.mt.mobiletickets.jobs.TicketsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A validator-activated ticket (seed fare "Validator Ride"), opened from My Tickets: the ticket
 * screen first asks for a barcode scan, and a QR code held to the scanner closes the scan and
 * starts the camera background. (The device has no NFC, so the app takes the scan path.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTicketTest extends ServerTest {

    /**
     * The item id the member's ticket is bought with.
     */
    static final int VALIDATOR_RIDE = 901;

    /** A QR code as the camera would see it, black on white with a quiet zone. */
    static Bitmap qrCode(String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 BitMatrix, which is read back with its own
        // width and height below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Pixels are row-major: in a 300-wide matrix, x 5 and y 2 land at index 2*300+5 =
                // 605. Set bits become black and clear bits white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    @Test
    public void aValidatorTicketAsksForAScanAndTheScannedCodeClosesTheScanner() throws Exception {
        String login = memberWithTickets("Vali", "Dator", VALIDATOR_RIDE);
        MainActivity main = loggedInMain(login);
        RecyclerView list = myTickets(main, 1);

        // A validator ticket is shown, not activated by the rider: the row offers "show".
        View row = row(list, "Validator Ride");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tickets_child_view_image_show).getVisibility());
        // A validator ticket offers only "show"; the activate button is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.tickets_child_view_image_activate).getVisibility());
        row.findViewById(R.id.tickets_child_view_image_show).performClick();
        TicketActivity ticketScreen = next(main, TicketActivity.class);

        // The ticket screen opens on the scan dialog, with the camera scanner inside it.
        idle();
        ScanBarcodeDialogFragment scan = (ScanBarcodeDialogFragment) ticketScreen.getSupportFragmentManager().findFragmentByTag("scan_barcode");
        assertTrue(scan.getDialog().isShowing());
        // The dialog's title is read through its shadow.
        assertEquals("Scan a Ticket or Order Barcode", shadowOf(scan.getDialog()).getTitle().toString());
        Fragment scanner = scan.getChildFragmentManager().findFragmentById(R.id.fragment_scan_dialog_fragment_container);
        assertTrue(String.valueOf(scanner), scanner instanceof BarcodeScannerZXFragment);
        // Not yet a ticket to show: no code on screen while the scan is pending.
        assertEquals(View.GONE, ticketScreen.findViewById(R.id.activity_ticket_qr_button).getVisibility());
        // No permission has been requested yet, so the camera request checked later is caused by
        // the scan.
        assertNull(shadowOf(ticketScreen).getLastRequestedPermission());

        // A blank camera frame finds nothing; the station validator's QR code is read.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // An all-white frame decodes to nothing and leaves the dialog open.
        assertFalse(((BarcodeScannerZXFragment) scanner).decodeBitmap(blank));
        assertTrue(scan.getDialog().isShowing());
        // A decode that succeeds returns true; the looper run after it lets the dialog close.
        assertTrue(((BarcodeScannerZXFragment) scanner).decodeBitmap(qrCode("VALIDATOR:CEN-04")));
        idle();

        // The scan dialog is gone and the camera background starts (camera permission asked).
        assertNull(ticketScreen.getSupportFragmentManager().findFragmentByTag("scan_barcode"));
        assertFalse(scan.isAdded());
        // The last permission request must include CAMERA.
        assertTrue(Arrays.asList(shadowOf(ticketScreen).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        // The background video view is still GONE at this point.
        assertEquals(View.GONE, ticketScreen.findViewById(R.id.activity_ticket_background_video).getVisibility());

        // The app keeps the scanned text to itself: the server's ticket is still unused.
        asMember(login, () -> {
            List<RouteTicket> tickets = serverTickets(false);
            assertEquals(1, tickets.size());
            assertEquals(Ticket.TICKET_ACTIVATION_TYPE.VALIDATOR, tickets.get(0).getTicketActivationType());
            assertNull(tickets.get(0).getActivationDate());
            // The server still lists one ticket of VALIDATOR type with no activation date and one
            // use remaining.
            assertEquals(Integer.valueOf(1), tickets.get(0).getUsesRemaining());
        });
    }
}
