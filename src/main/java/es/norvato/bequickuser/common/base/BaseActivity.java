package es.norvato.bequickuser.common.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import dagger.ObjectGraph;

import es.norvato.bequickuser.NorvaToUserApplication;

import java.util.List;

/**
 * Base class for Activity that has Dagger dependency injection with
 * its respective activity scope graph.
 *
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Local activity scope graph.
     */
    private ObjectGraph activityScopeGraph;

    private TransparentProgressDialog transparentProgressDialog;

    /**
     * Order matters: dependencies are injected before super.onCreate so injected fields are set
     * before any fragments are restored, and views are bound only after setContentView, because
     * ButterKnife needs the inflated layout.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayout());
        injectViews();
    }

    private void injectDependencies() {
        // The activity graph extends the application graph with this activity's modules; inject
        // cannot be used until this has run.
        activityScopeGraph = getNorvaToUserApplication().plus(getModules());
        inject(this);
    }

    private NorvaToUserApplication getNorvaToUserApplication() {
        return (NorvaToUserApplication) getApplication();
    }

    /**
     * Injects dependencies in the {@code object}
     *
     * @param object object to be injected
     */
    public void inject(Object object) {
        activityScopeGraph.inject(object);
    }

    private void injectViews(){
        ButterKnife.inject(this);
    }

    public void showLongMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showShortMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @return layout of the activity, so child class can just implement it and return
     * its layout.
     */
    protected abstract int getActivityLayout();

    /**
     * Returns activity scope set of modules.
     */
    protected abstract List<Object> getModules();

    /**
     * Display progress dialog.
     */
    public void showRingDialog() {
        // The dialog is created lazily and reused while the reference is set.
        if (transparentProgressDialog == null)
            transparentProgressDialog = new TransparentProgressDialog(this, android.R.drawable.progress_horizontal);
        transparentProgressDialog.show();
    }

    /**
     * Dismiss progress dialog.
     */
    public void dismissRingDialog() {
        // Dismissing clears the reference, so the next show builds a new dialog; a dialog that is
        // not showing is kept.
        if (transparentProgressDialog != null && transparentProgressDialog.isShowing()) {
            transparentProgressDialog.dismiss();
            transparentProgressDialog = null;
        }
    }

    /**
     * Asks the user to switch the location services on. SettingsActivity's automatic location
     * checkbox builds the same dialog, except that its "Ahora no" also restores tempLocation.
     */
    protected void showLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activar servicios de localización");
        builder.setMessage("Recomendamos activar los servicios de localización para utilizar norvato.");
        builder.setCancelable(true);
        builder.setPositiveButton("Activar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent viewIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        startActivity(viewIntent);
                    }
                });
        builder.setNegativeButton("Ahora no",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog locationDialog = builder.create();
        locationDialog.show();
    }
}
