/*
 * Models one device repair as read by Gson: a document number, make, model, IMEI, photos and an
 * ordered status history. The last entry of that history is taken as the current status, and its
 * id is matched against two fixed ids to decide whether the repair is finished. The nested Status
 * class parses its raw timestamps lazily and caches the Date. The nested Photo class builds photo
 * URIs from a base URL held in a system property.
 */
package lt.lanvifen.tsa.common.data_models.smartmaster;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lt.lanvifen.tsa.common.services.Required;

public class Repair implements Serializable {

	@SerializedName("DokumentoNr")
	@Required
	private String number;
	@SerializedName("Pastaba")
	private String remark;

	@SerializedName("GamintojoPavadinimas")
	@Required
	private String make;
	@SerializedName("ModelioKodas")
	@Required
	private String model;
	@SerializedName("IMEI")
	@Required
	private String imei;
	@SerializedName("photos")
	private List<Photo> photos;

	@SerializedName("status_history")
	private List<Status> statusHistory;

	/**
	 * Leaves make, model, imei and photos null until set or filled by Gson.
	 */
	public Repair(String number, String remark, List<Status> statusHistory) {
		this.number = number;
		this.remark = remark;
		this.statusHistory = statusHistory;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

	public List<Status> getStatusHistory() {
		return statusHistory;
	}

	public void setStatusHistory(List<Status> statusHistory) {
		this.statusHistory = statusHistory;
	}

	/**
	 * String concatenation prints null for a missing part, so make "X" with no model gives "X
	 * null".
	 */
	public String getTitle() {
		return make + " " + model;
	}

	/**
	 * Takes the last list entry as the current status and returns null for a null or empty
	 * history, which the status checks then treat as false.
	 */
	public Status lastStatus() {
		if (statusHistory == null || statusHistory.isEmpty()) return null;
		return statusHistory.get(statusHistory.size() - 1);
	}

	public boolean isStatusReturned() {
		Status status = lastStatus();
		if (status == null) return false;
		// Requires the current status to have a non-null id, and compares it character by
		// character with the fixed id.
		return status .getId().contentEquals(STATUS_ID_RETURNED);
	}

	private static final String STATUS_ID_RETURNED ="36426";

	public boolean isStatusReadyToReturn() {
		Status status = lastStatus();
		if (status == null) return false;
		return status .getId().contentEquals(STATUS_ID_READY_TO_RETURN);
	}

	private static final String STATUS_ID_READY_TO_RETURN = "36354";

	/**
	 * True when the current status matches either fixed id; each of the two checks calls
	 * lastStatus again.
	 */
	public boolean isFinished() {
		return isStatusReadyToReturn() || isStatusReturned();
	}

	public static class Status implements Serializable {
		@SerializedName("Busenos_ID")
		@Required
		String id;
		@SerializedName("Aprasymas")
		String description;
		@SerializedName("Laikas")
		@Required
		String startDateRaw;
		@SerializedName("Pabaiga")
		String endDateRaw;

		/**
		 * Parsed forms of the raw strings, filled on first read by the getters and cleared by the
		 * raw setters.
		 */
		Date startDate;
		Date endDate;

		public Status(String id, String description, String startDateRaw, String endDateRaw) {
			this.id = id;
			this.description = description;
			this.startDateRaw = startDateRaw;
			this.endDateRaw = endDateRaw;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getStartDateRaw() {
			return startDateRaw;
		}

		/**
		 * Clears the cached Date so the next getStartDate call reparses the new raw value.
		 */
		public void setStartDateRaw(String startDateRaw) {
			this.startDate = null;
			this.startDateRaw = startDateRaw;
		}

		public String getEndDateRaw() {
			return endDateRaw;
		}

		public void setEndDateRaw(String endDateRaw) {
			this.endDate = null;
			this.endDateRaw = endDateRaw;
		}

		/**
		 * Parses startDateRaw on the first call and caches the result. A parse failure leaves the
		 * cache null, so every later call tries the parse again.
		 */
		public Date getStartDate() {
			if (startDate == null && startDateRaw != null) {
				startDate = dateFromString(startDateRaw);
			}
			return startDate;
		}

		public Date getEndDate() {
			if (endDate == null && endDateRaw != null) {
				endDate = dateFromString(endDateRaw);
			}
			return endDate;
		}

		/**
		 * Parses with the pattern yyyy-MM-dd HH:mm:ss in the default time zone and locale, and
		 * builds a new formatter on each call. On ParseException it prints the stack trace and
		 * returns null.
		 */
		private Date dateFromString (String rawDate) {
			SimpleDateFormat inputFormat;
			inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date date = null;
			try {
				date = inputFormat.parse(rawDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return date;
		}
	}

	public static class Photo implements Serializable {
		@SerializedName("Nuotraukos_ID")
		@Required
		String id;
		@SerializedName("Size")
		String size;

		public Photo(String id, String size) {
			this.id = id;
			this.size = size;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getSize() {
			return size;
		}

		public void setSize(String size) {
			this.size = size;
		}

		/**
		 * Builds the photo URI for the v1 services API.
		 */
		public static Uri makeUri(String repairIdentifier, String photoId) {
			// The base comes from the tsa.backend.url system property, with a built-in fallback.
			// Both ids are appended as path segments without escaping, so they must already be
			// valid in a URL path.
			return Uri.parse(System.getProperty("tsa.backend.url", "https://api.carrier.example") + "/api/v1/services/" + repairIdentifier + "/photos/" + photoId);
		}

		/**
		 * Builds the photo URI for the v2 services API, keyed by device IMEI.
		 */
		public static Uri makeUri2(String deviceImeiNumber, String photoId) {
			// Uses the same base lookup as makeUri; only the version segment differs, and the
			// first id is the device IMEI.
			return Uri.parse(System.getProperty("tsa.backend.url", "https://api.carrier.example") + "/api/v2/services/" + deviceImeiNumber + "/photos/" + photoId);
		}

	}

}
