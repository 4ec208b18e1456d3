/*
 * Binds six views of a QuickDetailActivity's layout to its fields and clears them again. inject
 * looks up each id in source through the finder and casts the view to the field's type. The
 * description string names the field in the error raised when a required view is missing. reset
 * sets the same six fields back to null.
 */
package es.norvato.bequickuser.quick.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.norvato.bequickuser.R;

public class QuickDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, QuickDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_quick_detail_category1_icon, "field 'ivQuickCategoryIcon1'");
    target.ivQuickCategoryIcon1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_quick_detail_category2_bg, "field 'llQuickCategoryLabel2'");
    target.llQuickCategoryLabel2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_expiration_time, "field 'tvExpirationTime'");
    target.tvExpirationTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_quick_detail_category2_icon, "field 'ivQuickCategoryIcon2'");
    target.ivQuickCategoryIcon2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_quick_detail_category1_bg, "field 'llQuickCategoryLabel1'");
    target.llQuickCategoryLabel1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_quick_detail_location, "field 'locationLayout'");
    target.locationLayout = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds those views.
   */
  public static void reset(QuickDetailActivity target) {
    target.ivQuickCategoryIcon1 = null;
    target.llQuickCategoryLabel2 = null;
    target.tvExpirationTime = null;
    target.ivQuickCategoryIcon2 = null;
    target.llQuickCategoryLabel1 = null;
    target.locationLayout = null;
  }
}
