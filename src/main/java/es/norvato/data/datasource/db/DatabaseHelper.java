package es.norvato.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import es.norvato.data.model.TraderQuick;
import es.norvato.data.model.UserQuick;

import java.sql.SQLException;

/**
 * SQLite database of the stored quicks: one table for the trader's quicks and one for the user's.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "bequick.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, TraderQuick.class);
            TableUtils.createTable(connectionSource, UserQuick.class);
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to create the database", e);
        }
    }

    /**
     * The stored quicks are a copy of the server's, so an upgrade starts the tables anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, TraderQuick.class, true);
            TableUtils.dropTable(connectionSource, UserQuick.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to upgrade the database", e);
        }
        onCreate(database, connectionSource);
    }

    public Dao<TraderQuick, Integer> getQuickDao() throws SQLException {
        return getDao(TraderQuick.class);
    }

    public Dao<UserQuick, Integer> getUserQuickDao() throws SQLException {
        return getDao(UserQuick.class);
    }
}
