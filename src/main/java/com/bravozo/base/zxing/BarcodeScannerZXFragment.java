/*
 * Decodes barcodes with ZXing's MultiFormatReader and reports the first decoded text to a
 * listener. The constructor sets the reader's hints once. decodeFrame reads a YUV frame's
 * luminance and decodeBitmap reads an image's pixels; both go through decode, which shares the
 * reader and the mScanned flag. After one success every later call returns false without decoding,
 * for the life of this instance. onCreateView returns a full-size black FrameLayout.
 */
package com.bravozo.base.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bravozo.base.interfaces.BarcodeScannerListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Barcode scanner that decodes camera frames with ZXing and reports the first barcode found to its
 * listener.
 *
 * The camera is a device this build does not have: the preview is a plain dark frame and no
 * frames arrive on their own. Frames handed to decodeFrame or decodeBitmap go through the real
 * ZXing decoder.
 */
public class BarcodeScannerZXFragment extends Fragment {

    /**
     * Read only when a barcode is found; if it is still null then, the text is dropped but
     * mScanned is set anyway.
     */
    private BarcodeScannerListener mListener;
    /**
     * One reader serves every call; decodeWithState uses the hints set in the constructor instead
     * of loading them again each time.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    /**
     * Set once a barcode was reported, so later frames are ignored.
     */
    private boolean mScanned;

    public BarcodeScannerZXFragment() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only these six formats are tried, which keeps each decode cheaper than trying every
        // format ZXing knows.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.AZTEC,
                BarcodeFormat.PDF_417,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39));
        // TRY_HARDER makes ZXing spend more time on each image to find a barcode.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
    }

    public void setListener(BarcodeScannerListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stand-in for the camera preview.
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    /**
     * Decodes one camera preview frame in the camera's YUV (NV21) format; only the luminance plane
     * at the start of data is read.
     *
     * @return true when a barcode was found and reported
     */
    public boolean decodeFrame(byte[] data, int width, int height) {
        // The crop covers the whole frame (left 0, top 0, full width and height) and false means
        // no horizontal flip; data needs at least width*height bytes, so a 640x480 frame reads its
        // first 307200 bytes.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    /**
     * Decodes a still image.
     *
     * @return true when a barcode was found and reported
     */
    public boolean decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel with the stride equal to width, so rows are packed; a 1920x1080 bitmap
        // needs 2,073,600 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private boolean decode(LuminanceSource source) {
        if (mScanned) {
            return false;
        }
        Result result;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            // No barcode in this image is an expected result, not an error.
            return false;
        } finally {
            // Runs on both paths so no decode state carries over to the next image.
            mReader.reset();
        }
        // Set before the listener runs, so a decode started from inside the callback returns
        // false.
        mScanned = true;
        if (mListener != null) {
            mListener.onBarcodeScanned(result.getText());
        }
        return true;
    }
}
