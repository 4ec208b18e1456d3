package es.norvato.data.model;

import java.io.Serializable;

/**
 * A point as the server and the preferences store it: {"latitude": .., "longitude": ..}.
 */
public class Location implements Serializable {

	private static final long serialVersionUID = 1L;

	private double latitude;
	private double longitude;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
