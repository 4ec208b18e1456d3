package es.norvato.data.datasource.server.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Category;
import es.norvato.data.model.Location;
import es.norvato.data.model.TraderQuick;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Quick as returned to its trader. It is Serializable so it can be passed between components.
 */
public class ServerTraderQuickGet implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String LOG_TAG = ServerTraderQuickGet.class.getSimpleName();
	
	@SerializedName("resource_uri")
	private String resourceUri;
	@SerializedName("user")
	private String traderUrl;	// e.g. "/api/v1/users/58/"
	@SerializedName("client_name")
	private String clientName;
	@SerializedName("description")
	private String text;
	@SerializedName("init_time")
	private String startTime;	// e.g. "2014-02-28 11:40:00"
	@SerializedName("end_time")
	private String endTime;		// e.g. "2014-02-28 12:40:00"
	@SerializedName("created_at")
	private String createdAt;
	@SerializedName("reports_counter")
	private int reportsCounter;
	@SerializedName("location")
	private Location location;
	@SerializedName("blocked")
	private boolean blocked;
	@SerializedName("categories")
	private List<ServerCategoryGet> categories;

	
	/**
	 * This method returns a TraderQuick object. If there has been any problem
	 * extracting the data from the object, the erroneous field/s will be set to
	 * default values.
	 * 
	 * @return TraderQuick object corresponding to server data.
	 */
	public TraderQuick toTraderQuick() {
		TraderQuick traderQuick = new TraderQuick();
		
		// Stays -1 when resource_uri is missing or not numeric.
		traderQuick.setQuickId(getQuickIdFromUri());
		
		traderQuick.setText(text);
		
		// A missing time leaves the TraderQuick default in place. A malformed time sets 0.
		if (startTime != null) {
			
			traderQuick.setStartTime(dateStringToMillis(startTime));
		}
		
		if (endTime != null) {
			traderQuick.setEndTime(dateStringToMillis(endTime));
		}
		
		Log.d(LOG_TAG, "createdAt: " + createdAt);
		if (createdAt != null) {
			traderQuick.setCreatedAt(dateStringToMillis(createdAt));
		}
		
		// A missing "categories" key gives an empty list, not null.
		List<Category> traderCategories = convertCategories();
		traderQuick.setCategories(new LinkedList<Category>(traderCategories));
		
		traderQuick.setLocation(location);
		
		return traderQuick;
	}
	/**
	 * For example, "/api/v1/quicks/12/" becomes "12/", then "12", then 12. Any other prefix fails
	 * to parse and returns -1.
	 */
	private int getQuickIdFromUri() {
		int quickId = -1;
		if (TextUtils.isEmpty(resourceUri)) {
			Log.d(LOG_TAG, "Could not convert empty string");
		} else {
			try {
				final String uri = resourceUri.replace("/api/v1/quicks/", "");
				final String intAsString = uri.replace("/", "");
				quickId = Integer.parseInt(intAsString);
			} catch (NumberFormatException e) {
				Log.d(LOG_TAG, "Could not convert " + resourceUri);
			}
		}
		
		return quickId;
	}

	private List<Category> convertCategories() {
		if (categories == null) {
			// Replaces the null field itself, so later calls see the same empty list.
			categories = new ArrayList<ServerCategoryGet>();
		}
		
		List<Category> traderCategories = new ArrayList<Category>();
		for (ServerCategoryGet cat : categories) {
			traderCategories.add(cat.toCategory());
		}

		return traderCategories;
	}

	/**
	 * Converts a date in the format returned by the server to millis.
	 * @param stringDate string containing a date in the format returned by the server
	 * @return the time in milliseconds if the conversion succeed, 0 otherwise.
	 */
	private long dateStringToMillis(String stringDate) {
		long millis = 0;
		if (!TextUtils.isEmpty(stringDate)) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss",
						Locale.getDefault());
				sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date date = sdf.parse(stringDate);
				millis = date.getTime();
			} catch (Exception e) {
			}
		}
		return millis;
	}
}
