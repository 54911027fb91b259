package coop.nisc.android.core.pojo.contactus

/**
 * The co-op's contact-us options for the member's accounts: which report and track entries are
 * offered, the contact options and the custom forms.
 */
class CoopContactUsOptions(
    val showTrackOutage: Boolean = false,
    val showTrackCommunicationsIssue: Boolean = false,
    val showReportOutage: Boolean = false,
    val showReportCommunicationsIssue: Boolean = false,
    val showGeneralInquiry: Boolean = false,
    val showServiceRequests: Boolean = false,
    val contactOptions: List<ContactOption> = ArrayList(),
    val formSettings: List<ContactUsFormSettings> = ArrayList()
)
