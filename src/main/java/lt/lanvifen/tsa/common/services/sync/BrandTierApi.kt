/*
 * Declares the Retrofit HTTP contract for account, number, billing, refill, plan, insurance,
 * access-management and filtering calls, with each annotated method becoming one request. Methods
 * come in two styles: RxJava Single and Completable, which are cold and send nothing until
 * subscribed, and suspend functions for coroutines. The return type decides error handling: a
 * plain type or a Single fails on a non-2xx status, while a Response wrapper hands the status back
 * for the caller to check. Most routes are scoped by accountNo and msisdn segments. A route with a
 * leading slash resolves from the host root, and one without resolves under the base URL path.
 */
package lt.lanvifen.tsa.common.services.sync

import io.reactivex.Completable
import io.reactivex.Single
import lt.lanvifen.tsa.common.data_models.access_management.AccessManagementListResponse
import lt.lanvifen.tsa.common.data_models.access_management.AccountManagementResponse
import lt.lanvifen.tsa.common.data_models.access_management.ChangeAliasRequest
import lt.lanvifen.tsa.common.data_models.access_management.DeleteAccessCustomerRequest
import lt.lanvifen.tsa.common.data_models.access_management.DeleteAccessMsisdnRequest
import lt.lanvifen.tsa.common.data_models.attach_msisdn.AttachMsisdnFinishRequest
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachExternalProviderResponse
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachMsisdnResponse
import lt.lanvifen.tsa.common.data_models.bucket.ActiveDataBucketsResponse
import lt.lanvifen.tsa.common.data_models.bucket.DataBucketData
import lt.lanvifen.tsa.common.data_models.chatbot.ChatbotTokenResponse
import lt.lanvifen.tsa.common.data_models.credit.CreditChangeLimitRequests
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData
import lt.lanvifen.tsa.common.data_models.device.DeviceResponse
import lt.lanvifen.tsa.common.data_models.global_messages.GlobalMessagesResponse
import lt.lanvifen.tsa.common.data_models.go3.Go3EmailRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3OrderRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3ThemeCancelRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3ThemeOrderRequest
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse
import lt.lanvifen.tsa.common.data_models.insurance.TPVCAInsuranceResponse
import lt.lanvifen.tsa.common.data_models.offers.MMSubmitActionRequest
import lt.lanvifen.tsa.common.data_models.offers.MMTrackRequest
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessagesResponse
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount
import lt.lanvifen.tsa.common.data_models.payments.Payment
import lt.lanvifen.tsa.common.data_models.payments.PaymentProvider
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanCancelRequest
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffersData
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderCompleteRequest
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistoryData
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderInitRequest
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderInitResponse
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidRefillOrderInitResponse
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefillData
import lt.lanvifen.tsa.common.data_models.pildyk.RefillCancellationRequest
import lt.lanvifen.tsa.common.data_models.pildyk.RefillData
import lt.lanvifen.tsa.common.data_models.pildyk.RefillInitiateRequest
import lt.lanvifen.tsa.common.data_models.pildyk.RefillRequest
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusData
import lt.lanvifen.tsa.common.data_models.requests.DeviceInsuranceOrderRequest
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityDomainRequest
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityExceptionsRequest
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityFiltersRequestItem
import lt.lanvifen.tsa.common.data_models.requests.OrderPricePlanRequest
import lt.lanvifen.tsa.common.data_models.requests.PaymentRequest
import lt.lanvifen.tsa.common.data_models.response.DeviceInsuranceOfferResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityExceptionsResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityFiltersResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityInformationResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityNotificationsResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityOverallResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecuritySummaryResponse
import lt.lanvifen.tsa.common.data_models.response.InvoicesResponse
import lt.lanvifen.tsa.common.data_models.response.OrderPricePlanResponse
import lt.lanvifen.tsa.common.data_models.response.PresaleOffersResponse
import lt.lanvifen.tsa.common.data_models.response.RecurringResponse
import lt.lanvifen.tsa.common.data_models.response.RefillConfigurationResponse
import lt.lanvifen.tsa.common.data_models.response.WarmBillingResponse
import lt.lanvifen.tsa.common.data_models.statistics.StatisticsData
import lt.lanvifen.tsa.common.data_models.user.AccountsData
import lt.lanvifen.tsa.common.data_models.user.ChangeDefaultAccountRequest
import lt.lanvifen.tsa.common.data_models.user.CreatePasswordRequest
import lt.lanvifen.tsa.common.data_models.user.CustomerInfo
import lt.lanvifen.tsa.common.data_models.user.CustomersResponse
import lt.lanvifen.tsa.common.data_models.user.SlaveNumberList
import lt.lanvifen.tsa.common.data_models.user.UserEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so the interface holds no state of its own.
 * Kotlin overloads such as fetchDevices and deleteAccess still work because Retrofit reads the
 * annotations of the exact method invoked.
 */
