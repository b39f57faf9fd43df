/*
 * Defines the fixed set of service errors, each tying a JAX-RS HTTP response status to a numeric
 * error code and a default text message. Callers pick a constant to build an error reply: its
 * status goes to the HTTP layer, and its code and message go into the body. fromValue works the
 * other way, turning a numeric code received from elsewhere back into a constant. The only mutable
 * state is the message text, which setErrorMessage replaces on the single shared instance of a
 * constant.
 */
package com.belvatix.android.common_network.service_info;

import javax.ws.rs.core.Response.Status;

public enum BelvatixErrorCode {

    /**
     * Constants in this block carry codes around the 10000 range. Several codes share one HTTP
     * status, so the status alone does not identify the error: InternalServerError (10001) and
     * DatabaseError (10002) both answer 500.
     */
    Success(Status.OK,                                                  10000, "OK"),
    InternalServerError(Status.INTERNAL_SERVER_ERROR,                   10001, "Internal server error"),
    DatabaseError(Status.INTERNAL_SERVER_ERROR,                         10002, "Database error"),
    UserDoesNotExistError(Status.NOT_FOUND,                             10003, "User doesn't exist"),
    FamilyMemberDoesNotExistError(Status.NOT_FOUND,                     10004, "Family member doesn't exist"),
    RequestTimeoutError(Status.BAD_REQUEST,                             10005, "Request timeout"),
    InvalidRequestError(Status.BAD_REQUEST,                             10006, "Invalid request"),
    PermissionDeniedError(Status.FORBIDDEN,                             10007, "Permission denied"),
    SignatureDoesNotMatch(Status.FORBIDDEN,                             10008, "Signature doesn't match"),
    UserAlreadyExistsError(Status.CONFLICT,                             10009, "User already exists"),
    VerifyOAuthAccessTokenError(Status.BAD_REQUEST,                     10010, "Verify oauth access token failed"),
    InvalidOAuthParameters(Status.BAD_REQUEST,                          10011, "Invalid oauth parameters"),
    FirmwareInfoNotFound(Status.NOT_FOUND,                              10012, "Firmware info not found"),
    AppPackageInfoNotFound(Status.NOT_FOUND,                            10013, "App package info not found"),
    InvalidTemperatureType(Status.BAD_REQUEST,                          10014, "Invalid temperature type"),
    PasswordError(Status.BAD_REQUEST,                                   10015, "Password error"),
    InvalidRequestURI(Status.BAD_REQUEST,                               10016, "Invalid request uri"),
    InvalidRequestHeader(Status.BAD_REQUEST,                            10017, "Invalid request header"),
    RequestTimeTooSkewed(Status.BAD_REQUEST,                            10018, "Request time too skewed"),
    InvalidEmailAddress(Status.BAD_REQUEST,                             10019, "Invalid email address"),
    InvalidVerifyCode(Status.BAD_REQUEST,                               10020, "Invalid verify code"),
    EmailAddressNotVerified(Status.BAD_REQUEST,                         10021, "Email address not verified"),
    AvatarNotFound(Status.NOT_FOUND,                                    10022, "Avatar not found"),
    ExpiredVerifyCode(Status.BAD_REQUEST,                               10023, "Expired verify code"),
    SmsDailyLimitExceed(Status.BAD_REQUEST,                             10024, "Sms daily limit exceed"),
    LcPushError(Status.INTERNAL_SERVER_ERROR,                           10025, "Leancloud push error"),
    QuartzError(Status.INTERNAL_SERVER_ERROR,                           10026, "Scheduled job execution error"),
    SmsTooFrequentRequest(Status.BAD_REQUEST,                           10027, "Sms too frequent request"),
    RepeatLotteryError(Status.BAD_REQUEST,                              10028, "User has already draw a lottery"),
    RepeatAnswersError(Status.BAD_REQUEST,                              10029, "User has already upload the answers"),
    AccessTokenExpiredError(Status.BAD_REQUEST,                         10030, "Access token has expired"),
    DbColumnSetError(Status.BAD_REQUEST,                                10031, "Database column set error"),
    TypeConvertError(Status.BAD_REQUEST,                                10032, "Type convert error"),
    RongCloudError(Status.INTERNAL_SERVER_ERROR,                        10033, "Rongcloud error"),
    RepeatedRegistryError(Status.BAD_REQUEST,                           10035, "Repeated registry error"),
    UserDoesNotRegisterForMcError(Status.BAD_REQUEST,                   10036, "User doesn't register for the micro class"),
    /**
     * The code here is the six-digit 100037, and the next line has 100038. fromValue matches exact
     * values, so a lookup of 10037 or 10038 finds neither constant and falls through to
     * InternalServerError.
     */
    DeviceDoesNotExistError(Status.NOT_FOUND,                           100037, "Device doesn't exist"),
    KnowledgeInfoDoesNotExistError(Status.NOT_FOUND,                    100038, "Knowledge info doesn't exist"),
    ConflictRequest(Status.CONFLICT,                                    10039, "Conflict request"),
    MicroClassDoesNotExist(Status.NOT_FOUND,                            10040, "Micro class does not exist"),
    AdvertisementNotFound(Status.NOT_FOUND,                             10041, "Advertisement not found"),
    UnsupportedLanguage(Status.BAD_REQUEST,                             10042, "Unsupported language"),
    PhabricatorError(Status.INTERNAL_SERVER_ERROR,                      10043, "Phabricator error"),
    ExpressionCalculateError(Status.INTERNAL_SERVER_ERROR,              10044, "Expression calculate error"),
    TranslateRateError(Status.INTERNAL_SERVER_ERROR,                    10045, "Translate rate error"),
    PushError(Status.INTERNAL_SERVER_ERROR,                             10046, "Push error"),

