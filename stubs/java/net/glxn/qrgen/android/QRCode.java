// Stand-in for QRGen's Android module (net.glxn.qrgen.android.QRCode): builds a QR code image of a
// text with ZXing's QR encoder, at the requested size and error correction level.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCode {

    private final String text;
    private int width = 125;
    private int height = 125;
    private ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.L;

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        if (text == null) {
            throw new NullPointerException("text");
        }
        return new QRCode(text);
    }

    public QRCode withSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid QR code size " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
        return this;
    }

    public QRCode withErrorCorrection(ErrorCorrectionLevel level) {
        if (level != null) {
            this.errorCorrection = level;
        }
        return this;
    }

    /** The code as a black-on-white bitmap of the requested size (quiet zone included). */
    public Bitmap bitmap() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        // UTF-8 is always requested here, while QRGen sets a character set only through
        // withCharset and otherwise leaves ZXing's default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalStateException("Could not encode QR code", e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
