package es.norvato.bequickuser.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base class for Fragments of a BaseActivity: the fragment is injected through its activity's
 * scope graph, inflates its own layout and has its views bound.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Injection happens on attach, so injected fields are set before any view callback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((BaseActivity) activity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * @return layout of the fragment.
     */
    protected abstract int getFragmentLayout();

    public void showRingDialog() {
        getBaseActivity().showRingDialog();
    }

    public void dismissRingDialog() {
        getBaseActivity().dismissRingDialog();
    }

    public void showMessage(String message) {
        getBaseActivity().showLongMessage(message);
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
