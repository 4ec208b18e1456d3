/*
 * Describes a time-bounded record with text, categories, location and contact details that is
 * parsed from backend JSON with Gson and stored as an ORMLite table row. SerializedName
 * annotations set the JSON keys where they differ from the Java names, and every instance field is
 * also a database column. Equality rests on quickId alone, and decodeUserQuicksJson turns a
 * response body holding a quicks array into a list wrapper.
 */
package es.norvato.data.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@DatabaseTable
public class UserQuick implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("quick_id")
	// Remember that these serialized names should match exactly with the <backend>'s object field names
	@DatabaseField(id = true)
	private int quickId;

	/**
	 * text, categories, imageUrl and location have no SerializedName, so their JSON keys are the
	 * Java names as written.
	 */
	@DatabaseField
	private String text;

	@SerializedName("init_time")
	@DatabaseField
	private long startTime;

	@SerializedName("end_time")
	@DatabaseField
	private long endTime;

	/**
	 * Stored as one serialized blob column, so the list and its elements must be Serializable.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private LinkedList<Category> categories = new LinkedList<Category>();

	@DatabaseField
	private String imageUrl;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Location location;
	
	@SerializedName("contact_phone")
	@DatabaseField
	private String contactTelephoneNumber;
	
	@SerializedName("contact_mail")
	@DatabaseField
	private String contactEmail;
	
	@SerializedName("commerce_name")
	@DatabaseField
	private String commerceName;
	
	@SerializedName("contact_adress")
	@DatabaseField
	private String contactAddress;
	
	@SerializedName("client_name")
	@DatabaseField
	private String clientName;
	
	/**
	 * Copies every field of the argument into this and returns this; categories and location are
	 * shared, not copied, so both objects see later changes to them.
	 */
	public UserQuick clone(UserQuick quick) {
		this.quickId = quick.getQuickId();
		this.text = quick.getText();
		this.startTime = quick.getStartTime();
		this.endTime = quick.getEndTime();
		this.categories = quick.getCategories();
		this.imageUrl = quick.getImageUrl();
		this.location = quick.getLocation();
		this.contactTelephoneNumber = quick.getContactTelephoneNumber();
		this.contactEmail = quick.getContactEmail();
		this.commerceName = quick.getCommerceName();
		this.contactAddress = quick.getContactAddress();
		this.clientName = quick.getClientName();
		return this;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	/**
	 * Active only while the end time is strictly later than the current millisecond clock; an
	 * unset end time of 0 is never active.
	 */
	public boolean isActive() {
		Date now = new Date();
		return endTime > now.getTime();
	}

	public boolean isEmpty() {
		return quickId == 0;
	}

	public void updateLocation(double latitude, double longitude) {
		if(location == null) {
			location = new Location();
		}
		location.setLatitude(latitude);
		location.setLongitude(longitude);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + quickId;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserQuick other = (UserQuick) obj;
		if (quickId != other.quickId)
			return false;
		return true;
	}

	public int getQuickId() {
		return quickId;
	}

	public void setQuickId(int quickId) {
		this.quickId = quickId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public LinkedList<Category> getCategories() {
		return categories;
	}

	public void setCategories(LinkedList<Category> categories) {
		this.categories = categories;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getContactTelephoneNumber() {
		return contactTelephoneNumber;
	}

	/**
	 * Prefixes numbers of nine characters or fewer, e.g. "612345678" becomes "+34612345678" while
	 * the 12-character "+34612345678" stays as is; an empty string becomes "+34" and null throws.
	 * Gson and ORMLite set the field directly, so values loaded from JSON or the database skip
	 * this step.
	 */
	public void setContactTelephoneNumber(String contactTelephoneNumber) {
		if(contactTelephoneNumber.length() <= 9) {
			// If user didn't write the indicative (+34) already, we add it
			contactTelephoneNumber = "+34" + contactTelephoneNumber;
		}
		this.contactTelephoneNumber = contactTelephoneNumber;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public String getCommerceName() {
		return commerceName;
	}

	public void setCommerceName(String commerceName) {
		this.commerceName = commerceName;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String toJson(){
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}

	/**
	 * Returns a new UserQuick and leaves the receiver alone; the Gson comes from a throwaway User
	 * but has the same default configuration.
	 */
	public UserQuick fromJson(String json){
		Gson gson = new User().getNewGson();
		UserQuick quick = gson.fromJson(json, UserQuick.class);
		return quick;
	}

	public Gson getNewGson(){
		Gson gson = new GsonBuilder().create();
		return gson;
	}

	/**
	 * Returns null when parsing fails, since any exception is caught and only printed, and also
	 * when the input is null or empty, so callers must check before reading the list.
	 */
	public static UserQuicksResponse decodeUserQuicksJson(String rawJsonResponse) {
		UserQuicksResponse quicks = null;
		Gson gson = new UserQuick().getNewGson();
		try {
			quicks = gson.fromJson(rawJsonResponse, UserQuicksResponse.class);
		} catch (Exception e){	
			e.printStackTrace();
		}	

		return quicks;
	}	
	/** 
	 * Holds the list of quicks returned in a response
	 */

	public class UserQuicksResponse {


		/**
		 * Filled from the JSON key quicks; stays null when the response has no such key.
		 */
		public List<UserQuick> quicks;

		public List<UserQuick> getQuicks() {
			return quicks;
		}

		public void setQuicks(List<UserQuick> quicks) {
			this.quicks = quicks;
		}

	}

}
