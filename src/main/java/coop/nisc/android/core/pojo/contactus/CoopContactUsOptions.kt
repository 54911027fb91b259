package coop.nisc.android.core.pojo.contactus

/**
 * Which contact-us and service-status options the co-op offers the member's accounts, with its
 * contact options and custom forms.
 */
class CoopContactUsOptions(
    var showTrackOutage: Boolean = false,
    var showTrackCommunicationsIssue: Boolean = false,
    var showReportOutage: Boolean = false,
    var showReportCommunicationsIssue: Boolean = false,
    var showGeneralInquiry: Boolean = false,
    var showServiceRequests: Boolean = false,
    var contactOptions: List<ContactOption> = ArrayList(),
    var formSettings: List<ContactUsFormSettings> = ArrayList()
)
