/*
 * Gives typed access to two local tables, trader quicks and user quicks, through the DAOs of a
 * DatabaseHelper built from the injected Context. Each method logs and then forwards to a single
 * DAO call; the bulk methods loop over single-row calls and collect what each returns. A
 * SQLException from any call propagates unchanged, and inside a loop it stops there, leaving the
 * rows already processed written or deleted.
 */
package es.norvato.data.datasource.db;

import android.content.Context;
import android.util.Log;

import es.norvato.data.model.TraderQuick;
import es.norvato.data.model.UserQuick;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DatabaseDatasource {

    private static final String LOG_TAG = DatabaseDatasource.class.getSimpleName();
    private DatabaseHelper databaseHelper;

    @Inject
    public DatabaseDatasource(Context context) {
        Log.d(LOG_TAG, "Creating " + LOG_TAG);
        // One helper per instance, reused by every later call.
        this.databaseHelper = new DatabaseHelper(context);
    }

    public TraderQuick createOrUpdateQuick(TraderQuick quick) throws SQLException {
        Log.d(LOG_TAG, "Creating quick");
        // create the quick
        return databaseHelper.getQuickDao().createIfNotExists(quick);
    }

    public List<TraderQuick> createOrUpdateAllQuicks(List<TraderQuick> quicks) throws SQLException {
        Log.d(LOG_TAG, "Creating all quicks");
        List<TraderQuick> result = new ArrayList<TraderQuick>();
        // Output keeps input order, one entry per input element; an empty list gives an empty
        // result with no DAO call.
        for (TraderQuick qui: quicks) {
            Log.d(LOG_TAG, "Creating quick");
            // create the quick
            result.add(databaseHelper.getQuickDao().createIfNotExists(qui));
        }
        return result;
    }

    public List<TraderQuick> getAllQuicks() throws SQLException {
        Log.d(LOG_TAG, "Retrieving all quicks");
        // Sorted on quickId with the ascending flag false, so the highest ids come first.
        List<TraderQuick> quicks = databaseHelper.getQuickDao().queryBuilder().orderBy("quickId", false).query();
        return quicks;
    }

    public TraderQuick getQuickById(int quickId) throws SQLException {
        Log.d(LOG_TAG, "Retrieving quick with id " + quickId);
        return databaseHelper.getQuickDao().queryForId(quickId);
    }

    public boolean deleteQuick(TraderQuick quick) throws SQLException {
        Log.d(LOG_TAG, "Deleting quick with id " + quick.getQuickId());
        int delete = databaseHelper.getQuickDao().delete(quick);
        // True only when exactly one row was removed; zero rows, for a quick with no stored row,
        // gives false.
        return delete == 1;
    }

    public List<UserQuick> getAllUserQuicks() throws SQLException {
        Log.d(LOG_TAG, "Retrieving all user quicks");
        return databaseHelper.getUserQuickDao().queryForAll();
    }

    public List<UserQuick> createOrUpdateAllUserQuicks(List<UserQuick> quicks) throws SQLException {
        Log.d(LOG_TAG, "Creating all user quicks");
        List<UserQuick> result = new ArrayList<UserQuick>();
        for (UserQuick qui : quicks) {
            result.add(databaseHelper.getUserQuickDao().createIfNotExists(qui));
        }
        return result;
    }

    public boolean deleteUserQuick(UserQuick quick) throws SQLException {
        Log.d(LOG_TAG, "Deleting user quick with id " + quick.getQuickId());
        int delete = databaseHelper.getUserQuickDao().delete(quick);
        return delete == 1;
    }

    public void deleteAllTraderQuicks() throws SQLException {
        Log.d(LOG_TAG, "Deleting all trader quicks");
        // Deletes row by row from a full fetch; the boolean from each deleteQuick is discarded, so
        // a row that matched nothing goes unreported.
        for (TraderQuick quick: this.getAllQuicks()) {
            deleteQuick(quick);
        }
    }
}
