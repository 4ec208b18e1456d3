/*
 * Looks up the list view and the empty-state text view in the given source and stores them in the
 * fragment. It also sends list item clicks to showQuickDetail, and reset clears both view fields
 * again.
 */
package es.norvato.bequickuser.quick.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class QuickListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final es.norvato.bequickuser.quick.list.QuickListFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (TextView) view;
    view = finder.findRequiredView(source, R.id.quicks_list, "field 'quicksList' and method 'showQuickDetail'");
    target.quicksList = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position is passed on.
          target.showQuickDetail(p2);
        }
      });
  }

  public static void reset(es.norvato.bequickuser.quick.list.QuickListFragment target) {
    target.emptyView = null;
    target.quicksList = null;
  }
}
