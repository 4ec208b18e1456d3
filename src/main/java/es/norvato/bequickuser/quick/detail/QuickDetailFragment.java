package es.norvato.bequickuser.quick.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseFragment;
import es.norvato.data.model.UserQuick;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Text and contact data of the quick that the activity filled in its scope's quickDetail.
 */
public class QuickDetailFragment extends BaseFragment {

    @Inject
    @Named("quickDetail")
    UserQuick quick;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setText(view, R.id.tv_quick_detail_text, quick.getText());
        setText(view, R.id.tv_quick_detail_commerce_name, quick.getCommerceName());
        setText(view, R.id.tv_quick_detail_commerce_phone, quick.getContactTelephoneNumber());
        setText(view, R.id.tv_quick_detail_email, quick.getContactEmail());
        setText(view, R.id.tv_quick_detail_adress, quick.getContactAddress());
    }

    private void setText(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_quick_detail;
    }
}
