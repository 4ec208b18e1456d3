/*
 * Lets the user choose at least one category from the full list and reports a changed choice on
 * the event bus when leaving. The selection arrives in the intent and is copied into
 * selectedCategories. That one list is shared with CategorySelectionAdapter, and both its row
 * clicks and the "select all" header change it in place. Each onStart fetches all categories
 * through the interactor, and its callbacks fill the shared categories list, refresh the adapter
 * and reveal the header. Back and up both check that the selection is not empty, compare its ids
 * with oldSelected, and post a CategorySelectionChangedEvent only if they differ.
 */
package es.norvato.bequickuser.category.selection;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor;
import es.norvato.data.model.Category;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class CategorySelectionActivity extends BaseActivity implements GetAllFinalUsersCategoriesInteractor.Callback {
  @Inject EventBus bus;
  @Inject GetAllFinalUsersCategoriesInteractor interactor;
  @InjectView(R.id.categories_list) ListView categoriesList;

  /**
   * Shared with the adapter and its rows, which add and remove entries in place; saved across
   * recreation under CATEGORIES_LIST_KEY.
   */
  private List<Category> selectedCategories;
  /**
   * Also held by the adapter, so it is refilled with clear and addAll rather than replaced.
   */
  private List<Category> categories = new ArrayList<>();
  private CategorySelectionAdapter categoriesListAdapter;
  /**
   * Ids of the categories selected when the screen opened, the baseline for
   * categorySelectionHasChanged.
   */
  List<Integer> oldSelected = new ArrayList<>();
  private static final String CATEGORIES_LIST_KEY = "categories_list_key";
  private View mHeaderView;

  /**
   * The cast needs an ArrayList, so any other List type throws ClassCastException. It also makes
   * putExtra store the list as Serializable, so its Category elements must be serializable.
   */
  public static Intent createIntent(Context context, List<Category> categoriesList) {
    Intent intent = new Intent(context, CategorySelectionActivity.class);
    intent.putExtra(CATEGORIES_LIST_KEY, (ArrayList<Category>) categoriesList);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // categoriesList is used straight after this call, so BaseActivity must have set the layout
    // and bound the views by then.
    super.onCreate(savedInstanceState);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    // Set up on every creation: a recreated screen has a new list view.
    categoriesList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    categoriesList.setItemsCanFocus(false);

    selectedCategories = (ArrayList<Category>) getIntent().getSerializableExtra(CATEGORIES_LIST_KEY);

    // An intent without the extra opens with nothing selected, and leaving then fails validation
    // until the user picks a category.
    if (selectedCategories == null) {
      selectedCategories = new ArrayList<>();
    }
    for (Category category : selectedCategories) {
      oldSelected.add(category.getCategoryId());
    }
    // The screen works on a copy, so the intent keeps the selection passed in, and a recreated
    // screen takes oldSelected from it again and the user's selection from the saved state.
    selectedCategories = new ArrayList<>(selectedCategories);
    if (savedInstanceState != null) {
      selectedCategories = (ArrayList<Category>) savedInstanceState.getSerializable(CATEGORIES_LIST_KEY);
    }

    categoriesListAdapter = new CategorySelectionAdapter(categories, selectedCategories, this);
    // Returns null if the list already has a header, which hideHeader and showHeader allow for;
    // the header stays hidden until the categories arrive.
    mHeaderView = addHeaderSelectAll();
    hideHeader();
    categoriesList.setAdapter(categoriesListAdapter);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(CATEGORIES_LIST_KEY, (ArrayList<Category>) selectedCategories);
  }

  private void hideHeader() {
      if (mHeaderView!=null) {
          mHeaderView.setVisibility(View.GONE);
      }
  }
  private void showHeader() {
      if (mHeaderView!=null) {
          mHeaderView.setVisibility(View.VISIBLE);
      }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, so coming back to the screen reloads the list; onPause dismisses the
    // dialog if no callback has done so yet.
    showRingDialog();
    interactor.execute(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        int numCategories = selectedCategories.size();
        // An empty selection keeps the user here with a toast; returning true in both branches
        // marks the up press as handled.
        if (!validateSelection(numCategories)) {
          showValidationFailure(this);
        } else {
          if (categorySelectionHasChanged()) {
            Log.d("CHANGE","Category Selection has changed");
            notifyCategorySelection();
          }
          NavUtils.navigateUpFromSameTask(this);
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void notifyCategorySelection() {
    bus.post(new CategorySelectionChangedEvent(selectedCategories));
  }

  @Override
  public void onBackPressed() {
    // Null only if the restored saved state held no list; back then proceeds without validation or
    // event.
    if (selectedCategories != null) {
      int numCategories = selectedCategories.size();
      if (!validateSelection(numCategories)) {
        showValidationFailure(this);
        return;
      }
      if (categorySelectionHasChanged()) {
        Log.d("CHANGE","Category Selection has changed");
        notifyCategorySelection();
      }
    }
    super.onBackPressed();
  }

  /**
   * Compares by category id and ignores order. Example: old [3, 5] and new [5, 3] have equal size
   * and each id is in the other list, so the result is false. New [5, 7] gives true because 7 is
   * missing from old.
   */
  public boolean categorySelectionHasChanged() {
    List<Integer> newSelected = new ArrayList<>();
    Log.d("CHANGE", " oldSelected: " + oldSelected);
    if (oldSelected.size() != selectedCategories.size()) {
      return true;
    } else {
      // oldSelected.size() == selectedCategories.size() , we need to check that all categories in old list are present in the selected list
      for (Category category : selectedCategories) {
        newSelected.add(category.getCategoryId());
      }
      Log.d("CHANGE", " newSelected: " + newSelected);
      // Both directions are needed when ids repeat. Old [1, 2] and new [1, 1] pass the first
      // check, since 1 is in old, but the second finds 2 missing from new.
      if (checkDiferences(oldSelected, newSelected)||checkDiferences(newSelected, oldSelected)) {
        Log.d("CHANGE", "returning true");
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true as soon as an element of b is absent from a, and false otherwise, including when
   * b is empty; contains makes it quadratic in the list sizes.
   */
  public boolean checkDiferences(List<Integer> a, List<Integer> b) {
    for (Integer itemb : b) {
      if (!a.contains(itemb)) {
        Log.d("CHANGE", "List a not containing "+itemb);
        return true;
      }
    }
    Log.d("CHANGE", "Every itemb is in List a . return false");
    return false;
  }
  @Override
  protected void onPause() {
    super.onPause();
    dismissRingDialog();
  }

  static void showValidationFailure(Context context) {
    Toast.makeText(context, R.string.invalid_category_selection, Toast.LENGTH_SHORT).show();
  }

  /**
   * Example: 0 gives false, and 1 or more gives true. Row clicks use the same rule to refuse
   * unchecking the last category.
   */
  public static boolean validateSelection(int numCategories) {
    return (numCategories >= 1);
  }

  /**
   * The only module listed is CategorySelectionModule, which names this activity as an injection
   * target.
   */
  @Override protected List<Object> getModules() {
    List<Object> modules = new LinkedList<>();
    modules.add(new CategorySelectionModule());
    return modules;
  }

  @Override protected int getActivityLayout() {
    return R.layout.activity_category_selection;
  }

  @Override
  public void onGetAllFinalUsersCategoriesSuccess(final List<Category> allCategories) {
    // This part runs on whatever thread the interactor calls back on; only the view updates below
    // are moved onto the UI thread.
    categories.clear();
    categories.addAll(allCategories);
    runOnUiThread(new Runnable() {
      @Override public void run() {
        dismissRingDialog();
        // onCreate sets up the adapter on every creation, so this is only a fallback.
        if (categoriesListAdapter == null) {
          categoriesListAdapter = new CategorySelectionAdapter(categories, selectedCategories,
                  CategorySelectionActivity.this);
        }
        categoriesListAdapter.notifyDataSetChanged();
        showHeader();
      }
    });
  }

  @Override
  public void onGetAllFinalUsersCategoriesError() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        dismissRingDialog();
        Toast.makeText(CategorySelectionActivity.this, R.string.get_all_categories_error, Toast.LENGTH_SHORT).show();
      }
    });
  }

  public View addHeaderSelectAll() {
    LinearLayout viewHeader = null;
    // Prevents adding a second header; in that case the method returns null.
    if (categoriesList.getHeaderViewsCount() <= 0) {
      final CheckedTextView checkTv;
      // Reads the theme's standard multiple-choice check mark drawable for the header's check
      // text.
      final int[] attrs = new int[] { android.R.attr.listChoiceIndicatorMultiple };
      float padding = getResources().getDimension(R.dimen.spacing_small);
      viewHeader = new LinearLayout(this);
      viewHeader.setOrientation(LinearLayout.VERTICAL);
      AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
      viewHeader.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
      viewHeader.setBackgroundColor(getResources().getColor(R.color.white));
      viewHeader.setLayoutParams(lp);
      viewHeader.setClickable(true);
      checkTv = new CheckedTextView(this);
      checkTv.setText(getResources().getString(R.string.chtv_categories_select_all));
      LinearLayout.LayoutParams checktvlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
        LinearLayout.LayoutParams.WRAP_CONTENT);
      checktvlp.setMargins(0, 10, 0, 10);
      checkTv.setLayoutParams(checktvlp);
      TypedArray ta = this.getTheme().obtainStyledAttributes(attrs);
      Drawable indicator = ta.getDrawable(0);
      checkTv.setCheckMarkDrawable(indicator);
      // The TypedArray must be recycled once the drawable has been read from it.
      ta.recycle();
      viewHeader.addView(checkTv);

      //View dashed line
      View dashedLine = new View(this);
      AbsListView.LayoutParams vlp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 2);
      dashedLine.setLayoutParams(vlp);
      setBg(dashedLine, getResources().getDrawable(R.drawable.dashed_line));
      // A software layer is used because hardware-accelerated rendering on older platforms does
      // not draw dash effects on shape strokes.
      dashedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

      viewHeader.addView(dashedLine);
      viewHeader.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Log.d("CLICK", "onClick checktv");
          // The header's check mark changes only here, not when rows are clicked. Checked selects
          // every loaded category. Unchecked empties the selection, and back and up then refuse to
          // leave until a row is picked.
          checkTv.toggle();
          if (checkTv.isChecked()) {
            selectedCategories.clear();
            for (Category cat : categories) {
              selectedCategories.add(cat);
            }
          } else {
            selectedCategories.clear();
          }
          // Redraws every row's check mark from the changed selection list.
          categoriesListAdapter.notifyDataSetChanged();
        }
      });
      categoriesList.addHeaderView(viewHeader, null, true);
    }
    return viewHeader;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private static void setBg(final View view, final Drawable drawable) {
    // setBackground exists only from API 16, so earlier versions use setBackgroundDrawable.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
      view.setBackgroundDrawable(drawable);
    else
      view.setBackground(drawable);
  }
}
