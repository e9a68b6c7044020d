package com.renvonix.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * The launcher screen: shows the agreement line, whose two red ranges open ProblemActivity.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView agreement = findViewById(R.id.agreement);
        agreement.setText(ShowUserDialog.getClickableSpan(this));
        // Without a movement method, taps never reach the ClickableSpans' onClick.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