interface BrandTierApi {

    /**
     * Path values such as accountNo are percent-encoded, so a value containing a slash stays one
     * segment. The Single emits the parsed PaymentResponse once, or errors on a non-2xx status or
     * a network failure.
     */
    @POST("{accountNo}/payments")
    fun getBankLinkUrl(
        @Path("accountNo") accountNo: String,
        @Body requestBody: PaymentRequest
    ): Single<PaymentResponse>

    @POST("{downloadLink}")
    fun downloadStatement(
        @Path("downloadLink", encoded = true) downloadLink: String
    ): Single<ResponseBody>

    /**
     * On a 2xx status this returns the parsed SlaveNumberList. Otherwise it throws
     * retrofit2.HttpException, and network failures surface as IOException. The same holds for
     * every suspend method here whose return type is not wrapped in Response.
     */
    @GET("{ssn}/oneNumber")
    suspend fun getOneNumber(@Path("ssn") ssn: String): SlaveNumberList

    /**
     * clientName is marked encoded, so Retrofit appends it exactly as given. The caller must
     * percent-encode spaces or ampersands itself, or they split the query string.
     */
    @GET("{accountNo}/payments")
    suspend fun getPayments(
        @Path("accountNo") accountNo: String,
        @Query("clientName", encoded = true) clientName: String
    ): List<Payment>

    /**
     * This returns one OutstandingPaymentAmount for the whole account; no msisdn segment is
     * involved, unlike getInvoices below.
     */
    @GET("{accountNo}/invoices/outstanding")
    suspend fun getOutstandingPaymentAmount(@Path("accountNo") accountNo: String): OutstandingPaymentAmount

    /**
     * Both parameters are plain Strings, so swapping them still compiles and builds a well-formed
     * URL. The argument order must match the path template.
     */
    @GET("{accountNo}/{msisdn}/invoices")
    suspend fun getInvoices(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): InvoicesResponse

    @GET("/chatbot/token")
    suspend fun getChatbotToken(): ChatbotTokenResponse

    // User
    @POST("/user/attachPassword")
    fun createPassword(@Body changePasswordRequest: CreatePasswordRequest): Completable

    @GET("/user")
    suspend fun getUser(): UserEntity

    /**
     * accountNo is nullable in the signature, but Retrofit rejects a null path value with
     * IllegalArgumentException before sending anything. The second overload adds the msisdn
     * segment to the same devices route.
     */
    @GET("/{accountNo}/devices")
    suspend fun fetchDevices(@Path("accountNo") accountNo: String?): DeviceResponse

    @GET("/{accountNo}/{msisdn}/devices")
    suspend fun fetchDevices(@Path("accountNo") accountNo: String?, @Path("msisdn") phoneNumber: String?): DeviceResponse

    /**
     * deleteUser and deleteUserSuspended both hit DELETE /user. This Completable only completes or
     * errors, while the suspend version returns the Response, so a non-2xx status there does not
     * throw.
     */
    @DELETE("/user")
    fun deleteUser(): Completable

    @DELETE("/user")
    suspend fun deleteUserSuspended(): Response<Unit>

    @GET("/customers")
    suspend fun getCustomers(): CustomersResponse

    @GET("/customers/{customerId}/info")
    suspend fun getCustomerInfo(@Path("customerId") customerId: String): CustomerInfo

    /**
     * getCustomerAccountsData and getAccountData both produce AccountsData, one keyed by customer
     * and one by account. As cold Singles, each new subscription sends another request.
     */
    @GET("/customers/{customerId}/accounts")
    fun getCustomerAccountsData(
        @Path("customerId") customerId: String
    ): Single<AccountsData>

    @GET("/accounts/{accountNo}")
    fun getAccountData(
        @Path("accountNo") accountNo: String
    ): Single<AccountsData>

    /**
     * Success is any 2xx status, and the body is ignored. The new default is identified only by
     * the request body, since the path has no parameters.
     */
    @PUT("/customers/default")
    fun changeDefaultAccount(@Body request: ChangeDefaultAccountRequest): Completable

