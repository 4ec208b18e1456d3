/*
 * Simpler detail screen for a quick passed in the launching intent, without categories, expiration
 * time, map or reporting. createIntent stores the quick as a serializable extra under QUICK_KEY.
 * onCreate reads it back, hands it to the injected quickDetail instance, hides the location
 * section when there is no location and adds QuickDetailFragment. getModules and getActivityLayout
 * give the base class its module list and layout.
 */
package es.norvato.bequickuser.quick.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.data.model.UserQuick;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class QuickDetailActivity2 extends BaseActivity {

    @Inject
    @Named("quickDetail")
    UserQuick quick;

    @InjectView(R.id.ll_quick_detail_location)
    LinearLayout locationLayout;

    public static final String QUICK_KEY = "quick_id";

    /**
     * A null quick throws IllegalArgumentException before any intent is built.
     */
    public static Intent createIntent(Context context, UserQuick quick) {
        if (quick == null) throw new IllegalArgumentException(
                "quick parameter can't be null");
        Intent intent = new Intent(context, QuickDetailActivity2.class);
        intent.putExtra(QUICK_KEY, quick);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        // A missing extra gives null, and then onCreate does nothing beyond the base setup and the
        // Up button.
        UserQuick retrievedQuick = (UserQuick) getIntent().getSerializableExtra(QUICK_KEY);
        if (retrievedQuick != null) {
            quick.clone(retrievedQuick);
            if (quick.getLocation() == null) {
                locationLayout.setVisibility(View.GONE);
            }
            // Only on first creation, so the fragment is not added again after recreation.
            if (savedInstanceState == null) {
                QuickDetailFragment quickDetailFragment = new QuickDetailFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.container, quickDetailFragment).commit();
            }
        }
    }
    
    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<Object>();
        modules.add(new QuickDetailModule());
        return modules;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_quick_detail2;
    }

}
