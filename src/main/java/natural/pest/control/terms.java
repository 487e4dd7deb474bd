package natural.pest.control;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the privacy policy and the support information.
 */
public class terms extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All text on this screen comes from the terms layout.
        setContentView(R.layout.terms);
    }
}