    // Credit limit
    @GET("{accountNo}/{msisdn}/creditlimit")
    suspend fun getCreditLimit(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): CreditLimitData

    /**
     * Reads and writes share one path: a GET through getCreditLimit returns CreditLimitData, while
     * this POST sends CreditChangeLimitRequests. The Completable returns no value, so a caller
     * needing the new limit must fetch it again.
     */
    @POST("{accountNo}/{msisdn}/creditlimit")
    fun changeCreditLimit(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body creditLimit: CreditChangeLimitRequests
    ): Completable

    // Marketing messages
    @GET("{accountNo}/{msisdn}/marketingMessages")
    suspend fun getMarketingMessages(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Query("page") page: String
    ): MarketingMessagesResponse

    /**
     * Only the MMTrackRequest body identifies the viewed messages; the path scopes the call to one
     * account and number.
     */
    @POST("{accountNo}/{msisdn}/marketingMessages/markAsViewed")
    fun markMMAsViewed(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: MMTrackRequest
    ): Completable

    /**
     * This errors on a non-2xx status, and nothing here retries, so a failed action report is not
     * resent unless the caller resubscribes.
     */
    @POST("{accountNo}/{msisdn}/marketingMessages/submitAction")
    fun submitAction(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body submitAction: MMSubmitActionRequest
    ): Completable

    // Price plan
    @GET("/{accountNo}/{msisdn}/offers")
    suspend fun getPricePlanOffers(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): PricePlanData

    /**
     * orderPricePlan and orderPricePlanCompletable post the same body to the same path. This
     * version parses an OrderPricePlanResponse and throws on a non-2xx status.
     */
    @POST("/{accountNo}/{msisdn}/orderpriceplan")
    suspend fun orderPricePlan(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body orderPricePlanRequest: OrderPricePlanRequest
    ): OrderPricePlanResponse

    /**
     * Being a cold Completable, the order is sent only on subscription, and subscribing twice
     * posts the order twice. Any response body is discarded.
     */
    @POST("/{accountNo}/{msisdn}/orderpriceplan")
    fun orderPricePlanCompletable(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body orderPricePlanRequest: OrderPricePlanRequest
    ): Completable

    // Data buckets
    @GET("{accountNo}/{msisdn}/buckets")
    suspend fun getBucketCategorizedBalances(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): ResponseBody

    /**
     * This returns a parsed model, whereas getBucketCategorizedBalances just above returns the raw
     * ResponseBody for the caller to parse.
     */
    @GET("{accountNo}/{msisdn}/buckets/active")
    suspend fun getActiveDataBuckets(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): ActiveDataBucketsResponse

    /**
     * The nullable return lets Retrofit hand back null for an empty 204 or 205 reply instead of
     * throwing, so callers must handle null.
     */
    @GET("{accountNo}/{msisdn}/buckets/available")
    suspend fun getDataBuckets(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): DataBucketData?

    @POST("{accountNo}/{msisdn}/buckets/{planId}/order")
    suspend fun orderDataBucket(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("planId") planId: String
    ): Response<Unit>

    /**
     * Retrofit binds by the annotation name, so bucketId fills the {vasId} segment. Response<Unit>
     * returns normally on any status; callers check isSuccessful.
     */
    @DELETE("{accountNo}/{msisdn}/buckets/{vasId}")
    suspend fun cancelActiveDataBucket(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("vasId") bucketId: String
    ): Response<Unit>

    //Refill
    @GET("/refill/configuration")
    suspend fun loadRefillConfiguration(): RefillConfigurationResponse

    @GET("{accountNo}/{msisdn}/refill/history")
    suspend fun getRefillHistory(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
    ): RefillData

    @GET("{accountNo}/{msisdn}/recurringRefills")
    suspend fun getRecurringRefills(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") clientMsisdn: String,
    ): RecurringRefillData

    /**
     * Cancelling uses POST to a /cancel sub-path rather than DELETE, with the
     * RefillCancellationRequest body sent as is.
     */
    @POST("{accountNo}/{msisdn}/recurringRefills/cancel")
    fun cancelRecurringTopup(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body cancellationRequest: RefillCancellationRequest
    ): Completable

    /**
     * The RefillRequest body goes through the configured converter. The Completable completes on
     * 2xx and ignores any reply body.
     */
    @POST("/{accountNo}/{msisdn}/refill/execute")
    fun executeRefill(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") clientMsisdn: String,
        @Body body: RefillRequest
    ): Completable