    /**
     * Constants from here to the semicolon that closes the list carry codes in the 20000 range.
     */
    InvalidAppId(Status.FORBIDDEN,                                      20001, "Invalid app id"),
    InvalidRedirectUri(Status.FORBIDDEN,                                20002, "Invalid redirect uri"),
    InvalidScope(Status.BAD_REQUEST,                                    20003, "Invalid scope"),
    InvalidCode(Status.FORBIDDEN,                                       20004, "Invalid authorization code"),
    InvalidAccessToken(Status.FORBIDDEN,                                20005, "Invalid access token"),
    InvalidFreshToken(Status.BAD_REQUEST,                               20006, "Invalid fresh token"),
    InvalidOpenId(Status.FORBIDDEN,                                     20007, "Invalid open id"),
    UserModifyPswdError(Status.FORBIDDEN,                               20008, "User has modified password, please re-authenticate"),
    InvalidApi(Status.FORBIDDEN,                                        20009, "Invalid bong-mi api"),
    InvalidState(Status.BAD_REQUEST,                                    20010, "Invalid state"),
    InvalidResponseType(Status.BAD_REQUEST,                             20011, "Invalid response type"),
    InvalidGrantType(Status.BAD_REQUEST,                                20012, "Invalid grant type"),
    MismatchOfAccessTokenAndOpenId(Status.FORBIDDEN,                    20014, "Access token and open id does not match"),
    InvalidCaptcha(Status.FORBIDDEN,                                    20015, "Invalid captcha"),
    YtxFatalError(Status.BAD_REQUEST,                                   20016, "Ytx fatal error"),
    ExpressLimitExceed(Status.BAD_REQUEST,                              20017, "Express address exceed limit"),
    AppIdNotVerified(Status.FORBIDDEN,                                  20018, "App id not verified"),
    GoodsMoneyConfliction(Status.BAD_REQUEST,                           20019, "Goods money confliction"),
    ModelKeyConflictError(Status.CONFLICT,                              20020, "Model Key Conflict error"),
    CreateChargeError(Status.BAD_REQUEST,                               20021, "Fail to create charge"),
    SmsInvalidFormat(Status.BAD_REQUEST,                                20022, "Sms invalid format"),
    InvalidCouponError(Status.BAD_REQUEST,                              20023, "Invalid coupon error"),
    UnsupportedPaymentPlatform(Status.BAD_REQUEST,                      20024, "Unsupported payment platform"),
    InvalidPartnerCode(Status.BAD_REQUEST,                              20025, "Invalid partner code"),
    InvalidPartnerStatus(Status.FORBIDDEN,                              20026, "Permission denied for invalid partner status"),
    ExpiredPrimeSubscription(Status.FORBIDDEN,                          20027, "Permission denied for expired prime subscription"),
    ExistTransactionId(Status.BAD_REQUEST,                              20028, "Exist transaction id in other user"),
    /**
     * This is the only constant answering 406 Not Acceptable; the others use 200, 400, 403, 404,
     * 409 or 500.
     */
    LessAppointmentException(Status.NOT_ACCEPTABLE,                     20029, "Not enough appointment to be booked."),
    ServerBusyException(Status.BAD_REQUEST,                             20030, "Server busy, please try again later."),
    BelvatixGiftCouponCodeIssued(Status.BAD_REQUEST,                    20031, "Coupon has been issued"),
    BelvatixAmazonOrderDoesNotExistError(Status.NOT_FOUND,              20032, "Order doesn't exist"),
    BelvatixAmazonOrderInvalid(Status.BAD_REQUEST,                      20033, "Order Invalid"),
    BelvatixAmazonOrderStatusError(Status.BAD_REQUEST,                  20034, "Order status Invalid"),
    BelvatixAmazonOrderOvertime(Status.BAD_REQUEST,                     20035, "Order Overtime"),
    BelvatixAlreadyExistsWarranty(Status.BAD_REQUEST,                   20036, "warranty already exists."),
    BelvatixAmazonOrderItemDoesNotExistErrorException(Status.BAD_REQUEST, 20037, "Order item doesn't exist"),
    ActivityTriggerLimitExceed(Status.BAD_REQUEST,                        20038, "Trigger Activity exceed limit"),
    SameTransactionError(Status.BAD_REQUEST,                            20039, "Have Other Same Transaction"),
    RestoreSameTransactionError(Status.BAD_REQUEST,                      20040, "Have Other Same Transaction When Restore"),
    BelvatixKolDoesNotExistError(Status.BAD_REQUEST,                  20041, "Kol doesn't exist"),
    BelvatixKolExperienceCodeConsumed(Status.BAD_REQUEST,             20042, "Experience Code Consumed");

