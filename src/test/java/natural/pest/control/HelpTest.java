/*
 * Checks that the help drawer item opens an expandable list of eight groups titled "Step 1:" to
 * "Step 8:", and that expanding a group shows its first line.
 */
package natural.pest.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void helpListsEightStepsAndATapShowsTheStepsLine() throws Exception {
        ExpandableListView steps = (ExpandableListView) App.open(R.id.nav_help, ExpandableListActivity.class).findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = steps.getExpandableListAdapter();
        assertEquals(8, adapter.getGroupCount());
        // Idling lets layout run, so the list is measured and has attached rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the list is laid out on screen", steps.isShown() && steps.getHeight() > 0);
        assertTrue("its rows are attached", steps.getChildCount() > 0);
        for (int i = 0; i < 8; i++) {
            TextView group = (TextView) adapter.getGroupView(i, false, null, steps).findViewById(R.id.header);
            assertEquals("Step " + (i + 1) + ":", group.getText().toString());
        }
        // While all groups are collapsed, flat position 2 is the third group. Clicking it expands
        // that group, so flat position 3 becomes its first child.
        steps.performItemClick(null, 2, 2);
        TextView line = (TextView) steps.getAdapter().getView(3, null, steps).findViewById(R.id.child);
        assertTrue(line.getText().toString().startsWith("On clicking of [Natural Pest Control] option"));
    }
}
