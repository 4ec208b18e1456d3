/*
 * Detail screen for a single quick passed in the launching intent. createIntent stores the quick
 * as a serializable extra. onCreate reads it back, hands it to the injected quickDetail instance,
 * fills the category badges and the expiration time, and adds QuickDetailFragment on first
 * creation only. Each resume schedules the map setup and each pause cancels it. The report menu
 * item asks for confirmation, then runs ReportQuickInteractor with this activity as callback, and
 * each of the three results closes the progress ring and shows a message on the UI thread.
 */
package es.norvato.bequickuser.quick.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.bequickuser.map.MapLocationFragment;
import es.norvato.data.interactor.quick.report.ReportQuickInteractor;
import es.norvato.data.model.Category;
import es.norvato.data.model.Location;
import es.norvato.data.model.UserQuick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class QuickDetailActivity extends BaseActivity implements ReportQuickInteractor.Callback {

    /**
     * onCreate uses this right after super.onCreate, so injection must have happened by then.
     */
    @Inject
    @Named("quickDetail")
    UserQuick quick;

    @InjectView(R.id.ll_quick_detail_location)
    LinearLayout locationLayout;

    @InjectView(R.id.iv_quick_detail_category1_icon)
    ImageView ivQuickCategoryIcon1;
    
    @InjectView(R.id.iv_quick_detail_category2_icon)
    ImageView ivQuickCategoryIcon2;
    
    @InjectView(R.id.ll_quick_detail_category1_bg)
    LinearLayout llQuickCategoryLabel1;
    
    @InjectView(R.id.ll_quick_detail_category2_bg)
    LinearLayout llQuickCategoryLabel2;

    @InjectView(R.id.tv_expiration_time)
    TextView tvExpirationTime;

    public static final String QUICK_KEY = "quick_id";

    /**
     * Read from the intent on every creation, recreation included.
     */
    UserQuick retrievedQuick;

    /**
     * Created by initMap on the first delayed map setup and null until then, so setUpMap must run
     * after initMap.
     */
    MapLocationFragment mapFragment;

    private MenuItem deleteItem;

    /**
     * Runs the delayed map setup; onPause drops what is still pending.
     */
    private final Handler handler = new Handler();

    @Inject
    ReportQuickInteractor reportQuickInteractor;

    /**
     * A null quick throws IllegalArgumentException; onCreate reads the extra back under QUICK_KEY.
     */
    public static Intent createIntent(Context context, UserQuick quick) {
        if (quick == null) throw new IllegalArgumentException(
                "quick parameter can't be null");
        Intent intent = new Intent(context, QuickDetailActivity.class);
        intent.putExtra(QUICK_KEY, quick);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        // A missing extra gives null, and all setup below is skipped, including the fragment.
        retrievedQuick = (UserQuick) getIntent().getSerializableExtra(QUICK_KEY);
        if (retrievedQuick != null) {
            // Everything below reads from quick, not from retrievedQuick; only the report uses
            // retrievedQuick.
            quick.clone(retrievedQuick);
            if (quick.getLocation() == null) {
                locationLayout.setVisibility(View.GONE);
            }
            setCategories(quick.getCategories());
            // After recreation the fragment manager restores the existing fragment, so adding
            // another would duplicate it.
            if (savedInstanceState == null) {
                QuickDetailFragment quickDetailFragment = new QuickDetailFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.container, quickDetailFragment).commit();
            }
            // new Date treats getEndTime as epoch milliseconds; an end time of 14:05 local time
            // gives the label string followed by " 14:05".
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            tvExpirationTime.setText(
                    new StringBuilder(getResources().getString(R.string.tv_quick_detail_offer_expiration_time)).append(" ")
                    .append(timeFormat.format(new Date(quick.getEndTime())))
                    .toString());
        }
    }

    /**
     * Shows at most two category badges. An empty list hides both, one category shows the first
     * and hides the second, and two or more show both and ignore the rest. Each badge takes its
     * background from the category color and loads its icon from the image URL through the
     * ImageLoader singleton, skipping either one when it is null.
     */
    private void setCategories(List<Category> categories) {
        if (categories.size() == 0) {
            llQuickCategoryLabel1.setVisibility(View.GONE);
            llQuickCategoryLabel2.setVisibility(View.GONE);
        } else if (categories.size() > 0) {
            llQuickCategoryLabel1.setVisibility(View.VISIBLE);
            String categoryColor1 = categories.get(0).getCategoryColor();
            if (categoryColor1 != null) llQuickCategoryLabel1.setBackgroundColor(Color.parseColor(categoryColor1));
            String imageUrl1 = categories.get(0).getCategoryImage();
            if (imageUrl1 != null) ImageLoader.getInstance().displayImage(imageUrl1, ivQuickCategoryIcon1);
            if (categories.size() > 1) {
                llQuickCategoryLabel2.setVisibility(View.VISIBLE);
                String categoryColor2 = categories.get(1).getCategoryColor();
                if (categoryColor2 != null) llQuickCategoryLabel2.setBackgroundColor(Color.parseColor(categoryColor2));
                String imageUrl2 = categories.get(1).getCategoryImage();
                if (imageUrl2 != null) ImageLoader.getInstance().displayImage(imageUrl2, ivQuickCategoryIcon2);
            } else {
                llQuickCategoryLabel2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("FLOW", "QuickDetailActivity onResume");
        // Map setup runs 200 ms after every resume, on the main thread's looper since the Handler
        // is created there. A pause before then cancels it, and the next resume posts it again.
        handler.postDelayed(new Runnable() {
            public void run() {
                initMap();
                setUpMap();
            }
        }, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, including the delayed map
        // setup.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the first call builds the map fragment; after recreation the field starts null again,
     * so a new fragment replaces whatever the container holds.
     */
    private void initMap() {
        if (mapFragment == null) {
            mapFragment = new MapLocationFragment();
            getSupportFragmentManager().beginTransaction().
                 replace(R.id.map_fragment_container, mapFragment).commit();
        }
    }

    /**
     * Passes the quick's coordinates to the map fragment, and does nothing when the quick has no
     * location.
     */
    private void setUpMap() {
        Location location = quick.getLocation();
        if (location != null) {
            mapFragment.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail, menu);

        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The report and Up items are consumed here; any other id goes to the base class, and its
        // answer is returned.
        boolean processed = true;
        int id = item.getItemId();
        switch (id) {
            case R.id.action_report_quick: {
                launchReportQuickAlert();
                break;
            }
            case android.R.id.home: {
                finish();
                break;
            }
            default: {
                processed = super.onOptionsItemSelected(item);
                break;
            }
        }
        return processed;
    }
    
    /**
     * Only the positive button starts a report, by showing the progress ring and then running the
     * interactor; the negative button just closes the dialog.
     */
    public void launchReportQuickAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.alert))
                .setMessage(getString(R.string.confirm_report_quick_msg))
                .setPositiveButton(getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        showRingDialog();
                        reportQuickInteractor.execute(retrievedQuick, QuickDetailActivity.this);
                    }
                })
                .setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        .show();
    }
    
    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<Object>();
        modules.add(new QuickDetailModule());
        return modules;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_quick_detail;
    }

    /**
     * Each callback posts its work with runOnUiThread, which runs it at once on the UI thread and
     * otherwise queues it, so the interactor can call these from any thread.
     */
    @Override
    public void onConnectionUnavailable() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissRingDialog();
                showLongMessage(getString(R.string.connection_unavailable_error));
            }
        });
    }

    @Override
    public void onReportQuickSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissRingDialog();
                showLongMessage(getString(R.string.report_quick_success));
            }
        });
    }

    @Override
    public void onReportQuickError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissRingDialog();
                showLongMessage(getString(R.string.report_quick_error));
            }
        });
    }

}
