/*
 * The host's part of a start under Robolectric: the Application comes from the manifest, MAIN /
 * LAUNCHER opens MainActivity as a phone's launcher does, each activity it starts is followed, and
 * the screen shown last is printed (class, id name, text of each visible view) and drawn to
 * target/screen.png where Robolectric's native graphics can draw it.
 */
package stubs.launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
    @Test
    public void launch() throws Exception {
        Host.prepare();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.brarenor.mt.mobiletickets", MainActivity.class.getName());
        Activity shown = null;
        // At most five activities are followed, and each earlier one is left as it was rather than
        // paused and stopped as Android does when a new activity comes to the front.
        for (int i = 0; intent != null && i < 5; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            intent = shadowOf(shown).getNextStartedActivity();
            // An implicit intent ends the walk here, while Android would resolve it through the
            // installed intent filters.
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        System.out.println("screen: " + shown.getClass().getName());
        print(shown.getWindow().getDecorView(), "  ");
        View root = shown.getWindow().getDecorView().getRootView();
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("drawn: target/screen.png");
        } catch (Throwable e) {
            System.out.println("no PNG: " + e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + safeName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
