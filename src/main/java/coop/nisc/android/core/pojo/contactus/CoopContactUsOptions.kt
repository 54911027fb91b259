package coop.nisc.android.core.pojo.contactus

/**
 * Which contact-us and service-status options the co-op offers the member's accounts.
 */
class CoopContactUsOptions(
    var showTrackOutage: Boolean = false,
    var showTrackCommunicationsIssue: Boolean = false,
    var showReportOutage: Boolean = false,
    var showReportCommunicationsIssue: Boolean = false,
    var showGeneralInquiry: Boolean = false
)
