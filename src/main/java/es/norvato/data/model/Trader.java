/*
 * Holds a merchant account's identity, owner, contact, location, acceptance and commercial-code
 * data plus a credit balance, and converts itself to and from JSON with a default Gson. The
 * balance changes through incrementCredits and decrementCredits, which reject non-positive amounts
 * and an empty balance, while setCredits writes any value unchecked. Gson reads and writes the
 * fields directly, so JSON keys are the Java field names exactly as declared and no setter runs
 * during parsing.
 */
package es.norvato.data.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Trader {
	private int id;
	private String accountIdentity;
	private String accountPasssword;
	private String commerceName;
	private String ownerName;
	private String ownerSurname;
	private String ownerDni;
	/**
	 * Balance that the increment and decrement methods keep from going below zero; setCredits and
	 * JSON parsing can still put any int here.
	 */
	private int credits;
	private long lastPurchase;
	private String fdataName;
	private String fdataSurname;
	private String fdataAddress;
	private String fdataPostalCode;
	private String fdataPoblation;
	private String fdataProvince;
	private String fdataIdentity;
	private String imageUri;
	/**
	 * Created on construction so getImageData starts non-null; Gson calls the implicit no-argument
	 * constructor, so this default survives parsing when the JSON lacks the key.
	 */
	private Image imageData = new Image();
	private Location location;
	private String contactAddress;
	private Location contactLocation;
	private String contactMail;
	private String contactPhone1;
	private String contactPhone2;
	private float contractVersion;
	private float lopdVersion;
	private boolean contractAcceptance;
	private boolean lopdAcceptance;
	private String commercialCodeAgent;
	private String commercialCodeZone;
	private String commercialCodeZoneDirector;
	private String commercialCodeDirector;
	private boolean validated;

	/**
	 * Adds a strictly positive amount and returns the new balance, e.g. 3 credits plus 5 gives 8;
	 * zero or negative throws before any change. The addition is plain int arithmetic, so a total
	 * past Integer.MAX_VALUE wraps negative.
	 */
	public int incrementCredits(int incrCredits) {
		if(incrCredits <= 0) {
			throw new IllegalStateException("The number of quicks can't be <= 0 before incrementing");
		}
		credits += incrCredits;
		return credits;
	}

	/**
	 * Removes exactly one credit and returns what is left, e.g. 1 becomes 0; at 0 or below it
	 * throws and leaves the balance untouched, so repeated calls stop at zero.
	 */
	public int decrementCredits() {
		if(credits <= 0) {
			throw new IllegalStateException("The number of quicks can't be <= 0 before decrementing");
		}
		credits--;
		return credits;
	}
	
	/**
	 * Serializes every non-null field, including the nested Image and Location objects, under the
	 * field names as declared.
	 */
	public String toJson(){
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}
	
	/**
	 * Returns a new Trader from the JSON and leaves the receiver alone; Gson returns null for null
	 * or empty input, so callers must check.
	 */
	public Trader fromJson(String json){
		Gson gson = new Trader().getNewGson();
		Trader trader = gson.fromJson(json, Trader.class);		
		return trader;
	}
	
	/**
	 * A fresh default Gson on each call: no custom naming, and null fields skipped on output.
	 */
	public Gson getNewGson(){
		Gson gson = new GsonBuilder().create();
		return gson;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAccountIdentity() {
		return accountIdentity;
	}

	public void setAccountIdentity(String accountIdentity) {
		this.accountIdentity = accountIdentity;
	}
	
	public String getAccountPasssword() {
		return accountPasssword;
	}

	public void setAccountPasssword(String accountPasssword) {
		this.accountPasssword = accountPasssword;
	}

	public String getCommerceName() {
		return commerceName;
	}

	public void setCommerceName(String commerceName) {
		this.commerceName = commerceName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerSurname() {
		return ownerSurname;
	}

	public void setOwnerSurname(String ownerSurname) {
		this.ownerSurname = ownerSurname;
	}

	public String getOwnerDni() {
		return ownerDni;
	}

	public void setOwnerDni(String ownerDni) {
		this.ownerDni = ownerDni;
	}

	public int getCredits() {
		return credits;
	}

	/**
	 * Overwrites the balance without the checks in incrementCredits and decrementCredits, so
	 * negatives are accepted here.
	 */
	public void setCredits(int credits) {
		this.credits = credits;
	}

	public long getLastPurchase() {
		return lastPurchase;
	}

	/**
	 * Stored as a raw long; nothing here reads or updates it when credits change.
	 */
	public void setLastPurchase(long lastPurchase) {
		this.lastPurchase = lastPurchase;
	}

	public String getFdataName() {
		return fdataName;
	}

	public void setFdataName(String fdataName) {
		this.fdataName = fdataName;
	}

	public String getFdataSurname() {
		return fdataSurname;
	}

	public void setFdataSurname(String fdataSurname) {
		this.fdataSurname = fdataSurname;
	}

	public String getFdataAddress() {
		return fdataAddress;
	}

	public void setFdataAddress(String fdataAddress) {
		this.fdataAddress = fdataAddress;
	}

	public String getFdataPostalCode() {
		return fdataPostalCode;
	}

	public void setFdataPostalCode(String fdataPostalCode) {
		this.fdataPostalCode = fdataPostalCode;
	}

	public String getFdataPoblation() {
		return fdataPoblation;
	}

	public void setFdataPoblation(String fdataPoblation) {
		this.fdataPoblation = fdataPoblation;
	}

	public String getFdataProvince() {
		return fdataProvince;
	}

	public void setFdataProvince(String fdataProvince) {
		this.fdataProvince = fdataProvince;
	}

	public String getFdataIdentity() {
		return fdataIdentity;
	}

	public void setFdataIdentity(String fdataIdentity) {
		this.fdataIdentity = fdataIdentity;
	}

	public String getImageUri() {
		return imageUri;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public Image getImageData() {
		return imageData;
	}

	public void setImageData(Image imageData) {
		this.imageData = imageData;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public Location getContactLocation() {
		return contactLocation;
	}

	public void setContactLocation(Location contactLocation) {
		this.contactLocation = contactLocation;
	}

	public String getContactMail() {
		return contactMail;
	}

	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}

	public String getContactPhone1() {
		return contactPhone1;
	}

	public void setContactPhone1(String contactPhone1) {
		this.contactPhone1 = contactPhone1;
	}

	public String getContactPhone2() {
		return contactPhone2;
	}

	public void setContactPhone2(String contactPhone2) {
		this.contactPhone2 = contactPhone2;
	}

	/**
	 * Acceptance flags and the matching version numbers are stored independently; nothing in this
	 * class ties a flag to a version.
	 */
	public boolean isContractAcceptance() {
		return contractAcceptance;
	}

	public void setContractAcceptance(boolean contractAcceptance) {
		this.contractAcceptance = contractAcceptance;
	}

	public boolean isLopdAcceptance() {
		return lopdAcceptance;
	}

	public void setLopdAcceptance(boolean lopdAcceptance) {
		this.lopdAcceptance = lopdAcceptance;
	}

	public float getContractVersion() {
		return contractVersion;
	}

	public void setContractVersion(float contractVersion) {
		this.contractVersion = contractVersion;
	}

	public float getLopdVersion() {
		return lopdVersion;
	}

	public void setLopdVersion(float lopdVersion) {
		this.lopdVersion = lopdVersion;
	}

	public String getCommercialCodeAgent() {
		return commercialCodeAgent;
	}

	public void setCommercialCodeAgent(String commercialCodeAgent) {
		this.commercialCodeAgent = commercialCodeAgent;
	}

	public String getCommercialCodeZone() {
		return commercialCodeZone;
	}

	public void setCommercialCodeZone(String commercialCodeZone) {
		this.commercialCodeZone = commercialCodeZone;
	}

	public String getCommercialCodeZoneDirector() {
		return commercialCodeZoneDirector;
	}

	public void setCommercialCodeZoneDirector(String commercialCodeZoneDirector) {
		this.commercialCodeZoneDirector = commercialCodeZoneDirector;
	}

	public String getCommercialCodeDirector() {
		return commercialCodeDirector;
	}

	public void setCommercialCodeDirector(String commercialCodeDirector) {
		this.commercialCodeDirector = commercialCodeDirector;
	}

	public boolean isValidated() {
		return validated;
	}

	/**
	 * Plain flag; no method here reads it before allowing credit changes or serialization.
	 */
	public void setValidated(boolean validated) {
		this.validated = validated;
	}
}