    /**
     * Unlike executeRefill just above, this returns data, a PrepaidRefillOrderInitResponse emitted
     * once by the Single.
     */
    @POST("/{accountNo}/{msisdn}/refill/initiate")
    fun refillInitiate(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") clientMsisdn: String,
        @Body body: RefillInitiateRequest
    ): Single<PrepaidRefillOrderInitResponse>

    // Global Messages
    @GET("{accountNo}/{msisdn}/globalMessages")
    suspend fun getGlobalMessages(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): GlobalMessagesResponse

    // Pildyk
    @GET("{accountNo}/{msisdn}/recurring")
    suspend fun getRecurring(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): RecurringResponse

    /**
     * This uses the same account-and-number addressing as getRecurring above. A non-2xx status
     * throws rather than yielding an empty WarmBillingResponse.
     */
    @GET("{accountNo}/{msisdn}/warmbilling")
    suspend fun getWarmBilling(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): WarmBillingResponse

    // Devices insurance
    @GET("/{accountNo}/devices/{imei}/insurance/offers")
    suspend fun getDeviceInsuranceOffer(
        @Path("accountNo") accountNo: String,
        @Path("imei") imei: String
    ): List<DeviceInsuranceOfferResponse>

    /**
     * This is account-level with no msisdn segment; getDevicesInsuranceSpecificMsisdn below adds
     * the number segment to the same route.
     */
    @GET("/{accountNo}/devices/insurances")
    suspend fun getDevicesInsurance(
        @Path("accountNo") accountNo: String,
    ): DevicesInsuranceResponse

    @GET("/{accountNo}/{msisdn}/devices/insurances")
    suspend fun getDevicesInsuranceSpecificMsisdn(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): DevicesInsuranceResponse

    /**
     * Three path values are bound here, and the imei is percent-encoded like any other.
     * Response<Unit> returns normally for any status, so the caller checks the code.
     */
    @POST("{accountNo}/{msisdn}/devices/{imei}/insurance/order")
    suspend fun orderDeviceInsurance(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("imei") imei: String,
        @Body request: DeviceInsuranceOrderRequest
    ): Response<Unit>

    @GET("/{accountNo}/{msisdn}/tpvca")
    suspend fun getTPVCAInsurance(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
    ): TPVCAInsuranceResponse

    /**
     * This POST carries neither body nor query, so the account and number segments alone form the
     * request. Retrofit sends it with an empty body.
     */
    @POST("{accountNo}/{msisdn}/go3/packages/cancel")
    fun cancelPackage(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): Completable

    /**
     * No date range or paging is sent, so the response covers whatever span the server returns.
     */
    @GET("{accountNo}/{msisdn}/usageHistory")
    suspend fun getStatistics(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): StatisticsData

    /**
     * Retrofit expands the list into one repeated parameter per element. For example, listOf("a",
     * "b") gives ?msisdns=a&msisdns=b, and an empty list sends no msisdns parameter at all.
     */
    @GET("{accountNo}/priceplans")
    suspend fun getPricePlanStatuses(
        @Path("accountNo") accountNo: String,
        @Query("msisdns") phoneNumbers: List<String>
    ): List<PricePlanStatusData>

    /**
     * This uses the same list expansion and element type as getPricePlanStatuses, but a separate
     * route under the account.
     */
    @GET("{accountNo}/fttp/priceplans")
    suspend fun getFTTPPricePlans(
        @Path("accountNo") accountNo: String,
        @Query("msisdns") phoneNumbers: List<String>
    ): List<PricePlanStatusData>

    // Attach SSN
    @POST("/attachservices/initiate/{attachMsisdn}")
    fun initiateAttachMsisdn(@Path("attachMsisdn") msisdn: String): Single<InitiateAttachMsisdnResponse>

    /**
     * Because the result is wrapped in Response, the Single emits even for a non-2xx status, and
     * the caller must check the code and body. The three strings are percent-encoded as query
     * values, so URLs can be passed raw.
     */
    @GET("/attachservices/attachssn")
    fun initiateAttachExternalProvider(
        @Query("scheme") scheme: String,
        @Query("redirectUrl") redirectUrl: String,
        @Query("returnUrl") returnUrl: String
    ): Single<Response<InitiateAttachExternalProviderResponse>>

