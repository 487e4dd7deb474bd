/*
 * Feeds an expandable list from an ordered list of header strings and a map from each header to
 * its child lines. Group and child lookups both go through the header at the group position, so
 * the header list sets the order and the map supplies the contents. Both collections are kept by
 * reference. Rows are inflated only when no recycled view is passed in.
 */
package natural.pest.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups are the headers in their order; each group's children are the map's list for its header.
 */
public class MonthAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<String> header;
    private final HashMap<String, List<String>> child;

    public MonthAdapter(Context context, ArrayList<String> header, HashMap<String, List<String>> child) {
        this.context = context;
        this.header = header;
        this.child = child;
    }

    public int getGroupCount() {
        return header.size();
    }

    public int getChildrenCount(int groupPosition) {
        // Every header needs an entry in the map; for a header with no list, the lookup returns
        // null and this call throws.
        return child.get(header.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return header.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return child.get(header.get(groupPosition)).get(childPosition);
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group has id 0.
        // This is allowed because hasStableIds returns false.
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.help_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.header)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.help_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.child)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only group rows act as selectable items; child rows just show their text.
        return false;
    }
}
