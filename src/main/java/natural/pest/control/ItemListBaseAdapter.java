/*
 * Turns a list of ItemDetails into list rows, each a title beside one of four pictures chosen by
 * the item's image number. The list is held by reference, so changes made to it appear once the
 * list is asked to redraw.
 */
package natural.pest.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ItemDetails as a row with its picture and its title.
 */
public class ItemListBaseAdapter extends BaseAdapter {
    // Image number n is imgid[n - 1].
    private static final int[] imgid = {
            R.drawable.flower,
            R.drawable.kitchen,
            R.drawable.spray,
            R.drawable.earth,
    };

    private final ArrayList<ItemDetails> itemDetailsList;
    private final LayoutInflater inflater;

    public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
        itemDetailsList = results;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsList.size();
    }

    public Object getItem(int position) {
        return itemDetailsList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both its text and its picture are overwritten below,
        // so nothing stale from an earlier row remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_details_view, parent, false);
        }
        // The image number must be 1 to 4: 3 maps to imgid[2], the spray picture, while 0 or 5
        // falls outside the array and throws ArrayIndexOutOfBoundsException.
        ItemDetails item = itemDetailsList.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
        return convertView;
    }
}
