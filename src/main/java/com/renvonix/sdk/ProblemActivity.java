/*
 * Reads an integer extra from the starting intent and fills the content view with one of two texts
 * built by ShowUserDialog.
 */
package com.renvonix.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text that the "show_type" extra names: 1 the privacy policy, 2 the terms.
 */
public class ProblemActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        TextView content = findViewById(R.id.content);
        // A missing extra reads as 0, which matches neither branch, so the view keeps its layout
        // text.
        int showType = getIntent().getIntExtra("show_type", 0);
        if (showType == 1) {
            content.setText(ShowUserDialog.getYinSiXY(this));
        } else if (showType == 2) {
            content.setText(ShowUserDialog.getUserXY(this));
        }
    }
}
