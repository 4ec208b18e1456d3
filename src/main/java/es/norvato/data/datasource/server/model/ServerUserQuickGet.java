/*
 * Reads a quick as the server shows it to end users and converts it to a UserQuick. toUserQuick
 * extracts the numeric id from resource_uri, converts the start and end times to UTC epoch
 * milliseconds and maps each ServerCategoryGet through toCategory. It also copies the contact
 * fields and builds an absolute image URL from the photo's relative path. Failures in the id or
 * times fall back to -1 and 0 instead of throwing.
 */
package es.norvato.data.datasource.server.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Category;
import es.norvato.data.model.Location;
import es.norvato.data.model.UserQuick;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ServerUserQuickGet implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String LOG_TAG = ServerUserQuickGet.class.getSimpleName();
	
	@SerializedName("resource_uri")
	private String resourceUri;
	@SerializedName("user")
	private String traderUrl;	// e.g. "/api/v1/users/58/"
	@SerializedName("last_purchase")
	private Date lastPurchase;
	@SerializedName("client_name")
	private String clientName;
	@SerializedName("description")
	private String text;
	@SerializedName("init_time")
	private String startTime;
	@SerializedName("end_time")
	private String endTime;
	@SerializedName("reports_counter")
	private int reportsCounter;
	@SerializedName("location")
	private Location location;
	@SerializedName("blocked")
	private boolean blocked;
	@SerializedName("categories")
	private List<ServerCategoryGet> categories;
	@SerializedName("contact_phone_1")
	private String contactPhone;
	@SerializedName("contact_address")
	private String contactAddress;
	@SerializedName("contact_email")
	private String contactEmail;
	@SerializedName("commerce_photo")
	private CommercePhoto commercePhoto;
	
	public UserQuick toUserQuick() {
		UserQuick userQuick = new UserQuick();
		
		userQuick.setQuickId(getQuickIdFromUri());
		
		userQuick.setCommerceName(clientName);
		
		userQuick.setText(text);
		
		// Null times are skipped so the UserQuick keeps its own defaults; dateStringToMillis
		// itself has no null check.
		if (startTime != null) {
			
			userQuick.setStartTime(dateStringToMillis(startTime));
		}
		
		if (endTime != null) {
			userQuick.setEndTime(dateStringToMillis(endTime));
		}
		
		Log.d(LOG_TAG, "categories: " + categories);
		// convertCategories replaces a null list with an empty one on this object, so later calls
		// see an empty list too.
		List<Category> traderCategories = convertCategories();
		userQuick.setCategories(new LinkedList<Category>(traderCategories));
		
		userQuick.setLocation(location);
		
		userQuick.setContactTelephoneNumber(contactPhone);
		
		userQuick.setContactEmail(contactEmail);
		
		userQuick.setContactAddress(contactAddress);
		
		if (commercePhoto != null) {
			// Only the photo's relative url is used, joined to the backend host.
			userQuick.setImageUrl("https://backend.example" + commercePhoto.url);
		}
		
		return userQuick;
	}
	/**
	 * Strips the resource prefix and every slash before parsing, so /api/v1/final_user_quicks/12/
	 * gives 12. Empty or null URIs return -1, as do non-numeric remainders such as one left by a
	 * different prefix.
	 */
	private int getQuickIdFromUri() {
		int quickId = -1;
		if (TextUtils.isEmpty(resourceUri)) {
			Log.d(LOG_TAG, "Could not convert empty string");
		} else {
			try {
				final String uri = resourceUri.replace("/api/v1/final_user_quicks/", "");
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
		// Expects a literal T between date and time and reads the text as UTC. Only ParseException
		// is caught, so empty text returns 0, and the callers' null checks keep null from reaching
		// parse.
		long millis = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss",
					Locale.getDefault());
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date date = sdf.parse(stringDate);
			millis = date.getTime();
		} catch (ParseException e) {
		}
		return millis;
	}
	
	/**
	 * Gson fills these public fields by their names, with content_type used as the key;
	 * toUserQuick reads only url.
	 */
	public static class CommercePhoto implements Serializable {
		private static final long serialVersionUID = 1L;

		public String url;
		public String name;
		public String content_type;
	}
}
