/*
 * Describes a time-bounded record with text, categories, location and contact details that ORMLite
 * stores as a table row and Java serialization can copy whole. Identity is the quick id alone:
 * equals and hashCode ignore every other field, and an id of zero marks an empty quick. isActive
 * compares the end time with the current clock, and the location is updated in place rather than
 * replaced.
 */
package es.norvato.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

@DatabaseTable
public class TraderQuick implements Serializable {

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * Primary key column; ORMLite uses it for lookups and updates, and equals and hashCode use it
	 * alone.
	 */
	@DatabaseField(id = true)
	private int quickId;

	@DatabaseField
	private String text;

	@DatabaseField
	private long startTime;

	@DatabaseField
	private long endTime;

	@DatabaseField(columnName = "created_at")
	private long createdAt;

	/**
	 * Stored as one serialized blob column, so the list and its Category elements must be
	 * Serializable; the field starts as an empty list.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private LinkedList<Category> categories = new LinkedList<Category>();

	@DatabaseField
	private String imageUrl;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Location location;
	
	@DatabaseField
	private String contactTelephoneNumber;
	
	@DatabaseField
	private String contactEmail;
	
	@DatabaseField
	private String commerceName;
	
	@DatabaseField
	private String contactAddress;
	
	/**
	 * clientName and trader have no DatabaseField annotation, so they are never written to the
	 * table and come back null on rows loaded from it.
	 */
	private String clientName;
	
	private Trader trader;
	
	
	/**
	 * Copies every field of the argument into this object and returns this; the list, location and
	 * trader are shared references, so changing one copy's categories list changes the other's. A
	 * null argument throws NullPointerException.
	 */
	public TraderQuick clone(TraderQuick quick) {
		this.quickId = quick.getQuickId();
		this.text = quick.getText();
		this.startTime = quick.getStartTime();
		this.endTime = quick.getEndTime();
		this.createdAt = quick.getCreatedAt();
		this.categories = quick.getCategories();
		this.imageUrl = quick.getImageUrl();
		this.location = quick.getLocation();
		this.contactTelephoneNumber = quick.getContactTelephoneNumber();
		this.contactEmail = quick.getContactEmail();
		this.commerceName = quick.getCommerceName();
		this.contactAddress = quick.getContactAddress();
		this.clientName = quick.getClientName();
		this.trader = quick.getTrader();
		return this;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	/**
	 * True only while the end time is strictly after the current millisecond clock; an end time
	 * equal to now, or left at 0, counts as inactive.
	 */
	public boolean isActive() {
		Date now = new Date();
		return endTime > now.getTime();
	}

	public boolean isEmpty() {
		return quickId == 0;
	}


	/**
	 * Copies coordinates rather than keeping the caller's object, so later changes to newLocation
	 * don't leak in; a null argument is ignored. An existing Location is changed in place, which a
	 * clone sharing it also sees.
	 */
	public void updateLocation(Location newLocation) {
		if(newLocation != null) {
			if(location == null) {
				location = new Location();
			}
			location.setLatitude(newLocation.getLatitude());
			location.setLongitude(newLocation.getLongitude());
		}
	}
	public void updateLocation(double latitude, double longitude) {
		if(location == null) {
			location = new Location();
		}
		location.setLatitude(latitude);
		location.setLongitude(longitude);
	}

	/**
	 * Depends on quickId alone to stay consistent with equals, e.g. id 5 gives 31 + 5 = 36.
	 */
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
		TraderQuick other = (TraderQuick) obj;
		if (quickId != other.quickId)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "TraderQuick [quickId=" + quickId + ", text=" + text
				+ ", startTime=" + startTime + ", endTime=" + endTime
				+ ", createdAt=" + createdAt + ", categories=" + categories
				+ ", imageUrl=" + imageUrl + ", location=" + location
				+ ", contactTelephoneNumber=" + contactTelephoneNumber
				+ ", contactEmail=" + contactEmail + ", commerceName="
				+ commerceName + ", contactAddress=" + contactAddress
				+ ", clientName=" + clientName + ", trader=" + trader + "]";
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


	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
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

	public void setContactTelephoneNumber(String contactTelephoneNumber) {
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

	public Trader getTrader() {
		return trader;
	}

	public void setTrader(Trader trader) {
		this.trader = trader;
	}
}
