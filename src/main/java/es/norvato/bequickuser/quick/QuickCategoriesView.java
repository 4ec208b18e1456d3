/*
 * Shows a list of categories as small all-caps text labels, one TextView per category, tinted with
 * the category's color when it has one. setCategories stores the list and rebuilds the children
 * through initialize. initialize removes the existing children first, so repeated calls replace
 * the labels rather than append to them, and it builds nothing while the list is null.
 */
package es.norvato.bequickuser.quick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.norvato.data.model.Category;

import java.util.List;

public class QuickCategoriesView extends LinearLayout {

    private List<Category> categories;

    /**
     * Stores the list without building any labels; they appear only once setCategories is called.
     */
    public QuickCategoriesView(Context context, AttributeSet attrs, List<Category> categories) {
        super(context, attrs);
        this.categories = categories;
    }

    public QuickCategoriesView(Context context) {
        super(context);
        initialize();
    }

    public QuickCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public QuickCategoriesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        if (categories != null) {
            // One params object with wrap-content width and height is shared by every label.
            ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            removeAllViews();
            for (Category cat : categories) {
                TextView categoryView = new TextView(getContext());
                categoryView.setAllCaps(true);
                categoryView.setText(cat.getCategoryName());
                categoryView.setTextSize(12.0f);
                String categoryColor = cat.getCategoryColor();
                if (categoryColor != null) {
                    // parseColor accepts strings such as "#RRGGBB" and throws
                    // IllegalArgumentException on one it cannot parse.
                    categoryView.setTextColor(Color.parseColor(categoryColor));
                }
                categoryView.setLayoutParams(lparams);
                addView(categoryView);
            }
        }
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        initialize();
    }

}
