// Stand-in for the SpotsDialog progress dialog library (dmax.dialog.SpotsDialog): an AlertDialog
// showing a message above a row of dots that light up one after another while it is shown.
package dmax.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpotsDialog extends AlertDialog {

    private static final int SPOT_COUNT = 5;
    private static final long CYCLE_MS = 1200;
    private static final String DEFAULT_MESSAGE = "Loading...";

    private final List<View> spots = new ArrayList<>();
    private final List<ObjectAnimator> animators = new ArrayList<>();

    private SpotsDialog(Context context, int theme, CharSequence message) {
        super(context, theme);

        Context themed = getContext();
        float density = themed.getResources().getDisplayMetrics().density;
        int padding = Math.round(24 * density);

        LinearLayout root = new LinearLayout(themed);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(themed);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setText(message != null ? message : DEFAULT_MESSAGE);
        root.addView(messageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(themed);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = Math.round(16 * density);
        root.addView(row, rowParams);

        int size = Math.round(10 * density);
        int gap = Math.round(6 * density);
        int color = spotColor(themed);
        for (int i = 0; i < SPOT_COUNT; i++) {
            View spot = new View(themed);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            spot.setBackground(dot);
            spot.setAlpha(0.25f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = gap;
            params.rightMargin = gap;
            row.addView(spot, params);
            spots.add(spot);
        }
        setView(root);
    }

    /** The theme's accent colour, dark grey if the theme has none. */
    private static int spotColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, Color.DKGRAY);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startSpots();
    }

    @Override
    protected void onStop() {
        stopSpots();
        super.onStop();
    }

    private void startSpots() {
        stopSpots();
        long step = CYCLE_MS / (SPOT_COUNT * 2);
        for (int i = 0; i < spots.size(); i++) {
            // Each dot pulses its alpha in place, whereas the library's spots move across the
            // dialog.
            ObjectAnimator pulse = ObjectAnimator.ofFloat(spots.get(i), View.ALPHA, 0.25f, 1f);
            pulse.setDuration(CYCLE_MS / 2);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setStartDelay(i * step);
            pulse.start();
            animators.add(pulse);
        }
    }

    private void stopSpots() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        for (View spot : spots) {
            spot.setAlpha(0.25f);
        }
    }

    public static class Builder {
        private Context context;
        private int theme;
        private CharSequence message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Style of the dialog window; 0 keeps the context's alert dialog theme. */
        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            if (context == null) {
                throw new IllegalStateException("SpotsDialog.Builder needs a context: call setContext first");
            }
            return new SpotsDialog(context, theme, message);
        }
    }
}
