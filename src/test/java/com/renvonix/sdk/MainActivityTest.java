/*
 * Starts MainActivity from the launch intent, checks that the agreement line carries the agreement
 * string with exactly two link spans and two red colour spans over the bracketed titles, then taps
 * each title and a plain stretch of text to see which intents, if any, the taps record.
 */
package com.renvonix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives a real text layout, which Launch.tap needs to turn offsets into touch
 * coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void agreementLineHasTwoRedLinksThatOpenTermsAndPrivacy() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TextView line = activity.findViewById(R.id.agreement);
        Spanned text = (Spanned) line.getText();
        String plain = text.toString();
        assertEquals(activity.getString(R.string.agreement), plain);
        assertTrue(line.getMovementMethod() instanceof LinkMovementMethod);

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, links.length);
        assertEquals(2, colours.length);
        String[] words = {"《用户协议》", "《隐私政策》"};
        // Spans are matched to words by index, so this passes only if getSpans returns the terms
        // link and colour before the privacy ones.
        for (int i = 0; i < 2; i++) {
            int start = plain.indexOf(words[i]);
            assertEquals(start, text.getSpanStart(links[i]));
            assertEquals(start + words[i].length(), text.getSpanEnd(links[i]));
            assertEquals(start, text.getSpanStart(colours[i]));
            assertEquals(start + words[i].length(), text.getSpanEnd(colours[i]));
            assertEquals(Color.RED, colours[i].getForegroundColor());
        }

        // The offset is the first char after the opening bracket, which lies inside the span.
        Launch.tap(line, plain.indexOf("用户协议"));
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), terms.getComponent().getClassName());
        // Terms map to 2 and the privacy policy to 1, the same numbers ProblemActivity switches
        // on.
        assertEquals(2, terms.getIntExtra("show_type", 0));

        Launch.tap(line, plain.indexOf("隐私政策"));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("show_type", 0));

        // Text outside both spans must start nothing.
        Launch.tap(line, plain.indexOf("非常重视"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
