package es.norvato.bequickuser.quick.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseFragment;
import es.norvato.bequickuser.quick.detail.QuickDetailActivity;
import es.norvato.data.interactor.quick.list.GetQuicksByCategoriesAndLocationInteractor;
import es.norvato.data.model.UserQuick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuickListFragment extends BaseFragment  implements GetQuicksByCategoriesAndLocationInteractor.Callback
{
    private static final String LOG_TAG = QuickListFragment.class.getSimpleName();

    /**
     * VIEW ATTRIBUTES
     */
    @InjectView(R.id.quicks_list)
    ListView quicksList;
    @InjectView(R.id.empty_view)
    TextView emptyView;

    /**
     * INTERACTORS
     */
    @Inject
    GetQuicksByCategoriesAndLocationInteractor interactor;

    /**
     * INTERNAL ATTRIBUTES
     */
    private EndlessScrollListener endlessScrollListener;
    private QuickListAdapter quickListAdapter;
    private List<UserQuick> allQuicks = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets allQuicks itself. The field is never reassigned, only appended to and
        // cleared by reload, so this list object is the one later pages are added to.
        quickListAdapter = new QuickListAdapter(allQuicks, getActivity().getBaseContext());
        quicksList.setEmptyView(emptyView);
        quicksList.setAdapter(quickListAdapter);

        endlessScrollListener = new EndlessScrollListener();
        quicksList.setOnScrollListener(endlessScrollListener);


        showRingDialog();
        // Page 0 is the first request. The scroll listener starts with loading true, so this
        // request's rows advance currentPage to 1.
        interactor.execute(0, this);
    }

    /**
     * Loads the list again from page 0, for settings that changed the categories or the place.
     */
    public void reload() {
        endlessScrollListener.reset();
        allQuicks.clear();
        quickListAdapter.notifyDataSetChanged();
        showRingDialog();
        interactor.execute(0, this);
    }

    /**
     * EVENT LISTENERS / HANDLERS
     */
    @OnItemClick(R.id.quicks_list)
    void showQuickDetail(int position) {
        // Cast holds because the adapter is built only from UserQuick items.
        UserQuick quick = (UserQuick) quicksList.getItemAtPosition(position);
        Intent intent = QuickDetailActivity.createIntent(getActivity(), quick);
        startActivity(intent);
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_quick_list;
    }

    @Override
    public void onGetQuicksByCategoriesAndLocationSuccess(final List<UserQuick> quicks) {
        Log.d("QUICK_LIST", "onGetQuicksByCategoriesAndLocationSuccess " + quicks.size());
        // The rows are appended on the UI thread, together with the notify, since the list reads
        // them there.
        // getActivity() is null once the fragment is detached, so all UI work is skipped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allQuicks.addAll(quicks);
                    quickListAdapter.notifyDataSetChanged();
                    dismissRingDialog();
                }
            });
        }
    }

    @Override
    public void onGetQuicksByCategoriesAndLocationError() {
        Log.w("QUICK_LIST", "onGetQuicksByUserError");
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The failed page is asked for again when the user reaches the end once more.
                    endlessScrollListener.loading = false;
                    dismissRingDialog();
                    showMessage(getString(R.string.get_quicks_error));
                }
            });
        }
    }

    @Override
    public void onConnectionUnavailable() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endlessScrollListener.loading = false;
                    dismissRingDialog();
                    showMessage(getString(R.string.connection_unavailable_error));
                }
            });
        }
    }

    /**
     * Pages are requested by number, starting at 1, whenever the user reaches the end of a full
     * page.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        private static final int ITEMS_PER_PAGE = 20;

        private int currentPage = 0;

        private int previousTotal = 0;

        // True if we are still waiting for the last set of data to load.
        private boolean loading = true;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(
                AbsListView view,
                int firstVisibleItem,
                int visibleItemCount,
                int totalItemCount) {
            // A grown row count marks the pending request as done and advances the page. The error
            // paths clear loading, so a failed page is requested again.
            if (loading && totalItemCount > previousTotal) {
                Log.d(LOG_TAG, "onScroll - totalItemCount: " + totalItemCount + ", previousTotal: " + previousTotal);
                loading = false;
                previousTotal = totalItemCount;
                currentPage++;
            }
            // Si no estamos cargando, el último elemento visible llega al final de la lista
            // y es múltiplo exacto del tamaño de página
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            // Example: with 20 rows, first=12 and visible=8 give last=20, which is at least 19 and
            // a multiple of 20, so page 1 is requested. A short page, such as 35 rows in total,
            // never meets the multiple rule at the end, so paging stops.
            if (!loading && lastVisibleItem >= totalItemCount - 1 && (lastVisibleItem % ITEMS_PER_PAGE) == 0) {
                Log.d(LOG_TAG, "onScroll - currentPage: " + currentPage + ", totalItemCount: " + totalItemCount + ", previousTotal: " + previousTotal);
                showRingDialog();
                interactor.execute(currentPage, QuickListFragment.this);
                // Set after the call so this branch does not fire again before the new rows
                // arrive.
                loading = true;
            }
        }

        public void reset() {
            currentPage = 0;
            previousTotal = 0;
            loading = true;
        }
    }
}
