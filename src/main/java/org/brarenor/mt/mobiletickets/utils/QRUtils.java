/*
 * Turns a ticket into a signed JWT and renders it as a 600 by 600 QR or Aztec bitmap. The format,
 * the QR error correction level and the barcode timeout are read from system parameters. The token
 * carries the device id, the ticket id, validity dates and optional usage claims, signed with
 * HS256 using the ticket secret.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.bravozo.base.Signing;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.api.models.Ticket;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import net.glxn.qrgen.android.QRCode;

import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;

public class QRUtils {

    public static Bitmap generateQRCode(Ticket ticket) throws UnsupportedEncodingException {
        JwtBuilder jwtBuilder = Jwts.builder();

        // Not-before is the activation date when present, otherwise the creation date.
        if(ticket.getActivationDate() != null) {
            jwtBuilder.setNotBefore(ticket.getActivationDate());
        } else {
            jwtBuilder.setNotBefore(ticket.getCreateDate());
        }
        jwtBuilder.setIssuer("nma");
        jwtBuilder.setHeaderParam("typ", "ticket");
        jwtBuilder.setSubject(ConsumerAPI.getInstance().getDeviceId());
        jwtBuilder.setIssuedAt(new Date(System.currentTimeMillis()));

        jwtBuilder.setId(ticket.getTicketId());

        // Each optional claim is added only when its ticket field is non-null, so absent fields
        // leave no key in the token: exp, tur for uses remaining, rid for required id type, and
        // vtc for vehicle type categories.
        if(ticket.getExpireDate() != null) {
            jwtBuilder.setExpiration(ticket.getExpireDate());
        }

        if(ticket.getUsesRemaining() != null) {
            jwtBuilder.claim("tur", ticket.getUsesRemaining());
        }

        if(ticket.getRequiredIdType() != null) {
            jwtBuilder.claim("rid", ticket.getRequiredIdType());
        }

        if(ticket.getVehicleTypeCategoryList() != null) {
            jwtBuilder.claim("vtc", ticket.getVehicleTypeCategoryList());
        }

        // Duration is split into two claims: drt holds its type and dur holds its amount.
        if(ticket.getDuration() != null) {
            jwtBuilder.claim("drt", ticket.getDuration().getType());
            jwtBuilder.claim("dur", ticket.getDuration().getAmount());
        }

        Signing signing = new Signing("https://api.transit.example");
        String key = signing.ticketSecret();
        // Signing matches BitmapUtils.generateAccountBarcode, except that the "typ" header here is
        // "ticket" and the image is 600 pixels.
        String token = jwtBuilder.signWith(SignatureAlgorithm.HS256, key.getBytes(StandardCharsets.UTF_8)).compact();

        SysParam sysParam = SysParams.getSysParam("TicketEncodingType");
        // Only the exact value "QR" selects a QR code; any other or missing value renders Aztec.
        if(sysParam != null && sysParam.getValue() != null && sysParam.getValue().equals("QR")) {
            return QRCode.from(token).withSize(600, 600).withErrorCorrection(getErrorCorrection()).bitmap();
        }

        BitMatrix bitMatrix;
        AztecWriter writer = new AztecWriter();
        //Set the ticket barcode size..
        bitMatrix = writer.encode(token, BarcodeFormat.AZTEC, 600, 600);

        int width = 600;
        int height = 600;
        // Each cell of the 600 by 600 matrix becomes one black or white RGB_565 pixel.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++)
        {
            for (int y = 0; y < height; y++)
            {
                bmp.setPixel(x, y, bitMatrix.get(x,y) ? Color.BLACK:Color.WHITE);
            }
        }
        return bmp;
    }

    /**
     * Public counterpart of the private method in BitmapUtils: "L", "M", "Q" or "H" map to that
     * level, and anything else gives L.
     */
    public static ErrorCorrectionLevel getErrorCorrection() {
        SysParam param = SysParams.getSysParam("MobileQRCodeErrorCorrectionLevel");
        if (param != null && !TextUtils.isEmpty(param.getValue())) {
            switch (param.getValue()) {
                case "L": return ErrorCorrectionLevel.L;
                case "M": return ErrorCorrectionLevel.M;
                case "Q": return ErrorCorrectionLevel.Q;
                case "H": return ErrorCorrectionLevel.H;
                default: return ErrorCorrectionLevel.L;
            }
        }

        return ErrorCorrectionLevel.L;
    }

    /**
     * Parses "TicketBarcodeTimeout" as an int, so a non-numeric value throws
     * NumberFormatException; a missing or empty value gives 10.
     */
    public static int getQrCodeTimeout() {
        SysParam param = SysParams.getSysParam("TicketBarcodeTimeout");
        if (param != null && !TextUtils.isEmpty(param.getValue())) {
            return Integer.parseInt(param.getValue());
        }

        // return default value
        return 10;
    }
}
