/*
 * Runs the user-settings screen: it loads the stored settings, toggles between automatic and
 * manually picked location, and opens category and map pickers. On leaving it saves everything
 * before closing. onCreate registers on the event bus and starts the settings load, whose callback
 * sets the checkbox. A category change arrives as a bus event and starts a subscription. Back or
 * Up copies the UI state into mUser and saves it. Both save callbacks continue to the location
 * update, and both of its callbacks finish the activity. Interactor callbacks post their UI work
 * with runOnUiThread.
 */
package es.norvato.bequickuser.settings;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationClient;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.R;
import es.norvato.bequickuser.category.selection.CategorySelectionActivity;
import es.norvato.bequickuser.category.selection.CategorySelectionChangedEvent;
import es.norvato.bequickuser.common.base.BaseActivity;
import es.norvato.bequickuser.location.LocationService;
import es.norvato.bequickuser.settings.map.selection.MapLocationSelectionActivity;
import es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor;
import es.norvato.data.interactor.settings.GetUserSettingsInteractor;
import es.norvato.data.interactor.settings.SaveUserSettingsInteractor;
import es.norvato.data.interactor.settings.UpdateUserLocationInteractor;
import es.norvato.data.model.Category;
import es.norvato.data.model.Location;
import es.norvato.data.model.User;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity passes itself as the callback to each of the four interactors it implements.
 */
