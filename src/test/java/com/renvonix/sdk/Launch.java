/*
 * Builds each screen through Robolectric from an intent rather than letting the system start it:
 * the launch intent first, then the intent the tap recorded. show sets the activity up, draws its
 * decor view to a PNG and prints its text via print; start finds the agreement line's spans and
 * hands a char offset to tap, which turns it into a touch.
 */
package com.renvonix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app with Robolectric as its host (not a test): starts the launcher activity, draws it
 * to target/start.png and prints its text. With -Dtap=N it touches the N-th link of the agreement
 * line, starts what the tap asked for, and draws and prints that screen to target/tap.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), "start");
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        TextView line = activity.findViewById(R.id.agreement);
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by span start makes N count links from left to right in the text, whatever order
        // getSpans returns them in; N is 1-based, so -Dtap=1 picks the leftmost.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        ClickableSpan link = links[Integer.parseInt(tap) - 1];
        // Aims at the middle char of the span so the touch lands inside it: a span over offsets 10
        // to 16 gives 13.
        tap(line, (text.getSpanStart(link) + text.getSpanEnd(link)) / 2);
        // Robolectric records started intents instead of launching them; this pops the next
        // recorded one, so null means the tap started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            System.out.println("The tap opened nothing.");
        } else {
            show(next, "tap");
        }
    }

    /** Touches the middle of the given char of the view's text, as a finger would. */
    static void tap(TextView view, int offset) {
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset)
                + layout.getPaint().measureText(view.getText(), offset, offset + 1) / 2;
        // Vertical centre of the line, for example halfway between a top of 0 and a bottom of 40
        // is 20.
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed by an up at the same point is what LinkMovementMethod treats as a click
        // on the span under it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the touch posted to the main thread before the caller checks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity show(Intent intent, String name) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(window);
        return activity;
    }

    /**
     * Walks the view tree depth first, printing each TextView's text in child order.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
