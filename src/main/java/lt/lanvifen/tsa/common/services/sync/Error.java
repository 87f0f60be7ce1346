/*
 * Represents an error reported by the server or raised on the client, filled by Gson from JSON
 * whose keys can vary, with a numeric code set through the constructor or setter. The type field
 * drives getLocalizedMessage, which maps each known type to a string resource. Without a type,
 * that method falls back to the raw server message. fromTypeString builds an instance from just a
 * type string, so the enum's serialized names decide which constant is chosen.
 */
package lt.lanvifen.tsa.common.services.sync;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import lt.lanvifen.tsa.R;

/**
 * Extends Throwable so an instance can be thrown or passed along as the failure of a stream. The
 * message is kept in its own field, and getMessage is overridden to return it.
 */
public class Error extends Throwable {
	/**
	 * Lies outside the HTTP status range used by the constants below, so it cannot be confused
	 * with a real status code.
	 */
	public static final int GENERIC_ERROR_CODE = 1000;

	public static final int ERROR_CODE_BAD_REQUEST = 400;
	public static final int ERROR_CODE_UNAUTHORIZED_ACCESS = 401;
	public static final int ERROR_CODE_FORBIDDEN = 403;
	public static final int ERROR_CODE_NOT_FOUND = 404;
	public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 503;

	/**
	 * Gson accepts any of these keys for the type. A value that matches no constant's serialized
	 * name leaves type null under Gson's default enum handling.
	 */
	@SerializedName(
			value = "Type",
			alternate = {"error", "ErrorType", "Code", "code"})
	Type type;

	/**
	 * Covers both the key names of an OAuth-style body (error_description) and those of the API's
	 * own error objects.
	 */
	@SerializedName(
			value = "ErrorMessage",
			alternate = {"error_description", "message", "Message"})
	String message;

	/**
	 * Carries no annotation, so Gson fills it only from a key named exactly errorCode. Otherwise
	 * it stays 0 unless the constructor or setCode supplies it.
	 */
	int errorCode;

	/**
	 * Kept as strings rather than ints, so they are matched against textual codes, not against
	 * errorCode.
	 */
	public static final String INSURANCE_ONGOING_ACTIONS = "610";
	public static final String INSURANCE_DUPLICATE_ERROR_1 = "1306";
	public static final String INSURANCE_DUPLICATE_ERROR_2 = "1307";
	public static final String INSURANCE_EXCEEDED_LIMIT = "1906";

	public Error(@Nullable Type type, String message, int code) {
		this.type = type;
		this.message = message;
		errorCode = code;
	}

