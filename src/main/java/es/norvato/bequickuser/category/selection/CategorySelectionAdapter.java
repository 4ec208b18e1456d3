/*
 * Supplies one checkable row per category for a ListView, drawing the name, icon, colour and check
 * mark and letting a tap change the shared selection. Both lists are held by reference, so the
 * owner refills categories or edits the selection in place and then calls notifyDataSetChanged.
 * Rows are reused through a ViewHolder stored as the view tag. setData rebinds it to a new
 * category each time, and onCheckClick edits the same selection list, undoing any change that
 * would leave it empty.
 */
package es.norvato.bequickuser.category.selection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import es.norvato.bequickuser.R;
import es.norvato.data.model.Category;

import java.util.List;

public class CategorySelectionAdapter extends BaseAdapter {

  private List<Category> selectedCategories;
  private List<Category> allCategoriesList;
  private LayoutInflater layoutInflater;
  private Context context;

  public CategorySelectionAdapter(List<Category> allCategoriesList, List<Category> selectedCategories, Context context) {
    this.allCategoriesList = allCategoriesList;
    this.selectedCategories = selectedCategories;
    layoutInflater = LayoutInflater.from(context);
    this.context = context;
  }


  @Override public int getCount() {
    return allCategoriesList.size();
  }

  @Override public Object getItem(int position) {
    return allCategoriesList.get(position);
  }

  /**
   * The position doubles as the id, so an id no longer matches its category once the list changes.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = layoutInflater.inflate(R.layout.category_selection_item,
        parent, false);
      viewHolder = ViewHolder.createFromView(convertView, context);
      convertView.setTag(viewHolder);
    } else {
      // A recycled row already carries its holder, so the views are not looked up again.
      viewHolder = (ViewHolder) convertView.getTag();
    }
    Category category = (Category)getItem(position);
    // The flag is true only for the last position, whose separator is hidden.
    viewHolder.setData(category, selectedCategories,
      position == allCategoriesList.size() - 1);
    return convertView;
  }

  static class ViewHolder {
    Context context;
    static final String LOG_TAG = ViewHolder.class.getSimpleName();
    @InjectView(R.id.category_selection_item)
    CheckedTextView categoryItem;

    @InjectView(R.id.iv_category_icon)
    ImageView ivCategoryIcon;

    @InjectView(R.id.rl_category_icon)
    RelativeLayout rlBackgroundCategory;

    @InjectView(R.id.view_separator)
    View viewSeparator;

    /**
     * Updated on every setData, so onCheckClick and the image callback act on the category
     * currently shown.
     */
    private Category category;
    private List<Category> selectedCategories;

    Boolean lastItem;

    private ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }

    public static ViewHolder createFromView(View view, Context context) {
      ViewHolder holder = new ViewHolder(view);
      holder.context = context;
      return holder;
    }

    public void setData(Category category, List<Category> selectedCategories, boolean last_item) {
      this.category = category;
      this.selectedCategories = selectedCategories;
      categoryItem.setText(category.getCategoryName());
      final String categoryImage = category.getCategoryImage();
      // Example: with 4 categories, only position 3 hides its separator.
      if (last_item) {
        viewSeparator.setVisibility(View.GONE);
      } else {
        viewSeparator.setVisibility(View.VISIBLE);
      }
      // A recycled row drops the icon of the category it showed before.
      ivCategoryIcon.setImageDrawable(null);
      if (categoryImage == null) {
        Log.w(LOG_TAG, "Image null");
      } else {
        // Loaded asynchronously; the icon is set when the bitmap arrives, unless the row has been
        // rebound to another category by then.
        ImageLoader.getInstance()
          .loadImage(categoryImage,
            new SimpleImageLoadingListener() {
              @Override
              public void onLoadingComplete(String imageUri, View view,
                                            Bitmap loadedImage) {
                if (!categoryImage.equals(ViewHolder.this.category.getCategoryImage())) {
                  return;
                }
                BitmapDrawable bitmapDrawable = new BitmapDrawable(loadedImage);
                ivCategoryIcon.setImageDrawable(bitmapDrawable);
              }

              @Override
              public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Log.w(LOG_TAG, "Could not download image " + categoryImage);
              }
            });
      }

      // Color.parseColor takes forms such as "#RRGGBB"; a bad or null string throws a
      // RuntimeException, caught here. The row then keeps its previous background, which may come
      // from a recycled row.
      String categoryColor = category.getCategoryColor();
      try {
        rlBackgroundCategory.setBackgroundColor(Color.parseColor(categoryColor));
      } catch (RuntimeException e) {
        Log.w(LOG_TAG, "Could not parse color " + categoryColor);
      }

      // Membership uses Category's equals, so a passed-in selected entry matches a loaded one only
      // as far as equals compares them.
      if (selectedCategories.contains(category)) {
        categoryItem.setChecked(true);
      } else {
        categoryItem.setChecked(false);
      }
    }

    @OnClick({ R.id.category_selection_item})
    void onCheckClick() {
      categoryItem.toggle();
      if (categoryItem.isChecked()) {
        selectedCategories.add(category);
        if (!CategorySelectionActivity.validateSelection(selectedCategories.size())) {
          selectedCategories.remove(category);
          categoryItem.toggle();
          CategorySelectionActivity.showValidationFailure(context);
        }
      } else {
        // remove drops only the first entry equal to the category.
        selectedCategories.remove(category);
        if (!CategorySelectionActivity.validateSelection(selectedCategories.size())) {
          selectedCategories.add(category);
          categoryItem.toggle();
          CategorySelectionActivity.showValidationFailure(context);
        }
      }
    }
  }
}
