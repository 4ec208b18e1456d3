package es.norvato.bequickuser.quick.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.quick.QuickCategoriesView;
import es.norvato.data.model.UserQuick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of quicks: text, expiration time and categories. It shows the given list itself, so rows
 * added to it appear after notifyDataSetChanged.
 */
public class QuickListAdapter extends BaseAdapter {

    private final List<UserQuick> quicks;
    private final LayoutInflater layoutInflater;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public QuickListAdapter(List<UserQuick> quicks, Context context) {
        this.quicks = quicks;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return quicks.size();
    }

    @Override
    public Object getItem(int position) {
        return quicks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return quicks.get(position).getQuickId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.quick_list_item, parent, false);
        }
        UserQuick quick = quicks.get(position);
        ((TextView) convertView.findViewById(R.id.tv_quick_item_text)).setText(quick.getText());
        ((TextView) convertView.findViewById(R.id.tv_quick_item_expiration_time))
                .setText(timeFormat.format(new Date(quick.getEndTime())));
        ((QuickCategoriesView) convertView.findViewById(R.id.cv_quick_item_category)).setCategories(quick.getCategories());
        return convertView;
    }
}