    /**
     * This shares the /attachservices prefix and the {attachMsisdn} segment with
     * initiateAttachMsisdn. Here the number goes in the path and AttachMsisdnFinishRequest carries
     * the rest.
     */
    @POST("/attachservices/attach/{attachMsisdn}")
    fun finishAttachMsisdn(
        @Path("attachMsisdn") msisdn: String,
        @Body request: AttachMsisdnFinishRequest
    ): Completable

    // payment providers
    @GET("/paymentProviders")
    suspend fun getPaymentProvidersList(
        @Query("clientName", encoded = true) clientName: String
    ): PaymentProvider

    // pre sale
    @GET("/{accountNo}/{msisdn}/presale/offers/{planId}")
    suspend fun getPresaleOffers(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("planId") planId: String
    ): PresaleOffersResponse

    // Prepaid Plan
    @GET("{accountNo}/{msisdn}/prepaidPlanOffers/active")
    suspend fun getPrepaidPlanActiveOffers(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): PrepaidPlanActiveOffersResponse

    /**
     * The includeRecurring=true query is fixed in the route, so every call sends it and no
     * argument can change it.
     */
    @GET("/prepaidPlanOffers?includeRecurring=true")
    suspend fun getPrepaidPlanOffers(): PrepaidPlanOffersData

    /**
     * The initiate POST goes out only on subscription and returns a PrepaidPlanOrderInitResponse.
     * completePrepaidPlanOrder below returns nothing and takes its own request body.
     */
    @POST("/{accountNo}/{msisdn}/prepaidPlanOffers/order/initiate")
    fun initiatePrepaidPlanOrder(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: PrepaidPlanOrderInitRequest
    ): Single<PrepaidPlanOrderInitResponse>

    @POST("/{accountNo}/{msisdn}/prepaidPlanOffers/order/complete")
    fun completePrepaidPlanOrder(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: PrepaidPlanOrderCompleteRequest
    ): Completable

    /**
     * Cancelling is a POST with a PrepaidPlanCancelRequest body, not a DELETE; it completes on
     * 2xx.
     */
    @POST("{accountNo}/{msisdn}/prepaidPlanOffers/cancel")
    fun cancelPrepaidPlanOffer(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: PrepaidPlanCancelRequest
    ): Completable

    @GET("{accountNo}/{msisdn}/prepaidPlanOrderHistory")
    suspend fun getPrepaidPlanOrderHistory(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): PrepaidPlanOrderHistoryData

    // Access management
    @GET("/access-management/customers/{customerId}/admin-users")
    suspend fun getAccessManagementAdmins(
        @Path("customerId") customerId: String
    ): AccountManagementResponse

    /**
     * This returns the same response type as the admin-users call, so the list kind is known only
     * from which method was called.
     */
    @GET("/access-management/customers/{customerId}/limited-users")
    suspend fun getAccessManagementLimitedUsers(
        @Path("customerId") customerId: String
    ): AccountManagementResponse

    @GET("/access-management/list")
    suspend fun getAccessManagementList(): AccessManagementListResponse

    @HTTP(method = "DELETE", path = "/access-management/customers/access", hasBody = true)
    suspend fun deleteAccess(@Body request: DeleteAccessCustomerRequest): Response<Unit>

    /**
     * This overload differs only in body type and route: a customer-level request goes to
     * /customers/access, a number-level one to /msisdn/access.
     */
    @HTTP(method = "DELETE", path = "/access-management/msisdn/access", hasBody = true)
    suspend fun deleteAccess(@Body request: DeleteAccessMsisdnRequest): Response<Unit>

    /**
     * The alias change is a POST; Response<Unit> discards the body and does not throw on error
     * statuses.
     */
    @POST("/{accountNo}/{msisdn}/alias")
    suspend fun changeAlias(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: ChangeAliasRequest
    ): Response<Unit>

    // GO3
    @GET("/{accountNo}/{msisdn}/go3/offersByType")
    suspend fun fetchGo3Offers(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): Go3OfferResponse

    /**
     * orderPackage, updateGo3Email and the theme calls return Response<Unit>, so callers check
     * isSuccessful. cancelPackage above uses the same go3 path prefix but reports failure as a
     * Completable error.
     */
    @POST("/{accountNo}/{msisdn}/go3/packages/order")
    suspend fun orderPackage(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body go3OrderRequest: Go3OrderRequest
    ): Response<Unit>

    @PUT("/{accountNo}/{msisdn}/go3/packages/email")
    suspend fun updateGo3Email(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body go3EmailRequest: Go3EmailRequest
    ): Response<Unit>