	@Nullable
	public Error.Type getType() {
		return type;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public int getCode() {
		return errorCode;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setCode(int code) {
		errorCode = code;
	}

	/**
	 * Picks a user-facing text from the type. The server message is used only when type is null,
	 * forceGeneric is false and the message is non-empty. Example: type null, message "Bad input",
	 * forceGeneric false gives "Bad input"; the same call with forceGeneric true gives
	 * error_unknown.
	 */
	public String getLocalizedMessage(Context context, Boolean forceGeneric) {
		String message;
		if (type == null) {
			if(!forceGeneric && this.message != null && this.message.length() > 0) {
				return this.message;
			}
			return context.getString(R.string.error_unknown);
		} else {
			// Several types share one resource, e.g. InvalidMsisdn and IllegalMsisdn both show
			// error_user_not_exists. Any type not listed here, such as BadCredentials, falls to
			// default.
			switch (type) {
				case NetworkError:
					message = context.getString(R.string.error_check_internet_connection);
					break;
				case UserNotFound:
				case UserNotExists:
					message = context.getString(R.string.error_bad_argument);
					break;
				case AlreadyAttached:
					message = context.getString(R.string.error_services_already_added);
					break;
				case TempPassword:
					message = context.getString(R.string.error_temp_password);
					break;
				case BadTempPassword:
					message = context.getString(R.string.error_bad_temp_password);
					break;
				case UserRegistrationFinished:
					message = context.getString(R.string.error_user_registration_finished);
					break;
				case RegistrationNotFinished:
					message = context.getString(R.string.error_registration_not_finished);
					break;
				case InvalidMsisdn:
				case IllegalMsisdn:
					message = context.getString(R.string.error_user_not_exists);
					break;
				case TooManyPasswordAttempts:
					message = context.getString(R.string.error_too_many_password_attempts);
					break;
				case RefillInvalidChallenge:
					message = context.getString(R.string.error_refill_invalid_challenge);
					break;
				case RefillChallengeNotFound:
					message = context.getString(R.string.error_refill_challenge_not_found);
					break;
				case RefillChallengeCooldown:
					message = context.getString(R.string.error_refill_challenge_cooldown);
					break;
				case RefillRecurringTopupAlreadyActive:
					message = context.getString(R.string.error_refill_recurring_topup_already_active);
					break;
				case RefillInvalidReceiverMsisdn:
					message = context.getString(R.string.error_refill_invalid_receiver_msisdn);
					break;
				case PlanOrderInvalidChallenge:
					message = context.getString(R.string.error_plan_order_invalid_challenge);
					break;
				case PlanOrderChallengeNotFound:
					message = context.getString(R.string.error_plan_order_challenge_not_found);
					break;
				case PlanOrderChallengeCooldown:
					message = context.getString(R.string.error_plan_order_challenge_cooldown);
					break;
				case PlanOrderPlanOrderInProgress:
					message = context.getString(R.string.error_plan_order_in_progress);
					break;
				case PlanOrderCreditLimitReached:
					message = context.getString(R.string.error_plan_order_credit_limit_reached);
					break;
				case PlanOrderPrepaidNumberInvalid:
					message = context.getString(R.string.error_plan_order_number_invalid);
					break;
				case InvalidPermanentPassword:
					message = context.getString(R.string.error_invalid_permanent_password);
					break;
				case Maintenance:
					message = context.getString(R.string.maintenance_text);
					break;
				case OrderBeingProcessed:
				case Go3OrderIsBeingProcessed:
					message = context.getString(R.string.order_more_data_failure_order_in_process_message);
					break;
				case PasswordTooWeakNew:
					message = context.getString(R.string.change_password_error_new_too_weak);
					break;
				case ChangePasswordInvalidCurrent:
					message = context.getString(R.string.change_password_error_invalid_current);
					break;
				// Listed only for visibility: it has no text of its own and shares the default
				// branch.
				case TooManyRequests:
				default:
					message = context.getString(R.string.error_unknown);
			}
		}
		return message;
	}

	/**
	 * Convenience overload that lets a non-empty server message win when no type is set.
	 */
	public String getLocalizedMessage(Context context) {
		return getLocalizedMessage(context, false);
	}

	/**
	 * Turns a bare type string into an Error through the enum's serialized names. For example,
	 * "WebApi.TempPassword" gives TempPassword, and "UserNotFound" matches through the alternate
	 * name. The result has a null message and errorCode 0.
	 */
	public static Error fromTypeString(String type, Gson gson) {
		// Built as a JSON object so the type value is escaped properly
		JsonObject json = new JsonObject();
		// Passed through Gson rather than Type.valueOf, because the server strings such as
		// "P2PRefill.InvalidChallenge" differ from the constant names.
		json.addProperty("Type", type);
		return gson.fromJson(json, Error.class);
	}

	@Override
	public String toString() {
		return "Error{" +
				"type=" + type +
				", message='" + message + '\'' +
				", code=" + errorCode +
				'}';
	}

	public enum Type {
		@SerializedName("WebApi.UnauthorizedAccess") UnauthorizedAccess,
		@SerializedName("WebApi.UserNotRegistered") UserNotRegistered,
		@SerializedName("WebApi.BadCredentials") BadCredentials,
		@SerializedName("WebApi.IpInfoNotAvailable") IpInfoNotAvailable,
		@SerializedName("WebApi.IllegalMsisdn") IllegalMsisdn,
		@SerializedName("WebApi.AccessDenied") AccessDenied,
		@SerializedName("WebApi.NoAssociatedSelfcareUsers") NoAssociatedSelfcareUsers,
		@SerializedName("WebApi.InvalidTransactionCode") InvalidTransactionCode,
		@SerializedName("WebApi.ExpiredTransactionCode") ExpiredTransactionCode,
		@SerializedName("WebApi.ResourceOwnerCredentials.InvalidMsisdn") InvalidMsisdn,
		@SerializedName("WebApi.ResourceOwnerCredentials.Error.AccountNoNotFound") AccountNoNotFound,
		@SerializedName("WebApi.ResourceOwnerCredentials.Error.InvalidPassword") InvalidPassword,
		@SerializedName("WebApi.TempPassword") TempPassword,
		@SerializedName("WebApi.UserRegistrationFinished") UserRegistrationFinished,
		@SerializedName("WebApi.UserNotExists") UserNotExists,
		/**
		 * The alternate lets a short form without the WebApi prefix map to the same constant.
		 */
		@SerializedName(
				value = "WebApi.ResourceOwnerCredentials.Error.UserNotFound",
				alternate = "UserNotFound")
		UserNotFound,
		@SerializedName("WebApi.BadTempPassword") BadTempPassword,
		@SerializedName("WebApi.UserRegistrationNotFinished") UserRegistrationNotFinished,
		@SerializedName("WebApi.TooManyTempPasswordAttempts") TooManyTempPasswordAttempts,
		@SerializedName("WebApi.PasswordTooWeak") PasswordTooWeak,
		@SerializedName("WebApi.InvalidPermanentPassword") InvalidPermanentPassword,
		@SerializedName("TooManyPasswordAttempts") TooManyPasswordAttempts,
		@SerializedName("WebApi.Invoices.NullMsisdn") Invoices_NullMsisdn,
		@SerializedName("WebApi.Invoices.InvalidMonthRange") Invoices_InvalidMonthRange,
		@SerializedName("WebApi.Invoices.NoData") Invoices_NoData,
		@SerializedName("WebApi.Invoices.*") Invoices_other,
		@SerializedName("WebApi.Payments.NoData") Payments_NoData,
		@SerializedName("WebApi.NotFound") NotFound,
		@SerializedName("WebApi.DataUse.NoData") DataUse_NoData,
		@SerializedName("WebApi.DataUse.NullMsisdn") DataUse_NullMsisdn,
		@SerializedName("WebApi.DataUse.InvalidMonthRange") DataUse_InvalidMonthRange,
		@SerializedName("BadArgument") BadArgument,
		@SerializedName("OrderIsBeingProcessed") OrderBeingProcessed,
		@SerializedName("Go3OrderIsBeingProcessed") Go3OrderIsBeingProcessed,
		@SerializedName("Sag.CreditLimitReachedOrExceeded") CreditLimitReachedOrExceeded,
		@SerializedName("Sag.CreditLimitReachedChangeNotAllowed") CreditLimitReachedChangeNotAllowed,
		@SerializedName("Sag.BadNarsykUserStatus") BadNarsykUserStatus,
		@SerializedName("TooManyRequests") TooManyRequests,
		@SerializedName("RegistrationNotFinished") RegistrationNotFinished,

		// Refill errors
		@SerializedName("P2PRefill.ChallengeCooldown") RefillChallengeCooldown,
		@SerializedName("P2PRefill.InvalidChallenge") RefillInvalidChallenge,
		@SerializedName("P2PRefill.ChallengeNotFound") RefillChallengeNotFound,
		@SerializedName("P2PRefill.InvalidReceiverMsisdn") RefillInvalidReceiverMsisdn,
		@SerializedName("P2PRefill.RecurringTopupAlreadyActive") RefillRecurringTopupAlreadyActive,

		// Plan order errors
		@SerializedName("P2PPlanOrder.ChallengeCooldown") PlanOrderChallengeCooldown,
		@SerializedName("P2PPlanOrder.ChallengeInvalid") PlanOrderInvalidChallenge,
		@SerializedName("P2PPlanOrder.ChallengeNotFound") PlanOrderChallengeNotFound,
		@SerializedName("P2PPlanOrder.PrepaidNumberInvalid") PlanOrderPrepaidNumberInvalid,
		@SerializedName("P2PPlanOrder.PlanOrderInProgress") PlanOrderPlanOrderInProgress,
		@SerializedName("P2PPlanOrder.CreditLimitReached") PlanOrderCreditLimitReached,

		// Change email errors
		@SerializedName(
				value = "UserEmail.ChallengeCodeSendDelayed",
				alternate = "AttachServices.ChallengeCodeSendDelayed")
		ChallengeCodeSendDelayed,
		@SerializedName(
				value = "UserEmail.ChallengeCodeInvalid",
				alternate = "AttachServices.ChallengeCodeInvalid")
		ChallengeCodeInvalid,
		@SerializedName("UserEmail.EmailTaken") EmailTaken,

		// Change password errors
		@SerializedName("BadStatus") BadStatus,
		/**
		 * Named with a New suffix to stay distinct from PasswordTooWeak, which has its own WebApi
		 * string. Only this constant gets the change_password_error_new_too_weak text.
		 */
		@SerializedName(
				value = "UserPasswordChange.PasswordTooWeak",
				alternate = "UserPasswordAttach.PasswordTooWeak")
		PasswordTooWeakNew,
		@SerializedName("UserPasswordChange.InvalidPassword") ChangePasswordInvalidCurrent,

		@SerializedName("AttachServices.MsisdnAlreadyAttached") MsisdnAlreadyAttached,
		@SerializedName("AttachSsn.AlreadyAttached") AlreadyAttached,
		@SerializedName("AttachServices.MsisdnIsNotValid") MsisdnIsNotValid,
		@SerializedName("AttachServices.MsisdnIsNotServiceSubscriber") MsisdnIsNotServiceSubscriber,
		@SerializedName(
				value = "AttachServices.TooManyTries",
				alternate = "AttachServices.TooManyAttempts")
		TooManyTries,
		@SerializedName("AttachServices.PukCodeInvalid") PukCodeInvalid,

		@SerializedName("InvalidClientOperation") InvalidClientOperation,
		@SerializedName("Unhandled") Unhandled,
		/**
		 * These three have no annotation, so Gson would match them only by their own constant
		 * names. They are otherwise set in code, e.g. NetworkError for a connection failure.
		 */
		NetworkError,
		Maintenance,
		Unknown,
	}
}