public class SettingsActivity extends BaseActivity implements GetUserSettingsInteractor.Callback,
        SaveUserSettingsInteractor.Callback,
        SubscribeToCategoriesInteractor.Callback, UpdateUserLocationInteractor.Callback {

    private static final String LOG_TAG = "SettingsActivity";

    /**
     * Request code for the map picker, matched again in onActivityResult.
     */
    private static final int MAP_LOCATION_SELECTION_REQUEST = 1;
    /**
     * Static, so it is shared by every instance. It is set when a category change starts a
     * subscription and cleared in onResume, which then shows the progress ring, or by the
     * subscription's end when that comes first.
     */
    private static boolean suscribing = false;
    /**
     * These must be set before onCreate runs, since onCreate uses bus and getUserInteractor at
     * once.
     */
    @Inject
    GetUserSettingsInteractor getUserInteractor;
    @Inject
    SaveUserSettingsInteractor saveUserInteractor;
    @Inject
    SubscribeToCategoriesInteractor subscribeInteractor;
    @Inject
    UpdateUserLocationInteractor updateUserLocationInteractor;

    @Inject
    EventBus bus;

    @InjectView(R.id.rl_categories_selection)
    RelativeLayout mRlCategorySelection;

    @InjectView(R.id.rl_manual_location)
    RelativeLayout mRlManualLocation;

    @InjectView(R.id.checkbox_automatic_location)
    CheckBox mChBAutomaticLocation;

    /**
     * Starts as an empty User so it can be read before settings load; a non-null loaded user
     * replaces it.
     */
    User mUser = new User();

    /**
     * Manual location being edited; null until setTempLocation or a map result fills it.
     */
    Location tempLocation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "onCreate");
        // Sticky registration hands over the last posted CategorySelectionChangedEvent at once. It
        // is done on every creation, so a screen restored from saved state receives events too.
        bus.registerSticky(this);

        ActionBar ab = getActionBar();
        ab.setTitle("Ajustes de usuario");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(false);

        // Loads asynchronously; the result reaches onGetUserSettingsSuccess, whose setChecked
        // fires the listener below only when the stored flag differs from the current box state.
        getUserInteractor.execute(this);

        mChBAutomaticLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.d("LOCATION", "AUTO isChecked");
                    // When providers are on, the user's location is refreshed from the client's
                    // last fix, but only if the client exists and is connected; otherwise the
                    // stored location is kept.
                    if(locationProvidersAvailable()) {
                        //Cojo la nueva localización del cliente
                        if(mUser!=null) {
                            LocationClient locClient = LocationService.getLocationClient();
                            if(locClient!=null && locClient.isConnected()) {
                                mUser.setLocationFromAndroidLocation(LocationService.getLocationClient().getLastLocation());
                            }
                        }
                    } else {
                        // Unchecking re-enters this listener with isChecked false, so the
                        // unchecked branch runs first: it restores tempLocation and opens the map
                        // picker, and only then is the dialog shown.
                        mChBAutomaticLocation.setChecked(false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                        builder.setTitle("Activar servicios de localización");
                        builder.setMessage("Recomendamos activar los servicios de localización para utilizar norvato.");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Activar",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens the system screen for location source settings.
                                        Intent viewIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                        startActivity(viewIntent);
                                    }
                                });
                        builder.setNegativeButton("Ahora no",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // Declining puts the manually chosen location back on the
                                        // user, when one exists.
                                        if(mUser != null && tempLocation!=null) {
                                            mUser.setLocation(tempLocation);
                                        }
                                    }
                                });
                        AlertDialog locationDialog = builder.create();
                        locationDialog.show();
                    }
                } else {
                    Log.d("LOCATION", "AUTO NO checked");
                    // Switching to manual restores the last manual location and opens the map
                    // picker right away.
                    if(mUser != null && tempLocation!=null) {
                        mUser.setLocation(tempLocation);
                    }
                    onEditLocation();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.d(LOG_TAG, "onDestroy");
        // Pairs with registerSticky in onCreate so no more events are delivered to this instance.
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close at once; finish happens in the
        // location-update callbacks after saving.
        saveBeforeClosing();
    }

    public void saveBeforeClosing() {
        // The order matters: UI state goes into mUser first, then the ring shows, then the save
        // runs with that user.
        setDataInObjet();
        showRingDialog();
        saveUserInteractor.execute(mUser, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                saveBeforeClosing();
                break;
        }
        // Returns true for every item, so all menu selections count as handled.
        return true;
    }

    @OnClick(R.id.rl_manual_location)
    public void onEditLocation() {
        // In automatic mode manual editing is refused with a message. Otherwise setTempLocation
        // guarantees tempLocation is non-null before its coordinates go to the map picker.
        if (mChBAutomaticLocation.isChecked()) {
            showLongMessage(getString(R.string.alert_message_on_location_edition));
        } else {
            setTempLocation();
            startActivityForResult(MapLocationSelectionActivity.createIntent(this,tempLocation.getLatitude(),tempLocation.getLongitude()),MAP_LOCATION_SELECTION_REQUEST);
        }
    }

    private void setTempLocation() {
        // Fills tempLocation only once. Later calls keep whatever was picked or set before.
        // Sources are tried in order: stored user location, then the client's last fix, then fixed
        // fallback coordinates.
        if (tempLocation == null) {
            tempLocation = new Location();
            Location userLocation = mUser.getLocation();
            if (userLocation != null) {
                tempLocation.setLatitude(userLocation.getLatitude());
                tempLocation.setLongitude(userLocation.getLongitude());
            } else {
                // Reached only when the user has no stored location. The client's fix is read only
                // from a connected client.
                LocationClient locClient = LocationService.getLocationClient();
                android.location.Location lastLocation = locClient != null && locClient.isConnected() ? locClient.getLastLocation() : null;
                if (lastLocation != null) {
                    tempLocation.setLatitude(lastLocation.getLatitude());
                    tempLocation.setLongitude(lastLocation.getLongitude());
                } else {//coordenadas por defecto
                    tempLocation.setLatitude(39.469963);
                    tempLocation.setLongitude(-0.377304);
                }
            }
        }
    }

    @OnClick(R.id.rl_categories_selection)
    public void onSelectCatgories() {
        openSelectCategories();
    }


    @Override
    protected List<Object> getModules() {
        // SettingsModule is the only module given, and it lists this activity as its injection
        // target.
        List<Object> modules = new LinkedList<Object>();
        modules.add(new SettingsModule());
        return modules;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_settings;
    }

    public void openSelectCategories() {

        Log.d(LOG_TAG, "openSelectcategories: " + mUser.getUserCategories().size());
        // The categories are copied into a new ArrayList for the intent, and the ring is dismissed
        // before the picker opens.
        Intent intent = CategorySelectionActivity.createIntent(this, new ArrayList<Category>(mUser.getUserCategories()));
        dismissRingDialog();
        startActivity(intent);
    }

    @Override
    public void onGetUserSettingsSuccess(User user) {
        // A null user is ignored, keeping the previous mUser. mUser is set on the callback thread,
        // and only the checkbox update is posted to the UI thread.
        if (user != null) {
            mUser = user;
            Log.d(LOG_TAG, "ongetUserSettingsSuccess " + mUser.getUserCategories().size());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setDataFromObject();
                }
            });
        }
    }

    @Override
    public void onSaveUserSettingsSuccess() {
        // Saving does not finish the screen; it goes on to the location update, whose callbacks
        // call finish.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("LOCATION", "onSaveUserSettingsSuccess  --> finish");
                onUpdateUser();
            }
        });
    }

    /**
     * In auto mode sends the location setDataInObjet stored for the user, otherwise
     * tempLocation. Calling setTempLocation first makes tempLocation non-null, so it is also sent
     * when the user has no location.
     */
    private void onUpdateUser() {
        setTempLocation();
        // In automatic mode with a stored location, that location is sent. Otherwise tempLocation
        // is sent, e.g. a user with no location gets the value setTempLocation derived.
        Location sent = mChBAutomaticLocation.isChecked() && mUser.getLocation() != null ? mUser.getLocation() : tempLocation;
        // The interactor takes an Android Location, so the coordinates are copied into one.
        android.location.Location location = new android.location.Location("");
        location.setLatitude(sent.getLatitude());
        location.setLongitude(sent.getLongitude());
        updateUserLocationInteractor.execute(location, true, SettingsActivity.this);
    }

    /**
     * EventBus calls this by its name. Because registration is sticky, every onCreate also
     * receives the last posted category event and runs the subscription again. The flag lets
     * onResume show the ring.
     */
    public void onEvent(CategorySelectionChangedEvent event) {
        Log.d(LOG_TAG, "onEvent categoryEvent : " + event.categoryList.size());
        suscribing = true;
        subscribeInteractor.execute(event.categoryList, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissRingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static even though it is read through this. It shows the ring once on the
        // next resume after a subscription starts, for example on returning from category
        // selection.
        if (this.suscribing) {
            this.suscribing = false;
            showRingDialog();
        }
    }

    public void setDataInObjet() {
        // The auto flag is always saved. In automatic mode without a connected client, the user's
        // location is left unchanged.
        mUser.setLocation_auto(mChBAutomaticLocation.isChecked());
        if(mChBAutomaticLocation.isChecked()) {
            LocationClient locClient = LocationService.getLocationClient();
            if(locClient!=null && locClient.isConnected()) {
                mUser.setLocationFromAndroidLocation(LocationService.getLocationClient().getLastLocation());
            }
        } else if(tempLocation != null) {
            // In manual mode with no edit made, tempLocation is null and the stored location is
            // kept.
            mUser.setLocation(tempLocation);
        }
    }

    public void setDataFromObject() {
        if (mUser != null) {
            // setChecked here can fire the checkbox listener, which may update the location or
            // open the map picker.
            mChBAutomaticLocation.setChecked(mUser.getLocation_auto());
        }
    }

    /**
     * Called when a category subscription finds no connection.
     */
    @Override
    public void onConnectionUnavailable() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag keeps a later onResume from showing the ring again.
                suscribing = false;
                dismissRingDialog();
                showLongMessage(getString(R.string.connection_unavailable_error));
            }
        });
    }

    @Override
    public void onSubscribeToCategoriesInteractorSuccess(final List<Category> user_categories) {
        Log.d(LOG_TAG, "onSubscribeToCategoriesInteractorSuccess " + user_categories.size());
        Log.d("SUBSCRIPTIONS","set USer categories: "+user_categories.size());
        // The categories are set on the callback thread before the UI work is posted.
        mUser.setUserCategories(user_categories);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                suscribing = false;
                dismissRingDialog();
            }
        });
    }

    @Override
    public void onSubscribeToCategoriesInteractorError() {
        Log.d(LOG_TAG, "onSubscribeToCategoriesInteractorError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                suscribing = false;
                dismissRingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("LOCATION", "onActivityResult");
        // Other request codes are ignored, and a cancelled pick leaves tempLocation as it was.
        // Missing extras read as 0.
        if(requestCode == MAP_LOCATION_SELECTION_REQUEST) {
            Log.d("LOCATION", "MAP_LOCATION_SELECTION_REQUEST");
            if(resultCode == RESULT_OK) {
                double latitude = data.getDoubleExtra("latitude_key",0);
                double longitude = data.getDoubleExtra("longitude_key",0);
                if(tempLocation == null) {
                    tempLocation = new Location();
                }
                tempLocation.setLatitude(latitude);
                tempLocation.setLongitude(longitude);
            }
        }
    }

    @Override
    public void onGetUserSettingsError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.msg_error_getting_user_preferences));
            }
        });
    }

    private boolean locationProvidersAvailable() {
        boolean isLocationAvailable = false;
        // Below KitKat the GPS and network providers are checked. From KitKat on the LOCATION_MODE
        // setting is read instead, and a missing setting leaves -1, which counts as unavailable.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                isLocationAvailable = true;
            }
        } else {
            int locationMode = -1;
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if(locationMode!=-1 && locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                isLocationAvailable = true;
            }
        }

        return isLocationAvailable;
    }

    @Override
    public void onUpdateUserLocationSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.preferences_saved_success));
                Log.d("LOCATION", "onUpdateUserLocationSuccess  --> finish");
                // The screen closes only after both the settings save and the location update have
                // reported.
                finish();
            }
        });
    }

    @Override
    public void onUpdateUserLocationError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.msg_error_saving_location));
                dismissRingDialog();
                // The screen finishes even on error, so leaving is never blocked by a failed
                // update.
                finish();
            }
        });
    }

    @Override
    public void onSaveUserSettingsError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongMessage(getString(R.string.msg_error_saving_user_preferences));
                // A failed settings save still goes on to the location update, which then finishes
                // the screen.
                onUpdateUser();
            }
        });
    }
}
