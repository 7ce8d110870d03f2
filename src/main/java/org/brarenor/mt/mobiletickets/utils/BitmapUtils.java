/*
 * Builds a scannable image for an account: a signed JWT identifying the device and the account is
 * encoded as a 400 by 400 QR or Aztec code. The "TicketEncodingType" system parameter picks the
 * format, and for QR the "MobileQRCodeErrorCorrectionLevel" parameter picks the error correction
 * level.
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

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import net.glxn.qrgen.android.QRCode;

import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;

public class BitmapUtils {

    /**
     * The token carries issuer, header type "account", the device id as subject, the serial as JWT
     * id and the current time as issued-at; UnsupportedEncodingException can only come from
     * encoding the key as UTF-8.
     */
    public static Bitmap generateAccountBarcode(String accountSerialNo) throws UnsupportedEncodingException {
        JwtBuilder jwtBuilder = Jwts.builder();
        jwtBuilder.setIssuer("nma");

        jwtBuilder.setHeaderParam("typ", "account");
        jwtBuilder.setSubject(ConsumerAPI.getInstance().getDeviceId());
        jwtBuilder.setId(accountSerialNo);
        jwtBuilder.setIssuedAt(new Date(System.currentTimeMillis()));

        Signing signing = new Signing("https://api.transit.example");
        String key = signing.ticketSecret();
        // HS256 signs with the UTF-8 bytes of the ticket secret, and compact() yields the token
        // string the barcode carries.
        String token = jwtBuilder.signWith(SignatureAlgorithm.HS256, key.getBytes("UTF-8")).compact();

        SysParam sysParam = SysParams.getSysParam("TicketEncodingType");
        // Only the exact value "QR" selects QR; a missing or null value, "qr" or any other value
        // falls through to Aztec.
        if(sysParam != null && sysParam.getValue() != null && sysParam.getValue().equals("QR")) {
            return QRCode.from(token).withSize(400, 400).withErrorCorrection(getErrorCorrection()).bitmap();
        }

        BitMatrix bitMatrix;
        AztecWriter writer = new AztecWriter();
        bitMatrix = writer.encode(token, BarcodeFormat.AZTEC,400,400);

        int width = 400;
        int height = 400;
        // RGB_565 has no alpha channel; the loop turns each matrix cell in the 400 by 400 area
        // into one black or white pixel.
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
     * Maps "L", "M", "Q" or "H" to that level; a missing parameter, an empty value or anything
     * else gives L.
     */
    private static ErrorCorrectionLevel getErrorCorrection() {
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
}
