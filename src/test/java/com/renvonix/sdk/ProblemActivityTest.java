/*
 * Starts ProblemActivity with each show_type value and compares the content view against
 * ShowUserDialog's text for that type, plus a fixed fragment of each.
 */
package com.renvonix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.qq.e.comm.managers.status.SDKStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {
    @Test
    public void showTypeTwoShowsTermsAndOneShowsPrivacyPolicy() {
        ProblemActivity terms = start(2);
        String shown = ((TextView) terms.findViewById(R.id.content)).getText().toString();
        assertEquals(ShowUserDialog.getUserXY(terms), shown);
        // Builds the expected fragment from SDKStatus's current version string, so the check
        // follows whatever that call returns.
        assertTrue(shown.contains("《样例应用》" + SDKStatus.getIntegrationSDKVersion() + ",4.7.1.2（样例科创集团"));

        ProblemActivity privacy = start(1);
        shown = ((TextView) privacy.findViewById(R.id.content)).getText().toString();
        assertEquals(ShowUserDialog.getYinSiXY(privacy), shown);
        assertTrue(shown.startsWith("《样例应用》隐私保护指引\n"));
    }

    /**
     * setup takes the activity through create, start and resume, so the content view is filled
     * before the test reads it.
     */
    private static ProblemActivity start(int showType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemActivity.class);
        intent.putExtra("show_type", showType);
        return Robolectric.buildActivity(ProblemActivity.class, intent).setup().get();
    }
}
