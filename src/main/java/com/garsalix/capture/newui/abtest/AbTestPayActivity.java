package com.garsalix.capture.newui.abtest;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The A/B pay page that the preview's Save opens with an {@link AbTestPayBean} (the intent's
 * parcelable). Only what the preview names is here; the page itself comes with the pay page's issue.
 */
public class AbTestPayActivity extends AppCompatActivity {
}
