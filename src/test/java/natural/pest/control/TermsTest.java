/*
 * Opens the terms item from the drawer and checks that the terms text starts with the privacy
 * policy and also contains the support section.
 */
package natural.pest.control;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    @Test
    public void termsShowsThePrivacyPolicyAndSupport() throws Exception {
        String text = ((TextView) App.open(R.id.nav_terms, terms.class).findViewById(R.id.termsText)).getText().toString();
        assertTrue(text.startsWith("Privacy policy"));
        assertTrue(text.contains("Support"));
    }
}