    /**
     * Cancelling themes is a POST to a /cancel sub-path, parallel to the theme order call below.
     */
    @POST("/{accountNo}/{msisdn}/go3/themePackages/cancel")
    suspend fun cancelGo3Themes(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body go3ThemeOrderRequest: Go3ThemeCancelRequest
    ): Response<Unit>

    @POST("/{accountNo}/{msisdn}/go3/themePackages/order")
    suspend fun orderGo3Theme(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body go3ThemeOrderRequest: Go3ThemeOrderRequest
    ): Response<Unit>

    /**
     * The parameter end fills the {env} segment. The body is parsed as a JSON object whose values
     * are objects of string values.
     */
    @GET("/translations/{language}/{env}")
    suspend fun fetchTranslations(
        @Path("language") language: String,
        @Path("env") end: String,
    ): Map<String, Map<String, String>>

    // Internet Security
    @GET("/{accountNo}/{msisdn}/whalebone/domains/{type}")
    suspend fun getInternetSecurityDomains(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("type") type: String
    ): List<String>

    /**
     * Removal passes the domain as a query value, which Retrofit percent-encodes. Adding, below,
     * sends it in an InternetSecurityDomainRequest body, and type fills the same segment in both.
     */
    @DELETE("/{accountNo}/{msisdn}/whalebone/domains/{type}")
    suspend fun removeInternetSecurityDomain(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("type") type: String,
        @Query("domain") domain: String
    ): Response<Unit>

    @POST("/{accountNo}/{msisdn}/whalebone/domains/{type}")
    suspend fun addInternetSecurityDomain(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("type") type: String,
        @Body request: InternetSecurityDomainRequest
    ): Response<Unit>

    @GET("/{accountNo}/{msisdn}/whalebone/filters")
    suspend fun getInternetSecurityFilters(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): InternetSecurityFiltersResponse

    /**
     * The whole ArrayList is serialized as one JSON array and sent in a single PUT.
     */
    @PUT("/{accountNo}/{msisdn}/whalebone/filters")
    suspend fun setInternetSecurityFilter(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: ArrayList<InternetSecurityFiltersRequestItem>
    ): Response<Unit>

    @GET("/{accountNo}/{msisdn}/whalebone/incidents/overall")
    suspend fun getInternetSecurityOverall(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): InternetSecurityOverallResponse

    @GET("/{accountNo}/{msisdn}/whalebone/incidents")
    suspend fun getInternetSecuritySummary(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("incidentType") incidentType: String?
    ): InternetSecuritySummaryResponse

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw; body() is then
     * null and errorBody() holds the reply.
     */
    @GET("/{accountNo}/{msisdn}/whalebone/information")
    suspend fun getInternetSecurityInformation(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): Response<InternetSecurityInformationResponse>

    @GET("/{accountNo}/{msisdn}/whalebone/filters/exceptions")
    suspend fun getInternetSecurityExceptions(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): InternetSecurityExceptionsResponse

    @PUT("/{accountNo}/{msisdn}/whalebone/filters/exceptions")
    suspend fun setInternetSecurityExceptions(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: InternetSecurityExceptionsRequest
    ): Response<Unit>

    @GET("/{accountNo}/{msisdn}/whalebone/notifications")
    suspend fun getInternetSecurityNotificationSettings(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String
    ): InternetSecurityNotificationsResponse

    /**
     * The body reuses InternetSecurityNotificationsResponse, the type the matching GET returns, so
     * fetched settings can be edited and sent back as one object.
     */
    @PUT("/{accountNo}/{msisdn}/whalebone/notifications")
    suspend fun setInternetSecurityNotificationSettings(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Body request: InternetSecurityNotificationsResponse
    ): Response<Unit>

    /**
     * Order and cancel differ only in the path word. Both POST with no body, with vasId as the
     * last segment.
     */
    @POST("/{accountNo}/{msisdn}/whalebone/order/{vasId}")
    suspend fun orderInternetSecurity(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("vasId") vasId: String
    ): Response<Unit>

    /**
     * Response<Unit> means a rejected cancel comes back as a status code, not an exception; the
     * caller inspects isSuccessful.
     */
    @POST("/{accountNo}/{msisdn}/whalebone/cancel/{vasId}")
    suspend fun cancelInternetSecurity(
        @Path("accountNo") accountNo: String,
        @Path("msisdn") msisdn: String,
        @Path("vasId") vasId: String
    ): Response<Unit>

}
