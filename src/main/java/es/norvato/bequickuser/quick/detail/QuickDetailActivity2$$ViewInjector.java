/*
 * Binds the location layout of a QuickDetailActivity2 to its field through the finder, failing
 * when the view is missing; reset sets that field back to null.
 */
package es.norvato.bequickuser.quick.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class QuickDetailActivity2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, QuickDetailActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_quick_detail_location, "field 'locationLayout'");
    target.locationLayout = (LinearLayout) view;
  }

  public static void reset(QuickDetailActivity2 target) {
    target.locationLayout = null;
  }
}