    /**
     * HTTP status the caller answers with. It is fixed for each constant when the enum is
     * initialised.
     */
    private final Status status;
    /**
     * Numeric code sent to clients and matched by fromValue. Every constant in the list has a
     * distinct value, so a lookup finds at most one match.
     */
    private final int errorCode;
    /**
     * Not final, unlike the other two fields, because setErrorMessage can replace it after
     * construction.
     */
    private String errorMessage;

    /**
     * Enum constructors are implicitly private. This one runs once per constant when the enum
     * class is initialised and stores the three values written in the constant list; only the
     * assignment order differs from the parameter order.
     */
    private BelvatixErrorCode(Status status, int errorCode, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * Turns a numeric code back into its constant by a linear scan over the constants in
     * declaration order, returning the first one whose code equals the argument. For example,
     * fromValue(10007) compares 10000, 10001 and so on until it reaches PermissionDeniedError and
     * returns it.
     */
    public static BelvatixErrorCode fromValue(int errorCode) {
        // values() returns a fresh copy of the constant array on each call, so every lookup
        // allocates an array. The scan is at most as long as the number of constants.
        for (BelvatixErrorCode error : BelvatixErrorCode.values()) {
            if (error.getErrorCode() == errorCode) {
                return error;
            }
        }
        // Any code with no matching constant, such as 99999, zero or a negative number, yields
        // InternalServerError. A caller therefore cannot tell an unknown code apart from a genuine
        // 10001.
        return InternalServerError;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        // The returned Response.Status also exposes its numeric HTTP code through getStatusCode,
        // for example 404 for NOT_FOUND, which a response builder can use directly.
        return status;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        // Returns the service-level code, which is separate from the HTTP status code; Success
        // gives 10000 while its status is 200.
        return errorCode;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        // Returns the message as last set: it starts as the text in the constant list and changes
        // only through setErrorMessage.
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        // Each enum constant is a single instance for the whole process. A message set here is
        // therefore seen by every later getErrorMessage call on that constant, not just by the
        // caller that set it, while the code and status stay unchanged. Passing null stores null,
        // and later callers then get null back.
        this.errorMessage = errorMessage;
    }

}
