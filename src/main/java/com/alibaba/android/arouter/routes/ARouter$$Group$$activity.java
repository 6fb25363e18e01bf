/*
 * Registers the Activity routes of the ARouter group named activity by filling a caller-supplied
 * map from path string to RouteMeta, so a path can be resolved to an Activity class without
 * scanning annotations at runtime. ARouter's loader passes its shared route map to loadInto when a
 * path in this group is first needed. Each put adds one entry: the declared path as key, and a
 * RouteMeta holding the destination class, the lowercased path, the group name, an optional map of
 * parameter names to type codes, a priority and an extra value. The class keeps no state of its
 * own; its whole effect lands in the passed map, and lookups elsewhere depend on the exact key
 * strings written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrevan.wyt.aaakotlin.activity.auth.AuthWechatPhoneCodeActivity;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.TeamEditMemeberAreaActivity;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.search.TeamEditMemeberAreaSearchActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.CustApproveWQueryActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.approve.CustApproveActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.detail.CustApproveDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.first.ApproveFirstActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.newed.LicenceNewActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.newed.cer.LicenceNewAddCerActivity;
import com.welrevan.wyt.aaakotlin.activity.custApprove.result.LicenceResultActivity;
import com.welrevan.wyt.aaakotlin.activity.flow.FlowQueryActivity;
import com.welrevan.wyt.aaakotlin.activity.learning.LearningListActivity;
import com.welrevan.wyt.aaakotlin.activity.learning.detail.LearningProjectDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.MeetingAnalysisActivity;
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.members.MeetingInviteMembersActivity;
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more.MeetingAnalysisMoreActivity;
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.query.LicenceUpdateQueryListActivity;
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.LicenceUpdateActivity;
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer.LicenceUpdateCerActivity;
import com.welrevan.wyt.aaakotlin.activity.logistics.WuLiuTrackActivity;
import com.welrevan.wyt.aaakotlin.activity.makeupPayment.MakeupPaymentActivity;
import com.welrevan.wyt.aaakotlin.activity.managerYeji.ManagerXiaShuActivity;
import com.welrevan.wyt.aaakotlin.activity.managerYeji.ManagerYejiActivity;
import com.welrevan.wyt.aaakotlin.activity.message.LearningMessageListIMActivity;
import com.welrevan.wyt.aaakotlin.activity.message.MessageActivity;
import com.welrevan.wyt.aaakotlin.activity.message.SalesAlertActivity;
import com.welrevan.wyt.aaakotlin.activity.message.UniversalMessageListActivity;
import com.welrevan.wyt.aaakotlin.activity.myteam.MyTeamsActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.OnlineOpenBranchesActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.OnlineOpenErpDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.OnlineOpenQueryActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer.OnlineOpenCustomersActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.first.OnlineOpenFirstActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenResultActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail.OnlineOpenAccountDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.LicenceSendActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.detail.LicenceSendDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.LicenceErpSendActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson.LicenceErpSendChoosePersonActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has.LicenceHasApproveActivity;
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result.LicenceSendResultActivity;
import com.welrevan.wyt.aaakotlin.activity.teamstore.ChooseTeamStoreActivity;
import com.welrevan.wyt.aaakotlin.activity.test.TestActivity;
import com.welrevan.wyt.aaakotlin.activity.ticheng.JiFenActivity;
import com.welrevan.wyt.aaakotlin.activity.ticheng.ThisMonthTiChengActivity;
import com.welrevan.wyt.aaakotlin.activity.ticheng.YesterdayTiChengActivity;
import com.welrevan.wyt.aaakotlin.activity.ticheng.detail.TiChengDetailActivity;
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity;
import com.welrevan.wyt.aaakotlin.activity.zhuxiaoAccount.ZhuXiaoAccountActivity;
import com.welrevan.wyt.aaakotlin.pages.DebugActivity;
import com.welrevan.wyt.aaakotlin.pages.UniversalActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.GuidDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.TodoDescTipActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.FindActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.FindDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask.TodoDisplayTaskActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.messagedetail.FindMessageDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send.FindSendActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose.DateChooseActivity;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestMoreActivity;
import com.welrevan.wyt.aaakotlin.pages.addteam.AddNewTeamInfoActivity;
import com.welrevan.wyt.aaakotlin.pages.business.login.BusinessLoginActivity;
import com.welrevan.wyt.aaakotlin.pages.business.main.BusinessMainActivity;
import com.welrevan.wyt.aaakotlin.pages.business.setting.BusinessSettingActivity;
import com.welrevan.wyt.aaakotlin.pages.cart.CartActivity;
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderActivity;
import com.welrevan.wyt.aaakotlin.pages.customer.all.AllCustomerActivity;
import com.welrevan.wyt.aaakotlin.pages.customer.modifier.ModifierCustomerInfoActivity;
import com.welrevan.wyt.aaakotlin.pages.customer.nearby.NearByCustomerActivity;
import com.welrevan.wyt.aaakotlin.pages.custzx.CreditRepaymentActivity;
import com.welrevan.wyt.aaakotlin.pages.custzx.CreditRepaymentResultActivity;
import com.welrevan.wyt.aaakotlin.pages.custzx.CustomZXChooseCustomActivity;
import com.welrevan.wyt.aaakotlin.pages.custzx.CustomZXListActivity;
import com.welrevan.wyt.aaakotlin.pages.custzx.CustomZXSettingActivity;
import com.welrevan.wyt.aaakotlin.pages.flow.FlowDataActivity;
import com.welrevan.wyt.aaakotlin.pages.flow.FlowDataMoreActivity;
import com.welrevan.wyt.aaakotlin.pages.flow.warning.WarningFlowActivity;
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupAddPopActivity;
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail.GroupDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.invitation.InvitationCodeActivity;
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.JiaJiaGouChooseActivity;
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.JiaJiaGouPopActivity;
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.search.JiaJiaGouSearchActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.ApplyCompletionActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.ExchangeSureActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeAdiuActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeAdiuDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeAdiuRecordActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenExchangeRecordActivity;
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenListActivity;
import com.welrevan.wyt.aaakotlin.pages.ledger.MyLedgerActivity;
import com.welrevan.wyt.aaakotlin.pages.ledger.detail.LedgerDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.ledger.outbound.OutboundDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.ledger.outbound.orders.OutboundOrdersActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceChooseBranchActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceChooseCustTypeActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceChooseLicenceActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewListActivity;
import com.welrevan.wyt.aaakotlin.pages.myinvite.MyInviteActivity;
import com.welrevan.wyt.aaakotlin.pages.newmemeberapply.NewMemberApplyDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.newsetting.BankCardActivity;
import com.welrevan.wyt.aaakotlin.pages.newsetting.SettingNewActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.HuanGouDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.HuanGouPopActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.approval.OrderApprovalsDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.auditRule.OrderAuditRuleActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.cancen.OrderCancelActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.invoice.SendVoiceActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.quality.QualityInspectionActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.result.OrderResultActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStateNewActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.team.SearchTeamOrderActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.team.TeamOrderListActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive.UploadReceivePZActivity;
import com.welrevan.wyt.aaakotlin.pages.pdf.PDFViewerActivity;
import com.welrevan.wyt.aaakotlin.pages.redpactket.RedPactketCouponActivity;
import com.welrevan.wyt.aaakotlin.pages.register.RegisterUserActivity;
import com.welrevan.wyt.aaakotlin.pages.register.invitation.RegisterInvitationCodeComposableActivity;
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity;
import com.welrevan.wyt.aaakotlin.pages.rolechoose.TiYanPreviewActivity;
import com.welrevan.wyt.aaakotlin.pages.sharebottom.ShareBottomActivity;
import com.welrevan.wyt.aaakotlin.pages.statisticsamount.StatisticsAmountActivity;
import com.welrevan.wyt.aaakotlin.pages.todo.LearnTodoActivity;
import com.welrevan.wyt.aaakotlin.pages.transport.UpdateTransportActivity;
import com.welrevan.wyt.aaakotlin.pages.videos.MerchandiseVideosPopActivity;
import com.welrevan.wyt.aaakotlin.pages.visit.CustVisitActivity;
import com.welrevan.wyt.aaakotlin.pages.visit.CustVisitListActivity;
import com.welrevan.wyt.aaakotlin.pages.voting.VotingContestActivity;
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanInputCustInfoActivity;
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerActivity;
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerResultActivity;
import com.welrevan.wyt.aaakotlin.pages.wst.WSTChatActivity;
import com.welrevan.wyt.aaakotlin.pages.wst.WSTHintWordActivity;
import com.welrevan.wyt.aaakotlin.pages.zixing.ZiXingSettingPopActivity;
import com.welrevan.wyt.activity.AddCartStillCustActivity;
import com.welrevan.wyt.activity.AddCustByExternalActivity;
import com.welrevan.wyt.activity.AddOrModifyAddressActivity;
import com.welrevan.wyt.activity.ArrivalNoOrderUserListActivity;
import com.welrevan.wyt.activity.AttendanceSignInActivity;
import com.welrevan.wyt.activity.AutoEditTextActivity;
import com.welrevan.wyt.activity.BindingErpAccountActivity;
import com.welrevan.wyt.activity.BonusActivity;
import com.welrevan.wyt.activity.BonusPointsListActivity;
import com.welrevan.wyt.activity.BranchOrgDocListActivity;
import com.welrevan.wyt.activity.BusinessScopeActivity;
import com.welrevan.wyt.activity.CaptureActivity;
import com.welrevan.wyt.activity.CartListActivity;
import com.welrevan.wyt.activity.CircleActivity;
import com.welrevan.wyt.activity.ClassifyVisitAnalysisActivity;
import com.welrevan.wyt.activity.ClubActivity;
import com.welrevan.wyt.activity.ClubDetailActivity;
import com.welrevan.wyt.activity.ClueDetailActivity;
import com.welrevan.wyt.activity.CompanySearchActivity;
import com.welrevan.wyt.activity.ConfirmOrderStatusActivity;
import com.welrevan.wyt.activity.ConfirmOrderStatusNewActivity;
import com.welrevan.wyt.activity.CusListActivity;
import com.welrevan.wyt.activity.CusListActivityNew;
import com.welrevan.wyt.activity.CusListSecondActivity;
import com.welrevan.wyt.activity.CusListSecondActivityNew;
import com.welrevan.wyt.activity.CusMapActivity;
import com.welrevan.wyt.activity.CusMapMainActivity;
import com.welrevan.wyt.activity.CusSearchActivity;
import com.welrevan.wyt.activity.CusSearchActivityNew;
import com.welrevan.wyt.activity.CustBillActivity;
import com.welrevan.wyt.activity.CustBillDetailActivity;
import com.welrevan.wyt.activity.CustBillTimeSelActivity;
import com.welrevan.wyt.activity.CustMapActivity;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.activity.CustMapDistributionActivity;
import com.welrevan.wyt.activity.CustMapFeedbackActivity;
import com.welrevan.wyt.activity.CustMapLicenseActivity;
import com.welrevan.wyt.activity.CustPortraitActivity;
import com.welrevan.wyt.activity.CustomTimeSelectorActivity;
import com.welrevan.wyt.activity.CustomTimeSelectorActivityOfYearMonth;
import com.welrevan.wyt.activity.CustomerJoinListAcivity;
import com.welrevan.wyt.activity.CustomerOnlineRepayingActivity;
import com.welrevan.wyt.activity.CustomerRegisterActivity;
import com.welrevan.wyt.activity.CustomerRegisterSearchActivity;
import com.welrevan.wyt.activity.CustomerVisitActivity;
import com.welrevan.wyt.activity.CustomersOfDistributionActivity;
import com.welrevan.wyt.activity.DailyDetailActivity;
import com.welrevan.wyt.activity.DailyReportStatisticsActivity;
import com.welrevan.wyt.activity.DeclarationProductDetailActivity;
import com.welrevan.wyt.activity.DeliveryConfirmActivity;
import com.welrevan.wyt.activity.DepartmentChoiceActivity;
import com.welrevan.wyt.activity.DepartmentPersonnelActivity;
import com.welrevan.wyt.activity.DeviceAuthorizedActivity;
import com.welrevan.wyt.activity.DialogActivity;
import com.welrevan.wyt.activity.EditCustomActivity;
import com.welrevan.wyt.activity.EditMerchandiseActivity;
import com.welrevan.wyt.activity.EditSalesManInfoActivity;
import com.welrevan.wyt.activity.EditSellingPointsActivity;
import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.activity.EditTrainingDataActivity;
import com.welrevan.wyt.activity.EnterpriseOrDepartmentSettingActivity;
import com.welrevan.wyt.activity.FeedbackActivity;
import com.welrevan.wyt.activity.FeedbackAddActivity;
import com.welrevan.wyt.activity.FiltersActivity;
import com.welrevan.wyt.activity.FindOrderDetailActivity;
import com.welrevan.wyt.activity.FindPasswordAccountActivity;
import com.welrevan.wyt.activity.FindPasswordActivity;
import com.welrevan.wyt.activity.FindPasswordAuthActivity;
import com.welrevan.wyt.activity.FindPasswordServiceActivity;
import com.welrevan.wyt.activity.FindPasswordSetActivity;
import com.welrevan.wyt.activity.FlowAccountBindingActivity;
import com.welrevan.wyt.activity.GXXTAccountListActivity;
import com.welrevan.wyt.activity.GXXTBranchListActivity;
import com.welrevan.wyt.activity.GXXTCartListActivity;
import com.welrevan.wyt.activity.GXXTConfirmCartListActivity;
import com.welrevan.wyt.activity.GXXTConfirmOrderStatusActivity;
import com.welrevan.wyt.activity.GXXTHistorySupplierActivity;
import com.welrevan.wyt.activity.GXXTMainActivity;
import com.welrevan.wyt.activity.GXXTMerDetailActivity;
import com.welrevan.wyt.activity.GXXTMessageCenterActivity;
import com.welrevan.wyt.activity.GXXTOrderDetailActivity;
import com.welrevan.wyt.activity.GXXTOrderListActivity;
import com.welrevan.wyt.activity.GXXTProductManagementTabActivity;
import com.welrevan.wyt.activity.GXXTRegisterAccountActivity;
import com.welrevan.wyt.activity.GXXTRegisterActivity;
import com.welrevan.wyt.activity.GXXTRegisterBranchActivity;
import com.welrevan.wyt.activity.GXXTRegisterFinishedActivity;
import com.welrevan.wyt.activity.GXXTSupplierListActivity;
import com.welrevan.wyt.activity.GXXTSupplierSearchActivity;
import com.welrevan.wyt.activity.GoToVisitActivity;
import com.welrevan.wyt.activity.GoToVisitWholeActivity;
import com.welrevan.wyt.activity.GroupBuyActivity;
import com.welrevan.wyt.activity.GroupFlowTabActivity;
import com.welrevan.wyt.activity.GroupSellActivity;
import com.welrevan.wyt.activity.GuideActivity;
import com.welrevan.wyt.activity.HelpActivity;
import com.welrevan.wyt.activity.HostSettingActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.InnerSupplierPerformanceActivity;
import com.welrevan.wyt.activity.InnerSupplierPerformanceTabActivity;
import com.welrevan.wyt.activity.InstantlyRegisterActivity;
import com.welrevan.wyt.activity.IntegralActivity;
import com.welrevan.wyt.activity.IntegralDetailsActivity;
import com.welrevan.wyt.activity.IntegralExChangeDetailsActivity;
import com.welrevan.wyt.activity.InvoiceActivity;
import com.welrevan.wyt.activity.LicenseUploadActivity;
import com.welrevan.wyt.activity.LiveListActivity;
import com.welrevan.wyt.activity.LoginActivity;
import com.welrevan.wyt.activity.LogisticsDetailsActivity;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.ManDepartmentActivity;
import com.welrevan.wyt.activity.ManInfoActivity;
import com.welrevan.wyt.activity.MapSearchAddressActivity;
import com.welrevan.wyt.activity.MapSearchUserAlActivity;
import com.welrevan.wyt.activity.MapSearchUserUnActivity;
import com.welrevan.wyt.activity.MapSearchUserUnListActivity;
import com.welrevan.wyt.activity.MapSearchUserUpdatePositionActivity;
import com.welrevan.wyt.activity.MediaPlayActivity;
import com.welrevan.wyt.activity.MedicalOrgAssistantCodeActivity;
import com.welrevan.wyt.activity.MembershipApplyingActivity;
import com.welrevan.wyt.activity.MembershipApplyingHomePageActivity;
import com.welrevan.wyt.activity.MembershipFinishedActivity;
import com.welrevan.wyt.activity.MerDetailActivity;
import com.welrevan.wyt.activity.MerListActivity;
import com.welrevan.wyt.activity.MerSearchActivity;
import com.welrevan.wyt.activity.MessageCenterActivity;
import com.welrevan.wyt.activity.MessageCenterNotActivity;
import com.welrevan.wyt.activity.MessageCenterOrdActivity;
import com.welrevan.wyt.activity.MessageCenterSysActivity;
import com.welrevan.wyt.activity.MessageCenterWorkActivity;
import com.welrevan.wyt.activity.MessageSettingActivity;
import com.welrevan.wyt.activity.MyAddressActivity;
import com.welrevan.wyt.activity.MyAvailableCouponListActivity;
import com.welrevan.wyt.activity.MyCouponsActivity;
import com.welrevan.wyt.activity.MyCustomersActivity;
import com.welrevan.wyt.activity.MyCustomersByExternalActivity;
import com.welrevan.wyt.activity.MyInvitationCodeActivity;
import com.welrevan.wyt.activity.MyNewOuterPerformanceActivity;
import com.welrevan.wyt.activity.MyOuterAnalysisActivity;
import com.welrevan.wyt.activity.MyPerformanceCustomersActivity;
import com.welrevan.wyt.activity.MyPerformanceProductsActivity;
import com.welrevan.wyt.activity.MyTop100Activity;
import com.welrevan.wyt.activity.NewMemberAddActivity;
import com.welrevan.wyt.activity.NewMemberBranchActivity;
import com.welrevan.wyt.activity.NewMemberListActivity;
import com.welrevan.wyt.activity.OnlineBrowsedUserListActivity;
import com.welrevan.wyt.activity.OpenAccountActivity;
import com.welrevan.wyt.activity.OpenAccountStateActivity;
import com.welrevan.wyt.activity.OrderListActivity;
import com.welrevan.wyt.activity.OrderStateActivity;
import com.welrevan.wyt.activity.OrganizationalManagementActivity;
import com.welrevan.wyt.activity.OutOfStoreActivity;
import com.welrevan.wyt.activity.OutOfStoreDetailActivity;
import com.welrevan.wyt.activity.OuterSupplierPerformanceActivity;
import com.welrevan.wyt.activity.OverdueUserListActivity;
import com.welrevan.wyt.activity.PartnerSupplierPerformanceActivity;
import com.welrevan.wyt.activity.PaymentChannelListActivity;
import com.welrevan.wyt.activity.PaymentQRCodeActivity;
import com.welrevan.wyt.activity.PaymentResultActivity;
import com.welrevan.wyt.activity.PersonalVisitActivity;
import com.welrevan.wyt.activity.PersonalVisitOneDayActivity;
import com.welrevan.wyt.activity.PictureActivity;
import com.welrevan.wyt.activity.PointsMallActivity;
import com.welrevan.wyt.activity.ProclamationHomepageActivity;
import com.welrevan.wyt.activity.ProductNewRecommendationActivity;
import com.welrevan.wyt.activity.ProductRecommendationActivity;
import com.welrevan.wyt.activity.ProductTestActivity;
import com.welrevan.wyt.activity.QueryAccountInfoByCodeActivity;
import com.welrevan.wyt.activity.ReceivableDetailActivity;
import com.welrevan.wyt.activity.RegionTreeActivity;
import com.welrevan.wyt.activity.RegisterFinishedActivity;
import com.welrevan.wyt.activity.RegisterInfoActivity;
import com.welrevan.wyt.activity.RegisterInvitationCodeActivity;
import com.welrevan.wyt.activity.RegisterTeamFinishedActivity;
import com.welrevan.wyt.activity.RegisterTeamInfoActivity;
import com.welrevan.wyt.activity.ReportShareOrderDetailActivity;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.activity.SaleTargetMaintainActivity;
import com.welrevan.wyt.activity.SaleTargetMaintainByInnerActivity;
import com.welrevan.wyt.activity.SalesBillDetailActivity;
import com.welrevan.wyt.activity.SalesBonusActivity;
import com.welrevan.wyt.activity.SalesChancesListActivity;
import com.welrevan.wyt.activity.SalesCreditAddCustomerActivity;
import com.welrevan.wyt.activity.SalesCreditCustDetailActivity;
import com.welrevan.wyt.activity.SalesCreditDetailActivity;
import com.welrevan.wyt.activity.SalesCreditListActivity;
import com.welrevan.wyt.activity.SalesCreditMerListActivity;
import com.welrevan.wyt.activity.SalesCreditOrderDetailActivity;
import com.welrevan.wyt.activity.SalesCreditOrderListActivity;
import com.welrevan.wyt.activity.SalesCreditOrderReceiveDetailActivity;
import com.welrevan.wyt.activity.SalesCreditSearchCustomerActivity;
import com.welrevan.wyt.activity.SalesManActivity;
import com.welrevan.wyt.activity.SalesManTaskTargetActivity;
import com.welrevan.wyt.activity.SalesStateActivity;
import com.welrevan.wyt.activity.SalesTimeSelectorActivity;
import com.welrevan.wyt.activity.SalesmanClassifyVisitAnalysisActivity;
import com.welrevan.wyt.activity.SalesmanVisitAnalysisActivity;
import com.welrevan.wyt.activity.SampleListActivity;
import com.welrevan.wyt.activity.SearchAuditOrderActivity;
import com.welrevan.wyt.activity.SearchCustOfDeclarationActivity;
import com.welrevan.wyt.activity.SearchCustVisitActivity;
import com.welrevan.wyt.activity.SearchLeaderWorkConclusionActivity;
import com.welrevan.wyt.activity.SearchLicenseActivity;
import com.welrevan.wyt.activity.SearchOrderStateActivity;
import com.welrevan.wyt.activity.SearchOrderSummaryActivity;
import com.welrevan.wyt.activity.SearchPlaceSalesManVisitActivity;
import com.welrevan.wyt.activity.SearchProductOfDeclarationActivity;
import com.welrevan.wyt.activity.SearchProductsOfDistributionListActivity;
import com.welrevan.wyt.activity.SearchSalesSummaryActivity;
import com.welrevan.wyt.activity.SearchWorkConclusionActivity;
import com.welrevan.wyt.activity.SelectAccountActivity;
import com.welrevan.wyt.activity.SettingActivity;
import com.welrevan.wyt.activity.ShareReportOrderActivity;
import com.welrevan.wyt.activity.ShipperListActivity;
import com.welrevan.wyt.activity.ShortReceiveCustActivity;
import com.welrevan.wyt.activity.StatisticalChartActivity;
import com.welrevan.wyt.activity.StatisticalHistoryActivity;
import com.welrevan.wyt.activity.StockoutUserListActivity;
import com.welrevan.wyt.activity.StoreListActivity;
import com.welrevan.wyt.activity.StructureAddDepartmentActivity;
import com.welrevan.wyt.activity.StructureAddMemberActivity;
import com.welrevan.wyt.activity.StructureUserInfoActivity;
import com.welrevan.wyt.activity.StructureUserSearchActivity;
import com.welrevan.wyt.activity.SuccessfulExchangeActivity;
import com.welrevan.wyt.activity.SwitchAccountActivity;
import com.welrevan.wyt.activity.SwitchAccountAddActivity;
import com.welrevan.wyt.activity.TaskDetailActivity;
import com.welrevan.wyt.activity.TaskManagementActivity;
import com.welrevan.wyt.activity.ThirdAddressActivity;
import com.welrevan.wyt.activity.UpdatePasswordActivity;
import com.welrevan.wyt.activity.UpdatePositionActivity;
import com.welrevan.wyt.activity.UserInfoActivity;
import com.welrevan.wyt.activity.VersionUpdateActivity;
import com.welrevan.wyt.activity.VisitAnalysisActivity;
import com.welrevan.wyt.activity.VisitAnalysisHelpActivity;
import com.welrevan.wyt.activity.VisitAnalysisLandscapeActivity;
import com.welrevan.wyt.activity.VisitCoverageActivity;
import com.welrevan.wyt.activity.VisitCustSearchActivity;
import com.welrevan.wyt.activity.VisitCustUpdatePositionActivity;
import com.welrevan.wyt.activity.VisitDetailsActivity;
import com.welrevan.wyt.activity.VisitHomeActivity;
import com.welrevan.wyt.activity.VisitLocationTrimmingActivity;
import com.welrevan.wyt.activity.VisitMsgListActivity;
import com.welrevan.wyt.activity.VisitPlanRealityRateActivity;
import com.welrevan.wyt.activity.VisitTabActivity;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.WeekPlanActivity;
import com.welrevan.wyt.activity.WeekPlanCustSearchActivity;
import com.welrevan.wyt.activity.WelcomeActivity;
import com.welrevan.wyt.activity.WidgetActivity;
import com.welrevan.wyt.activity.WidgetBarActivity;
import com.welrevan.wyt.activity.WorkConclusionActivity;
import com.welrevan.wyt.activity.WorkSummaryActivity;
import com.welrevan.wyt.activity.WorkSummaryDetailActivity;
import com.welrevan.wyt.activity.WorkSummarySubmitActivity;
import com.welrevan.wyt.activitykt.BuMenChooseAreaActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter looks for its route index classes under the package com.alibaba.android.arouter.routes,
 * which is why this app-specific table sits in a library namespace instead of the app's own
 * packages; the class has no fields and needs no setup before loadInto is called.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. Each put replaces whatever was stored under the same
   * key, so calling this twice leaves the same set of entries instead of doubling them. atlas must
   * be non-null and writable: a null map throws NullPointerException at the first put, and an
   * unmodifiable map throws UnsupportedOperationException there. Each call builds fresh RouteMeta
   * objects and fresh parameter maps, so callers never share them with an earlier call.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Layout used by each entry below: the key is the path callers navigate with, case kept as
    // written; the third argument is the same path in lowercase; "activity" is the group and
    // matches the first path segment; null means no typed parameters; -1 is the default priority
    // of ARouter's Route annotation and -2147483648 is Integer.MIN_VALUE, that annotation's
    // default extras value. Here the key spells "stillCust" with a lowercase s, so
    // "/activity/AddCartStillCust" would not match, because map lookup compares Strings exactly.
    atlas.put("/activity/AddCartstillCust", RouteMeta.build(RouteType.ACTIVITY, AddCartStillCustActivity.class, "/activity/addcartstillcust", "activity", null, -1, -2147483648));
    // Unlike the key above, this one keeps the Activity suffix of its class; keys follow no single
    // naming rule, so a caller has to copy the exact string from this table and cannot derive it
    // from the destination's class name.
    atlas.put("/activity/AddCustByExternalActivity", RouteMeta.build(RouteType.ACTIVITY, AddCustByExternalActivity.class, "/activity/addcustbyexternalactivity", "activity", null, -1, -2147483648));
    // Destinations come from several package trees, such as com.welrevan.wyt.activity and
    // com.welrevan.wyt.aaakotlin.pages; the map only stores the Class object, so the package a
    // destination lives in makes no difference to how it is found.
    atlas.put("/activity/AddNewTeamInfo", RouteMeta.build(RouteType.ACTIVITY, AddNewTeamInfoActivity.class, "/activity/addnewteaminfo", "activity", null, -1, -2147483648));
    // Each class literal links this file to its destination at compile time, so removing or
    // renaming a destination class breaks the build of this table instead of surfacing as a
    // missing route at navigation time.
    atlas.put("/activity/AddOrModifyAddress", RouteMeta.build(RouteType.ACTIVITY, AddOrModifyAddressActivity.class, "/activity/addormodifyaddress", "activity", null, -1, -2147483648));
    // Entries with a null parameter map get no typed conversion from this table: when such a path
    // is opened from a URI with a query string, no query value is turned into an int, boolean or
    // other typed extra on the strength of this entry.
    atlas.put("/activity/ApplyCompletion", RouteMeta.build(RouteType.ACTIVITY, ApplyCompletionActivity.class, "/activity/applycompletion", "activity", null, -1, -2147483648));
    // The priority argument of -1 is the same in each entry here, so no route in this group is
    // ranked above another by this value.
    atlas.put("/activity/ApproveFirst", RouteMeta.build(RouteType.ACTIVITY, ApproveFirstActivity.class, "/activity/approvefirst", "activity", null, -1, -2147483648));
    // The parameter map pairs each extra name with an ARouter TypeKind ordinal; all three here are
    // 8, the String kind. Opening "/activity/AuthWechatPhoneCode?unionId=u1&openId=o1" puts u1 and
    // o1 as String extras under unionId and openId, while nickName gets nothing from the URI. The
    // double braces create an anonymous HashMap subclass whose instance initializer runs the three
    // puts; being an inner class created in an instance method, it keeps a reference to this
    // loader object.
    atlas.put("/activity/AuthWechatPhoneCode", RouteMeta.build(RouteType.ACTIVITY, AuthWechatPhoneCodeActivity.class, "/activity/authwechatphonecode", "activity", new HashMap<String, Integer>() {{put("unionId", 8); put("nickName", 8); put("openId", 8); }}, -1, -2147483648));
    // RouteType.ACTIVITY, used by each entry in this table, tells ARouter to start the destination
    // with an Intent built from the class argument; the destination therefore has to be an
    // Activity declared where the platform can launch it.
    atlas.put("/activity/BankCard", RouteMeta.build(RouteType.ACTIVITY, BankCardActivity.class, "/activity/bankcard", "activity", null, -1, -2147483648));
    // The extra value Integer.MIN_VALUE is what ARouter reads back through the route's extra
    // field, which interceptors can test bit by bit; with this value identical across the table,
    // no route here is marked differently from another by it.
    atlas.put("/activity/BindingErpAccount", RouteMeta.build(RouteType.ACTIVITY, BindingErpAccountActivity.class, "/activity/bindingerpaccount", "activity", null, -1, -2147483648));
    // The key keeps "Doc" and "Org" in mixed case, while the stored path is all lowercase; the
    // lowercase form is what the RouteMeta reports as its path, but the map lookup itself goes
    // through the mixed-case key.
    atlas.put("/activity/BranchOrgDocList", RouteMeta.build(RouteType.ACTIVITY, BranchOrgDocListActivity.class, "/activity/branchorgdoclist", "activity", null, -1, -2147483648));
    // The key and path end in non-ASCII characters right after the class name; lowercasing leaves
    // those characters as they are, and a caller has to supply exactly the same characters for the
    // lookup to succeed.
    atlas.put("/activity/BuMenChooseAreaActivity废弃", RouteMeta.build(RouteType.ACTIVITY, BuMenChooseAreaActivity.class, "/activity/bumenchooseareaactivity废弃", "activity", null, -1, -2147483648));
    // The business login, main and setting routes on this and the next two lines share the
    // Business prefix in both key and class, one of the few places where the key is just the class
    // name without its Activity suffix.
    atlas.put("/activity/BusinessLogin", RouteMeta.build(RouteType.ACTIVITY, BusinessLoginActivity.class, "/activity/businesslogin", "activity", null, -1, -2147483648));
    atlas.put("/activity/BusinessMain", RouteMeta.build(RouteType.ACTIVITY, BusinessMainActivity.class, "/activity/businessmain", "activity", null, -1, -2147483648));
    atlas.put("/activity/BusinessSetting", RouteMeta.build(RouteType.ACTIVITY, BusinessSettingActivity.class, "/activity/businesssetting", "activity", null, -1, -2147483648));
    // A one-word key; it differs from "/activity/cartlist" further down only by case and suffix,
    // and the two open different classes, CartActivity here and CartListActivity there.
    atlas.put("/activity/Cart", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/activity/cart", "activity", null, -1, -2147483648));
    // The key joins two words in camel case while the path becomes "/activity/cartdetail"; anyone
    // adding a similar route must keep the key unique as written, since a second put under the
    // same key would silently replace this entry.
    atlas.put("/activity/CartDetail", RouteMeta.build(RouteType.ACTIVITY, CartDetailActivity.class, "/activity/cartdetail", "activity", null, -1, -2147483648));
    // Mixed type codes: jumpUri, phone and supAccountId are 8, the String kind; source is 3, the
    // int kind; teams is 11, the object kind. From "?source=2&phone=p1", source arrives as the int
    // 2 and phone as the String p1; a non-numeric source cannot be parsed into an int. An
    // object-kind value travels as text and ARouter's injector turns it back into an object
    // through a registered SerializationService, so teams stays unfilled without one.
    atlas.put("/activity/ChooseTeamStore", RouteMeta.build(RouteType.ACTIVITY, ChooseTeamStoreActivity.class, "/activity/chooseteamstore", "activity", new HashMap<String, Integer>() {{put("jumpUri", 8); put("phone", 8); put("supAccountId", 8); put("source", 3); put("teams", 11); }}, -1, -2147483648));
    // The key and destination differ: this path opens FindDetailActivity, so a search of the keys
    // for a class name can miss routes; the class argument, not the key, decides which screen is
    // launched.
    atlas.put("/activity/CircleMessageList", RouteMeta.build(RouteType.ACTIVITY, FindDetailActivity.class, "/activity/circlemessagelist", "activity", null, -1, -2147483648));
    // The key repeats the full class name, including its Activity suffix, and the lowercase path
    // keeps that suffix too: "/activity/clubactivity".
    atlas.put("/activity/ClubActivity", RouteMeta.build(RouteType.ACTIVITY, ClubActivity.class, "/activity/clubactivity", "activity", null, -1, -2147483648));
    // Code 9 is the Serializable kind. A query string carries only text, so healthClubsBean cannot
    // come from a URI; a caller has to put it on the Postcard in code as a Serializable under
    // exactly this name.
    atlas.put("/activity/ClubDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClubDetailActivity.class, "/activity/clubdetailactivity", "activity", new HashMap<String, Integer>() {{put("healthClubsBean", 9); }}, -1, -2147483648));
    atlas.put("/activity/ClueDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClueDetailActivity.class, "/activity/cluedetailactivity", "activity", null, -1, -2147483648));
    // The key drops the Activity suffix and the capital V in Webview is kept only in the key; the
    // separate "/activity/webview" key further down opens WebViewActivity, a different class.
    atlas.put("/activity/ComposeWebview", RouteMeta.build(RouteType.ACTIVITY, ComposeWebviewActivity.class, "/activity/composewebview", "activity", null, -1, -2147483648));
    // This route and the result route below it are separate entries; nothing in the table ties one
    // to the other, so the order in which they are shown is decided by the callers, not here.
    atlas.put("/activity/CreditRepayment", RouteMeta.build(RouteType.ACTIVITY, CreditRepaymentActivity.class, "/activity/creditrepayment", "activity", null, -1, -2147483648));
    atlas.put("/activity/CreditRepaymentResult", RouteMeta.build(RouteType.ACTIVITY, CreditRepaymentResultActivity.class, "/activity/creditrepaymentresult", "activity", null, -1, -2147483648));
    // Code 10 is the Parcelable kind; like the Serializable kind it cannot be expressed in a query
    // string, so customer has to be attached in code with a Parcelable of the type the destination
    // expects.
    atlas.put("/activity/CustApprove", RouteMeta.build(RouteType.ACTIVITY, CustApproveActivity.class, "/activity/custapprove", "activity", new HashMap<String, Integer>() {{put("customer", 10); }}, -1, -2147483648));
    atlas.put("/activity/CustApproveDetail", RouteMeta.build(RouteType.ACTIVITY, CustApproveDetailActivity.class, "/activity/custapprovedetail", "activity", null, -1, -2147483648));
    // The key says CustApproveQuery while the class is CustApproveWQueryActivity, with an extra W;
    // navigation must use the key, and searching for the class name will not find this route.
    atlas.put("/activity/CustApproveQuery", RouteMeta.build(RouteType.ACTIVITY, CustApproveWQueryActivity.class, "/activity/custapprovequery", "activity", null, -1, -2147483648));
    // The key CustCreditList opens CustomZXListActivity; key and class share no wording, which is
    // one reason each route should be looked up here rather than guessed.
    atlas.put("/activity/CustCreditList", RouteMeta.build(RouteType.ACTIVITY, CustomZXListActivity.class, "/activity/custcreditlist", "activity", null, -1, -2147483648));
    // This key opens OnlineOpenAccountDetailActivity from the onlineopen package, not a class from
    // a licence package, even though the key names a licence detail.
    atlas.put("/activity/CustLicenceDetail", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenAccountDetailActivity.class, "/activity/custlicencedetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/CustVisit", RouteMeta.build(RouteType.ACTIVITY, CustVisitActivity.class, "/activity/custvisit", "activity", null, -1, -2147483648));
    atlas.put("/activity/CustVisitList", RouteMeta.build(RouteType.ACTIVITY, CustVisitListActivity.class, "/activity/custvisitlist", "activity", null, -1, -2147483648));
    // defaultButton has code 3, the int kind: "?defaultButton=1" becomes the int extra 1, while
    // text such as "first" cannot be parsed and gives no int.
    atlas.put("/activity/CustomTimeSelectorActivity", RouteMeta.build(RouteType.ACTIVITY, CustomTimeSelectorActivity.class, "/activity/customtimeselectoractivity", "activity", new HashMap<String, Integer>() {{put("defaultButton", 3); }}, -1, -2147483648));
    // startTime and endTime both have code 8, so any text passes through unparsed; the expected
    // format is decided by the destination, not by this table.
    atlas.put("/activity/CustomTimeSelectorActivityOfYearMonth", RouteMeta.build(RouteType.ACTIVITY, CustomTimeSelectorActivityOfYearMonth.class, "/activity/customtimeselectoractivityofyearmonth", "activity", new HashMap<String, Integer>() {{put("startTime", 8); put("endTime", 8); }}, -1, -2147483648));
    // The route on this line and the setting route on the next share the CustomZX prefix with
    // their classes, unlike the list route above, whose key uses CustCreditList instead.
    atlas.put("/activity/CustomZXChooseCustom", RouteMeta.build(RouteType.ACTIVITY, CustomZXChooseCustomActivity.class, "/activity/customzxchoosecustom", "activity", null, -1, -2147483648));
    atlas.put("/activity/CustomZXSetting", RouteMeta.build(RouteType.ACTIVITY, CustomZXSettingActivity.class, "/activity/customzxsetting", "activity", null, -1, -2147483648));
    // The key keeps the class name's spelling exactly, including "Acivity"; a caller typing
    // "Activity" here would build a different key and find no entry.
    atlas.put("/activity/CustomerJoinListAcivity", RouteMeta.build(RouteType.ACTIVITY, CustomerJoinListAcivity.class, "/activity/customerjoinlistacivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CustomerOnlineRepaying", RouteMeta.build(RouteType.ACTIVITY, CustomerOnlineRepayingActivity.class, "/activity/customeronlinerepaying", "activity", null, -1, -2147483648));
    // A key that keeps its Activity suffix; the stored path is "/activity/dailydetailactivity",
    // and the daily report statistics route further down is a separate entry with its own class.
    atlas.put("/activity/DailyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DailyDetailActivity.class, "/activity/dailydetailactivity", "activity", null, -1, -2147483648));
    // DateChooseActivity comes from the salesuggest package; the key carries no hint of that
    // package, so the key alone does not say which module owns the screen.
    atlas.put("/activity/DateChoose", RouteMeta.build(RouteType.ACTIVITY, DateChooseActivity.class, "/activity/datechoose", "activity", null, -1, -2147483648));
    atlas.put("/activity/DepartmentPersonnel", RouteMeta.build(RouteType.ACTIVITY, DepartmentPersonnelActivity.class, "/activity/departmentpersonnel", "activity", null, -1, -2147483648));
    // Keys in this region are in String order, so related routes such as those sharing the JiFen
    // prefix sit together; the order aids reading only, since a hash-based map does not use
    // insertion order for lookups.
    atlas.put("/activity/ExchangeSure", RouteMeta.build(RouteType.ACTIVITY, ExchangeSureActivity.class, "/activity/exchangesure", "activity", null, -1, -2147483648));
    // The key FindActivity matches the class name; the two keys below for the same feature area
    // end in a slash instead.
    atlas.put("/activity/FindActivity", RouteMeta.build(RouteType.ACTIVITY, FindActivity.class, "/activity/findactivity", "activity", null, -1, -2147483648));
    // The key ends in a slash, so "/activity/FindMessageDetail" without it is a different string
    // and finds no entry; the lowercase path keeps the trailing slash as well.
    atlas.put("/activity/FindMessageDetail/", RouteMeta.build(RouteType.ACTIVITY, FindMessageDetailActivity.class, "/activity/findmessagedetail/", "activity", null, -1, -2147483648));
    // Same trailing-slash form as the line above: callers must include the final slash in
    // "/activity/FindSend/" for the lookup to match.
    atlas.put("/activity/FindSend/", RouteMeta.build(RouteType.ACTIVITY, FindSendActivity.class, "/activity/findsend/", "activity", null, -1, -2147483648));
    // The flow-related routes here, FlowAccountBinding, FlowData and FlowDataMore, open classes
    // from two different package trees; they are grouped only by the alphabetical order of their
    // keys.
    atlas.put("/activity/FlowAccountBinding", RouteMeta.build(RouteType.ACTIVITY, FlowAccountBindingActivity.class, "/activity/flowaccountbinding", "activity", null, -1, -2147483648));
    atlas.put("/activity/FlowData", RouteMeta.build(RouteType.ACTIVITY, FlowDataActivity.class, "/activity/flowdata", "activity", null, -1, -2147483648));
    atlas.put("/activity/FlowDataMore", RouteMeta.build(RouteType.ACTIVITY, FlowDataMoreActivity.class, "/activity/flowdatamore", "activity", null, -1, -2147483648));
    // This key has a third path segment made of non-ASCII characters; the group is still activity
    // because it is taken from the first segment after the leading slash, and the extra segment
    // only makes the key longer.
    atlas.put("/activity/FlowQuery/废弃了", RouteMeta.build(RouteType.ACTIVITY, FlowQueryActivity.class, "/activity/flowquery/废弃了", "activity", null, -1, -2147483648));
    // Six parameters: branchId, prodNo and cartId are code 8, type is 3, the int kind, and product
    // and account are 9, the Serializable kind. From a URI only the first four can be filled, for
    // example "?type=1&cartId=c1" gives the int 1 and the String c1; product and account have to
    // be put in code.
    atlas.put("/activity/GXXTAccountList", RouteMeta.build(RouteType.ACTIVITY, GXXTAccountListActivity.class, "/activity/gxxtaccountlist", "activity", new HashMap<String, Integer>() {{put("branchId", 8); put("prodNo", 8); put("product", 9); put("cartId", 8); put("type", 3); put("account", 9); }}, -1, -2147483648));
    // The GXXT routes in capitals sort before the lowercase gxxt routes further down; both sets
    // share the same class prefix, so the case of the key is the only thing telling callers which
    // spelling to use.
    atlas.put("/activity/GXXTCartList", RouteMeta.build(RouteType.ACTIVITY, GXXTCartListActivity.class, "/activity/gxxtcartlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/GXXTConfirmCartList", RouteMeta.build(RouteType.ACTIVITY, GXXTConfirmCartListActivity.class, "/activity/gxxtconfirmcartlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/GXXTOrderList", RouteMeta.build(RouteType.ACTIVITY, GXXTOrderListActivity.class, "/activity/gxxtorderlist", "activity", null, -1, -2147483648));
    // The key GroupAddPop opens GroupAddPopActivity from the groupmeradd package; its detail
    // screen is the GroupDetail route two lines below.
    atlas.put("/activity/GroupAddPop", RouteMeta.build(RouteType.ACTIVITY, GroupAddPopActivity.class, "/activity/groupaddpop", "activity", null, -1, -2147483648));
    atlas.put("/activity/GroupBuy", RouteMeta.build(RouteType.ACTIVITY, GroupBuyActivity.class, "/activity/groupbuy", "activity", null, -1, -2147483648));
    atlas.put("/activity/GroupDetail", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/activity/groupdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/GroupSell", RouteMeta.build(RouteType.ACTIVITY, GroupSellActivity.class, "/activity/groupsell", "activity", null, -1, -2147483648));
    // The key spells GuidDetail without the e of "Guide"; it matches the class GuidDetailActivity,
    // and is unrelated to the "/activity/guide" route further down, which opens GuideActivity.
    atlas.put("/activity/GuidDetail", RouteMeta.build(RouteType.ACTIVITY, GuidDetailActivity.class, "/activity/guiddetail", "activity", null, -1, -2147483648));
    // The key keeps the spelling "Ording" from its class name; a caller writing "Ordering" would
    // miss this entry.
    atlas.put("/activity/HelpCustomerOrding", RouteMeta.build(RouteType.ACTIVITY, HelpCustomerOrdingActivity.class, "/activity/helpcustomerording", "activity", null, -1, -2147483648));
    // Key and class here both keep the Activity suffix; the pop route on the next line follows the
    // same pattern.
    atlas.put("/activity/HuanGouDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HuanGouDetailActivity.class, "/activity/huangoudetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/HuanGouPopActivity", RouteMeta.build(RouteType.ACTIVITY, HuanGouPopActivity.class, "/activity/huangoupopactivity", "activity", null, -1, -2147483648));
    // A bare class-name key; the lowercase path "/activity/invoiceactivity" differs from the
    // "/activity/SendVoice" route further down, which opens SendVoiceActivity from an invoice
    // package.
    atlas.put("/activity/InvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/activity/invoiceactivity", "activity", null, -1, -2147483648));
    // JiFenActivity comes from the ticheng package, while the other JiFen routes below open
    // classes from a jifen package; the key prefix alone does not tell them apart.
    atlas.put("/activity/JiFenActivity", RouteMeta.build(RouteType.ACTIVITY, JiFenActivity.class, "/activity/jifenactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenDetail", RouteMeta.build(RouteType.ACTIVITY, JiFenDetailActivity.class, "/activity/jifendetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenExchange", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeActivity.class, "/activity/jifenexchange", "activity", null, -1, -2147483648));
    // Adiu is kept exactly as in the class names on this and the next two lines; these three keys
    // differ from the plain JiFenExchange routes only by that infix.
    atlas.put("/activity/JiFenExchangeAdiu", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeAdiuActivity.class, "/activity/jifenexchangeadiu", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenExchangeAdiuDetail", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeAdiuDetailActivity.class, "/activity/jifenexchangeadiudetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenExchangeAdiuRecord", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeAdiuRecordActivity.class, "/activity/jifenexchangeadiurecord", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenExchangeDetail", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeDetailActivity.class, "/activity/jifenexchangedetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/JiFenExchangeRecord", RouteMeta.build(RouteType.ACTIVITY, JiFenExchangeRecordActivity.class, "/activity/jifenexchangerecord", "activity", null, -1, -2147483648));
    // The last of the JiFen keys; the next keys start with JiaJia, which sorts after JiFen because
    // the capital F comes before the lowercase a in String order.
    atlas.put("/activity/JiFenList", RouteMeta.build(RouteType.ACTIVITY, JiFenListActivity.class, "/activity/jifenlist", "activity", null, -1, -2147483648));
    // custName has code 8, so "?custName=n1" reaches the destination as the String n1; the same
    // parameter name appears with the same code on the OnlineOpenBranches route, but each route's
    // map is separate, and changing one does not touch the other.
    atlas.put("/activity/JiaJiaGouChoose", RouteMeta.build(RouteType.ACTIVITY, JiaJiaGouChooseActivity.class, "/activity/jiajiagouchoose", "activity", new HashMap<String, Integer>() {{put("custName", 8); }}, -1, -2147483648));
    atlas.put("/activity/JiaJiaGouSearch", RouteMeta.build(RouteType.ACTIVITY, JiaJiaGouSearchActivity.class, "/activity/jiajiagousearch", "activity", null, -1, -2147483648));
    // The key JiaJiaPop omits "Gou" from its class name JiaJiaGouPopActivity; a caller building
    // the key from the class name would produce "/activity/JiaJiaGouPop" and find nothing.
    atlas.put("/activity/JiaJiaPop", RouteMeta.build(RouteType.ACTIVITY, JiaJiaGouPopActivity.class, "/activity/jiajiapop", "activity", null, -1, -2147483648));
    // This key opens the TestActivity imported from the aaakotlin package; the "/activity/test"
    // key near the end opens a different class with the same simple name, written there with its
    // full package.
    atlas.put("/activity/KTTest", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/activity/kttest", "activity", null, -1, -2147483648));
    atlas.put("/activity/LearnTodoActivity", RouteMeta.build(RouteType.ACTIVITY, LearnTodoActivity.class, "/activity/learntodoactivity", "activity", null, -1, -2147483648));
    // The key LearningMessageList opens LearningMessageListIMActivity; the IM part of the class
    // name does not appear in the key.
    atlas.put("/activity/LearningMessageList", RouteMeta.build(RouteType.ACTIVITY, LearningMessageListIMActivity.class, "/activity/learningmessagelist", "activity", null, -1, -2147483648));
    // LearningProjectDetail opens its class from the learning detail package; the matching list
    // screen is reached through the unrelated key "/activity/science", not through a key starting
    // with Learning.
    atlas.put("/activity/LearningProjectDetail", RouteMeta.build(RouteType.ACTIVITY, LearningProjectDetailActivity.class, "/activity/learningprojectdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/LedgerDetail", RouteMeta.build(RouteType.ACTIVITY, LedgerDetailActivity.class, "/activity/ledgerdetail", "activity", null, -1, -2147483648));
    // The licence routes from here through LicenceUpdateQueryList open classes from several
    // packages, both onlineopen and licenceupdate among them; their shared key prefix does not
    // reflect a shared package.
    atlas.put("/activity/LicenceErpSend", RouteMeta.build(RouteType.ACTIVITY, LicenceErpSendActivity.class, "/activity/licenceerpsend", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceErpSendChoosePerson", RouteMeta.build(RouteType.ACTIVITY, LicenceErpSendChoosePersonActivity.class, "/activity/licenceerpsendchooseperson", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceHasApprove", RouteMeta.build(RouteType.ACTIVITY, LicenceHasApproveActivity.class, "/activity/licencehasapprove", "activity", null, -1, -2147483648));
    // LicenceNew and LicenceNewAddCer below it open classes from the custApprove packages, not
    // from the onlineopen packages used by the LicenceSend routes.
    atlas.put("/activity/LicenceNew", RouteMeta.build(RouteType.ACTIVITY, LicenceNewActivity.class, "/activity/licencenew", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceNewAddCer", RouteMeta.build(RouteType.ACTIVITY, LicenceNewAddCerActivity.class, "/activity/licencenewaddcer", "activity", null, -1, -2147483648));
    // The key LicenceNewResult opens LicenceResultActivity; "New" appears in the key but not in
    // the class name.
    atlas.put("/activity/LicenceNewResult", RouteMeta.build(RouteType.ACTIVITY, LicenceResultActivity.class, "/activity/licencenewresult", "activity", null, -1, -2147483648));
    // The LicenceReview routes with a capital L are distinct keys from "/activity/licenceReview"
    // further down; they differ by the case of the first letter and by suffix, and each opens its
    // own class.
    atlas.put("/activity/LicenceReviewDetail", RouteMeta.build(RouteType.ACTIVITY, LicenceReviewDetailActivity.class, "/activity/licencereviewdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceReviewList", RouteMeta.build(RouteType.ACTIVITY, LicenceReviewListActivity.class, "/activity/licencereviewlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceSend", RouteMeta.build(RouteType.ACTIVITY, LicenceSendActivity.class, "/activity/licencesend", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceSendDetail", RouteMeta.build(RouteType.ACTIVITY, LicenceSendDetailActivity.class, "/activity/licencesenddetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceSendResult", RouteMeta.build(RouteType.ACTIVITY, LicenceSendResultActivity.class, "/activity/licencesendresult", "activity", null, -1, -2147483648));
    // LicenceUpdate, LicenceUpdateCer and LicenceUpdateQueryList open classes from the
    // licenceupdate packages; the Cer route is separate from the LicenceNewAddCer route above,
    // even though both end in Cer.
    atlas.put("/activity/LicenceUpdate", RouteMeta.build(RouteType.ACTIVITY, LicenceUpdateActivity.class, "/activity/licenceupdate", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceUpdateCer", RouteMeta.build(RouteType.ACTIVITY, LicenceUpdateCerActivity.class, "/activity/licenceupdatecer", "activity", null, -1, -2147483648));
    atlas.put("/activity/LicenceUpdateQueryList", RouteMeta.build(RouteType.ACTIVITY, LicenceUpdateQueryListActivity.class, "/activity/licenceupdatequerylist", "activity", null, -1, -2147483648));
    atlas.put("/activity/LiveList", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/activity/livelist", "activity", null, -1, -2147483648));
    // LogisticsDetails opens a class from the com.welrevan.wyt.activity package, while the
    // WuLiuTrack route further down, which takes an order code, opens a class from the logistics
    // package.
    atlas.put("/activity/LogisticsDetails", RouteMeta.build(RouteType.ACTIVITY, LogisticsDetailsActivity.class, "/activity/logisticsdetails", "activity", null, -1, -2147483648));
    atlas.put("/activity/MakeupPayment", RouteMeta.build(RouteType.ACTIVITY, MakeupPaymentActivity.class, "/activity/makeuppayment", "activity", null, -1, -2147483648));
    // ManagerXiaShu takes no typed parameters, while the ManagerYeji route on the next line
    // declares one.
    atlas.put("/activity/ManagerXiaShu", RouteMeta.build(RouteType.ACTIVITY, ManagerXiaShuActivity.class, "/activity/managerxiashu", "activity", null, -1, -2147483648));
    // showclosebtn has code 0, the boolean kind. When taken from a URI the text is parsed as a
    // boolean, so "?showclosebtn=true" gives true and other text such as "1" gives false.
    atlas.put("/activity/ManagerYeji", RouteMeta.build(RouteType.ACTIVITY, ManagerYejiActivity.class, "/activity/manageryeji", "activity", new HashMap<String, Integer>() {{put("showclosebtn", 0); }}, -1, -2147483648));
    // The meeting routes on this and the next two lines open classes from packages nested under
    // learning; the keys give no sign of that nesting.
    atlas.put("/activity/MeetingAnalysis", RouteMeta.build(RouteType.ACTIVITY, MeetingAnalysisActivity.class, "/activity/meetinganalysis", "activity", null, -1, -2147483648));
    atlas.put("/activity/MeetingAnalysisMore", RouteMeta.build(RouteType.ACTIVITY, MeetingAnalysisMoreActivity.class, "/activity/meetinganalysismore", "activity", null, -1, -2147483648));
    atlas.put("/activity/MeetingInviteMembers", RouteMeta.build(RouteType.ACTIVITY, MeetingInviteMembersActivity.class, "/activity/meetinginvitemembers", "activity", null, -1, -2147483648));
    // The key drops "Activity" from MerchandiseVideosPopActivity, following the pattern of most
    // keys on this side of the table.
    atlas.put("/activity/MerchandiseVideosPop", RouteMeta.build(RouteType.ACTIVITY, MerchandiseVideosPopActivity.class, "/activity/merchandisevideospop", "activity", null, -1, -2147483648));
    // The key "/activity/Message" is a prefix of none of the other keys' exact strings in a way
    // that matters: lookups compare whole strings, so "/activity/Message" never matches
    // "/activity/messageCenter" or the other message routes further down.
    atlas.put("/activity/Message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/activity/message", "activity", null, -1, -2147483648));
    // ModifierCustomerInfo keeps the word "Modifier" from its class; the class sits in the
    // customer modifier package.
    atlas.put("/activity/ModifierCustomerInfo", RouteMeta.build(RouteType.ACTIVITY, ModifierCustomerInfoActivity.class, "/activity/modifiercustomerinfo", "activity", null, -1, -2147483648));
    atlas.put("/activity/MyAddress", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/activity/myaddress", "activity", null, -1, -2147483648));
    // The key names MyInvitationCodeActivity but the destination is InvitationCodeActivity from
    // the invitation package; MyInvitationCodeActivity itself is reachable only through the
    // suffixed key on the next line.
    atlas.put("/activity/MyInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/activity/myinvitationcodeactivity", "activity", null, -1, -2147483648));
    // A separate key from the line above, so both classes stay reachable at once; the suffix is
    // part of the key and must be passed as written.
    atlas.put("/activity/MyInvitationCodeActivityfeiqi", RouteMeta.build(RouteType.ACTIVITY, MyInvitationCodeActivity.class, "/activity/myinvitationcodeactivityfeiqi", "activity", null, -1, -2147483648));
    // MyInvite opens MyInviteActivity from the myinvite package; it has no link in this table to
    // the invitation code routes above.
    atlas.put("/activity/MyInvite", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/activity/myinvite", "activity", null, -1, -2147483648));
    atlas.put("/activity/MyLedger", RouteMeta.build(RouteType.ACTIVITY, MyLedgerActivity.class, "/activity/myledger", "activity", null, -1, -2147483648));
    // MyNewOuterPerformance keeps the word "New" from its class name; the lowercase
    // "/activity/myouteranalysis" route further down opens a different class.
    atlas.put("/activity/MyNewOuterPerformance", RouteMeta.build(RouteType.ACTIVITY, MyNewOuterPerformanceActivity.class, "/activity/mynewouterperformance", "activity", null, -1, -2147483648));
    atlas.put("/activity/MyTeams", RouteMeta.build(RouteType.ACTIVITY, MyTeamsActivity.class, "/activity/myteams", "activity", null, -1, -2147483648));
    atlas.put("/activity/NearByCustomer", RouteMeta.build(RouteType.ACTIVITY, NearByCustomerActivity.class, "/activity/nearbycustomer", "activity", null, -1, -2147483648));
    // NewMemberAdd and the three keys after it each open a different class; the key
    // NewMemberAddBranch opens NewMemberBranchActivity, without "Add" in the class name.
    atlas.put("/activity/NewMemberAdd", RouteMeta.build(RouteType.ACTIVITY, NewMemberAddActivity.class, "/activity/newmemberadd", "activity", null, -1, -2147483648));
    atlas.put("/activity/NewMemberAddBranch", RouteMeta.build(RouteType.ACTIVITY, NewMemberBranchActivity.class, "/activity/newmemberaddbranch", "activity", null, -1, -2147483648));
    // The key NewMemberDetail opens NewMemberApplyDetailActivity from the newmemeberapply package,
    // whose name keeps the spelling "memeber".
    atlas.put("/activity/NewMemberDetail", RouteMeta.build(RouteType.ACTIVITY, NewMemberApplyDetailActivity.class, "/activity/newmemberdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/NewMemberList", RouteMeta.build(RouteType.ACTIVITY, NewMemberListActivity.class, "/activity/newmemberlist", "activity", null, -1, -2147483648));
    // The key OnlineOpenAccount opens OnlineOpenActivity; the word "Account" is in the key but not
    // in the class name.
    atlas.put("/activity/OnlineOpenAccount", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenActivity.class, "/activity/onlineopenaccount", "activity", null, -1, -2147483648));
    // All three parameters have code 8, so custSurveyId and custErpId arrive as Strings even
    // though they name identifiers; a caller putting them as numbers supplies a type that does not
    // match a String field.
    atlas.put("/activity/OnlineOpenBranches", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenBranchesActivity.class, "/activity/onlineopenbranches", "activity", new HashMap<String, Integer>() {{put("custSurveyId", 8); put("custErpId", 8); put("custName", 8); }}, -1, -2147483648));
    // A single parameter named from with code 8; "?from=list" reaches the destination as the
    // String list, and the meaning of the value is left to the destination.
    atlas.put("/activity/OnlineOpenCustomers", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenCustomersActivity.class, "/activity/onlineopencustomers", "activity", new HashMap<String, Integer>() {{put("from", 8); }}, -1, -2147483648));
    atlas.put("/activity/OnlineOpenErpDetail", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenErpDetailActivity.class, "/activity/onlineopenerpdetail", "activity", null, -1, -2147483648));
    // OnlineOpenFirst, OnlineOpenQuery and OnlineOpenResult each open a class from a different
    // onlineopen subpackage or the package root, so keys with the same prefix do not share a
    // package.
    atlas.put("/activity/OnlineOpenFirst", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenFirstActivity.class, "/activity/onlineopenfirst", "activity", null, -1, -2147483648));
    atlas.put("/activity/OnlineOpenQuery", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenQueryActivity.class, "/activity/onlineopenquery", "activity", null, -1, -2147483648));
    atlas.put("/activity/OnlineOpenResult", RouteMeta.build(RouteType.ACTIVITY, OnlineOpenResultActivity.class, "/activity/onlineopenresult", "activity", null, -1, -2147483648));
    // OrderApprovalsDetail opens its class from the approval package under oder; the key uses
    // "Order" while the package name uses "oder".
    atlas.put("/activity/OrderApprovalsDetail", RouteMeta.build(RouteType.ACTIVITY, OrderApprovalsDetailActivity.class, "/activity/orderapprovalsdetail", "activity", null, -1, -2147483648));
    // The key ends in Query while the class is OrderAuditRuleActivity; the word Query appears only
    // in the key.
    atlas.put("/activity/OrderAuditRuleQuery", RouteMeta.build(RouteType.ACTIVITY, OrderAuditRuleActivity.class, "/activity/orderauditrulequery", "activity", null, -1, -2147483648));
    atlas.put("/activity/OrderCancel", RouteMeta.build(RouteType.ACTIVITY, OrderCancelActivity.class, "/activity/ordercancel", "activity", null, -1, -2147483648));
    // OrderDetail opens OrderDetailActivity from the oder detail package; the findOrder route
    // further down opens FindOrderDetailActivity, a different class.
    atlas.put("/activity/OrderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/activity/orderdetail", "activity", null, -1, -2147483648));
    // This key keeps the Activity suffix and opens OrderListActivity from the
    // com.welrevan.wyt.activity package, while TeamOrderList below opens a class from the oder
    // team package.
    atlas.put("/activity/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/activity/orderlistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/OrderResult", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/activity/orderresult", "activity", null, -1, -2147483648));
    // The key repeats the full class name, so its lowercase path is
    // "/activity/organizationalmanagementactivity".
    atlas.put("/activity/OrganizationalManagementActivity", RouteMeta.build(RouteType.ACTIVITY, OrganizationalManagementActivity.class, "/activity/organizationalmanagementactivity", "activity", null, -1, -2147483648));
    // account here has code 11, the object kind, while on the GXXTAccountList route it has code 9,
    // the Serializable kind; codes belong to each route, so the same name can need a different
    // type depending on the destination.
    atlas.put("/activity/OutboundDetail", RouteMeta.build(RouteType.ACTIVITY, OutboundDetailActivity.class, "/activity/outbounddetail", "activity", new HashMap<String, Integer>() {{put("account", 11); }}, -1, -2147483648));
    // OutboundOrders opens a class from the ledger outbound orders package; it carries no
    // parameter map, unlike OutboundDetail on the line above.
    atlas.put("/activity/OutboundOrders", RouteMeta.build(RouteType.ACTIVITY, OutboundOrdersActivity.class, "/activity/outboundorders", "activity", null, -1, -2147483648));
    // The key writes PDF in capitals, giving the lowercase path "/activity/pdfviewer"; a key
    // written "/activity/PdfViewer" would not match.
    atlas.put("/activity/PDFViewer", RouteMeta.build(RouteType.ACTIVITY, PDFViewerActivity.class, "/activity/pdfviewer", "activity", null, -1, -2147483648));
    atlas.put("/activity/PointsMall", RouteMeta.build(RouteType.ACTIVITY, PointsMallActivity.class, "/activity/pointsmall", "activity", null, -1, -2147483648));
    // ProclamationHomepage keeps the class name minus Activity, with a lowercase p in "page"; the
    // exact case is part of the key.
    atlas.put("/activity/ProclamationHomepage", RouteMeta.build(RouteType.ACTIVITY, ProclamationHomepageActivity.class, "/activity/proclamationhomepage", "activity", null, -1, -2147483648));
    atlas.put("/activity/QualityInspection", RouteMeta.build(RouteType.ACTIVITY, QualityInspectionActivity.class, "/activity/qualityinspection", "activity", null, -1, -2147483648));
    // The key keeps the spelling "Pactket" from its class and package names; correcting it in a
    // caller would make the lookup fail.
    atlas.put("/activity/RedPactketCoupon", RouteMeta.build(RouteType.ACTIVITY, RedPactketCouponActivity.class, "/activity/redpactketcoupon", "activity", null, -1, -2147483648));
    // RegionTree opens RegionTreeActivity from the com.welrevan.wyt.activity package and declares
    // no parameters.
    atlas.put("/activity/RegionTree", RouteMeta.build(RouteType.ACTIVITY, RegionTreeActivity.class, "/activity/regiontree", "activity", null, -1, -2147483648));
    // RegisterUser opens a class from the register package; the lowercase registerInfo and
    // registerTeamInfo routes further down open other classes.
    atlas.put("/activity/RegisterUser", RouteMeta.build(RouteType.ACTIVITY, RegisterUserActivity.class, "/activity/registeruser", "activity", null, -1, -2147483648));
    // declarationId has code 8, so an identifier in "?declarationId=42" arrives as the String
    // "42", not as a number.
    atlas.put("/activity/ReportShareOrderDetail", RouteMeta.build(RouteType.ACTIVITY, ReportShareOrderDetailActivity.class, "/activity/reportshareorderdetail", "activity", new HashMap<String, Integer>() {{put("declarationId", 8); }}, -1, -2147483648));
    atlas.put("/activity/ReportShareRecord", RouteMeta.build(RouteType.ACTIVITY, ReportShareRecordActivity.class, "/activity/reportsharerecord", "activity", null, -1, -2147483648));
    // RoleChoose opens RoleChooseActivity; the TiYanChooseTeamStore route further down opens
    // TiYanPreviewActivity from the same rolechoose package.
    atlas.put("/activity/RoleChoose", RouteMeta.build(RouteType.ACTIVITY, RoleChooseActivity.class, "/activity/rolechoose", "activity", null, -1, -2147483648));
    atlas.put("/activity/SaleSuggestMore", RouteMeta.build(RouteType.ACTIVITY, SaleSuggestMoreActivity.class, "/activity/salesuggestmore", "activity", null, -1, -2147483648));
    // SalesAlert opens a class from the message package, although its key begins with Sales like
    // the credit and bonus routes around it.
    atlas.put("/activity/SalesAlert", RouteMeta.build(RouteType.ACTIVITY, SalesAlertActivity.class, "/activity/salesalert", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesBonus", RouteMeta.build(RouteType.ACTIVITY, SalesBonusActivity.class, "/activity/salesbonus", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesChancesList", RouteMeta.build(RouteType.ACTIVITY, SalesChancesListActivity.class, "/activity/saleschanceslist", "activity", null, -1, -2147483648));
    // The SalesCredit routes from here to SalesCreditSearchCustomer open classes from the
    // com.welrevan.wyt.activity package; some keys keep the Activity suffix and some do not, so
    // each must be copied exactly.
    atlas.put("/activity/SalesCreditAddCustomer", RouteMeta.build(RouteType.ACTIVITY, SalesCreditAddCustomerActivity.class, "/activity/salescreditaddcustomer", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditCustDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SalesCreditCustDetailActivity.class, "/activity/salescreditcustdetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SalesCreditDetailActivity.class, "/activity/salescreditdetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditListActivity", RouteMeta.build(RouteType.ACTIVITY, SalesCreditListActivity.class, "/activity/salescreditlistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditMerList", RouteMeta.build(RouteType.ACTIVITY, SalesCreditMerListActivity.class, "/activity/salescreditmerlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditOrderDetail", RouteMeta.build(RouteType.ACTIVITY, SalesCreditOrderDetailActivity.class, "/activity/salescreditorderdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditOrderList", RouteMeta.build(RouteType.ACTIVITY, SalesCreditOrderListActivity.class, "/activity/salescreditorderlist", "activity", null, -1, -2147483648));
    // The key ends in DETAIL in capitals while the class uses Detail; the lowercase path is the
    // same either way, but only the key with DETAIL in capitals matches in the map.
    atlas.put("/activity/SalesCreditOrderReceiveDETAIL", RouteMeta.build(RouteType.ACTIVITY, SalesCreditOrderReceiveDetailActivity.class, "/activity/salescreditorderreceivedetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesCreditSearchCustomer", RouteMeta.build(RouteType.ACTIVITY, SalesCreditSearchCustomerActivity.class, "/activity/salescreditsearchcustomer", "activity", null, -1, -2147483648));
    // SalesMan with a capital M is a different key from salesManTaskTarget further down; each
    // opens its own class.
    atlas.put("/activity/SalesMan", RouteMeta.build(RouteType.ACTIVITY, SalesManActivity.class, "/activity/salesman", "activity", null, -1, -2147483648));
    // The two time-selector routes in this table, this one and CustomTimeSelectorActivity above,
    // differ in that only the other declares a parameter.
    atlas.put("/activity/SalesTimeSelectorActivity", RouteMeta.build(RouteType.ACTIVITY, SalesTimeSelectorActivity.class, "/activity/salestimeselectoractivity", "activity", null, -1, -2147483648));
    // SalesmanClassifyVisitAnalysisActivity keeps "Salesman" with a lowercase m, unlike the
    // SalesMan key above; the keys copy each class's own spelling.
    atlas.put("/activity/SalesmanClassifyVisitAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, SalesmanClassifyVisitAnalysisActivity.class, "/activity/salesmanclassifyvisitanalysisactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SalesmanVisitAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, SalesmanVisitAnalysisActivity.class, "/activity/salesmanvisitanalysisactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SearchAuditOrder", RouteMeta.build(RouteType.ACTIVITY, SearchAuditOrderActivity.class, "/activity/searchauditorder", "activity", null, -1, -2147483648));
    atlas.put("/activity/SearchCustVisitActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCustVisitActivity.class, "/activity/searchcustvisitactivity", "activity", null, -1, -2147483648));
    // The key SearchOrderSummary opens SearchTeamOrderActivity, while SearchOrderSummaryActivity,
    // whose name matches the key, is reachable only through the suffixed key on the next line.
    atlas.put("/activity/SearchOrderSummary", RouteMeta.build(RouteType.ACTIVITY, SearchTeamOrderActivity.class, "/activity/searchordersummary", "activity", null, -1, -2147483648));
    // A separate key from the line above; with both present, each of the two classes keeps its own
    // entry, and dropping one key leaves the other route in place.
    atlas.put("/activity/SearchOrderSummaryfeiqi", RouteMeta.build(RouteType.ACTIVITY, SearchOrderSummaryActivity.class, "/activity/searchordersummaryfeiqi", "activity", null, -1, -2147483648));
    atlas.put("/activity/SearchPlaceSalesManVisit", RouteMeta.build(RouteType.ACTIVITY, SearchPlaceSalesManVisitActivity.class, "/activity/searchplacesalesmanvisit", "activity", null, -1, -2147483648));
    atlas.put("/activity/SearchSalesSummary", RouteMeta.build(RouteType.ACTIVITY, SearchSalesSummaryActivity.class, "/activity/searchsalessummary", "activity", null, -1, -2147483648));
    // The key SendVoice opens SendVoiceActivity from the oder invoice package; the key has no link
    // to the "/activity/InvoiceActivity" route above, which opens a different class.
    atlas.put("/activity/SendVoice", RouteMeta.build(RouteType.ACTIVITY, SendVoiceActivity.class, "/activity/sendvoice", "activity", null, -1, -2147483648));
    // ShareBottom opens ShareBottomActivity from the sharebottom package and declares no
    // parameters.
    atlas.put("/activity/ShareBottom", RouteMeta.build(RouteType.ACTIVITY, ShareBottomActivity.class, "/activity/sharebottom", "activity", null, -1, -2147483648));
    atlas.put("/activity/ShortReceiveCust", RouteMeta.build(RouteType.ACTIVITY, ShortReceiveCustActivity.class, "/activity/shortreceivecust", "activity", null, -1, -2147483648));
    // StatisticsAmount opens a class from the statisticsamount package; the lowercase
    // statisticalChart and statisticalHistory routes further down are spelled "statistical" and
    // open other classes.
    atlas.put("/activity/StatisticsAmount", RouteMeta.build(RouteType.ACTIVITY, StatisticsAmountActivity.class, "/activity/statisticsamount", "activity", null, -1, -2147483648));
    // The four Structure routes from here on each open a class from the com.welrevan.wyt.activity
    // package; their keys drop the Activity suffix.
    atlas.put("/activity/StructureAddDepartment", RouteMeta.build(RouteType.ACTIVITY, StructureAddDepartmentActivity.class, "/activity/structureadddepartment", "activity", null, -1, -2147483648));
    atlas.put("/activity/StructureAddMember", RouteMeta.build(RouteType.ACTIVITY, StructureAddMemberActivity.class, "/activity/structureaddmember", "activity", null, -1, -2147483648));
    atlas.put("/activity/StructureUserInfo", RouteMeta.build(RouteType.ACTIVITY, StructureUserInfoActivity.class, "/activity/structureuserinfo", "activity", null, -1, -2147483648));
    atlas.put("/activity/StructureUserSearch", RouteMeta.build(RouteType.ACTIVITY, StructureUserSearchActivity.class, "/activity/structureusersearch", "activity", null, -1, -2147483648));
    // SubmitOrder opens SubmitOrderActivity from the cart submit package, not from an order
    // package.
    atlas.put("/activity/SubmitOrder", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/activity/submitorder", "activity", null, -1, -2147483648));
    atlas.put("/activity/TaskDetail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/activity/taskdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/TaskManagement", RouteMeta.build(RouteType.ACTIVITY, TaskManagementActivity.class, "/activity/taskmanagement", "activity", null, -1, -2147483648));
    // The key keeps the spelling "Memeber" from its class name, and so does the search route on
    // the next line; a caller writing "Member" would miss both.
    atlas.put("/activity/TeamEditMemeberArea", RouteMeta.build(RouteType.ACTIVITY, TeamEditMemeberAreaActivity.class, "/activity/teameditmemeberarea", "activity", null, -1, -2147483648));
    atlas.put("/activity/TeamEditMemeberAreaSearch", RouteMeta.build(RouteType.ACTIVITY, TeamEditMemeberAreaSearchActivity.class, "/activity/teameditmemeberareasearch", "activity", null, -1, -2147483648));
    // TeamOrderList opens a class from the oder team package, the same package as the class behind
    // the SearchOrderSummary key.
    atlas.put("/activity/TeamOrderList", RouteMeta.build(RouteType.ACTIVITY, TeamOrderListActivity.class, "/activity/teamorderlist", "activity", null, -1, -2147483648));
    // ThisMonthTiCheng and YesterdayTiCheng further down open classes from the ticheng package,
    // like TiChengDetail on the next line.
    atlas.put("/activity/ThisMonthTiCheng", RouteMeta.build(RouteType.ACTIVITY, ThisMonthTiChengActivity.class, "/activity/thismonthticheng", "activity", null, -1, -2147483648));
    atlas.put("/activity/TiChengDetail", RouteMeta.build(RouteType.ACTIVITY, TiChengDetailActivity.class, "/activity/tichengdetail", "activity", null, -1, -2147483648));
    // The key TiYanChooseTeamStore opens TiYanPreviewActivity. phone has code 8 here as on the
    // ChooseTeamStore route, so a caller can pass the same String to either route under the same
    // name.
    atlas.put("/activity/TiYanChooseTeamStore", RouteMeta.build(RouteType.ACTIVITY, TiYanPreviewActivity.class, "/activity/tiyanchooseteamstore", "activity", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/activity/TodoDescTip", RouteMeta.build(RouteType.ACTIVITY, TodoDescTipActivity.class, "/activity/tododesctip", "activity", null, -1, -2147483648));
    atlas.put("/activity/TodoDisplayTask", RouteMeta.build(RouteType.ACTIVITY, TodoDisplayTaskActivity.class, "/activity/tododisplaytask", "activity", null, -1, -2147483648));
    // enter and exit have code 3, the int kind, and model has code 11, the object kind. From
    // "?enter=1&exit=2" the destination gets the ints 1 and 2, while model needs a
    // SerializationService to be rebuilt from text.
    atlas.put("/activity/Universal", RouteMeta.build(RouteType.ACTIVITY, UniversalActivity.class, "/activity/universal", "activity", new HashMap<String, Integer>() {{put("exit", 3); put("model", 11); put("enter", 3); }}, -1, -2147483648));
    // cname and userType both have code 8, so userType is read as a String even though its name
    // suggests a category; a caller putting it as an int supplies a value of the wrong type for
    // this field.
    atlas.put("/activity/UniversalMsgList", RouteMeta.build(RouteType.ACTIVITY, UniversalMessageListActivity.class, "/activity/universalmsglist", "activity", new HashMap<String, Integer>() {{put("cname", 8); put("userType", 8); }}, -1, -2147483648));
    // json has code 10, the Parcelable kind, despite its name; it therefore cannot be supplied as
    // text in a URI and has to be attached in code as a Parcelable.
    atlas.put("/activity/UpdateTransport", RouteMeta.build(RouteType.ACTIVITY, UpdateTransportActivity.class, "/activity/updatetransport", "activity", new HashMap<String, Integer>() {{put("json", 10); }}, -1, -2147483648));
    // The key UploadReceivePZ ends in PZ in capitals; the lowercase path is
    // "/activity/uploadreceivepz", and only the exact key matches.
    atlas.put("/activity/UploadReceivePZ", RouteMeta.build(RouteType.ACTIVITY, UploadReceivePZActivity.class, "/activity/uploadreceivepz", "activity", null, -1, -2147483648));
    // VisitCoverageActivity and VisitPlanRealityRateActivity keep their Activity suffix in the
    // key, unlike the lowercase visit routes further down.
    atlas.put("/activity/VisitCoverageActivity", RouteMeta.build(RouteType.ACTIVITY, VisitCoverageActivity.class, "/activity/visitcoverageactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/VisitPlanRealityRateActivity", RouteMeta.build(RouteType.ACTIVITY, VisitPlanRealityRateActivity.class, "/activity/visitplanrealityrateactivity", "activity", null, -1, -2147483648));
    // VotingContest opens a class from the voting package and declares no parameters.
    atlas.put("/activity/VotingContest", RouteMeta.build(RouteType.ACTIVITY, VotingContestActivity.class, "/activity/votingcontest", "activity", null, -1, -2147483648));
    // The WST keys keep the capitals of their class names; "/activity/wstchat" is the stored path,
    // but the lookup key remains "/activity/WSTChat".
    atlas.put("/activity/WSTChat", RouteMeta.build(RouteType.ACTIVITY, WSTChatActivity.class, "/activity/wstchat", "activity", null, -1, -2147483648));
    atlas.put("/activity/WSTHintWord", RouteMeta.build(RouteType.ACTIVITY, WSTHintWordActivity.class, "/activity/wsthintword", "activity", null, -1, -2147483648));
    // WarningFlow opens a class from the flow warning package; the flow data routes above open
    // classes from the flow package root.
    atlas.put("/activity/WarningFlow", RouteMeta.build(RouteType.ACTIVITY, WarningFlowActivity.class, "/activity/warningflow", "activity", null, -1, -2147483648));
    // The three WeekPlan keys with a capital W open classes from the weekplan search package,
    // while the lowercase weekPlan routes further down open classes from
    // com.welrevan.wyt.activity.
    atlas.put("/activity/WeekPlanInputCustInfo", RouteMeta.build(RouteType.ACTIVITY, WeekPlanInputCustInfoActivity.class, "/activity/weekplaninputcustinfo", "activity", null, -1, -2147483648));
    atlas.put("/activity/WeekPlanSearchCustomer", RouteMeta.build(RouteType.ACTIVITY, WeekPlanSearchCustomerActivity.class, "/activity/weekplansearchcustomer", "activity", null, -1, -2147483648));
    atlas.put("/activity/WeekPlanSearchCustomerResult", RouteMeta.build(RouteType.ACTIVITY, WeekPlanSearchCustomerResultActivity.class, "/activity/weekplansearchcustomerresult", "activity", null, -1, -2147483648));
    // WorkSummary, WorkSummaryDetail and WorkSummarySubmit each open a different class; the
    // lowercase workConclusion route at the end of the table is a separate feature key.
    atlas.put("/activity/WorkSummary", RouteMeta.build(RouteType.ACTIVITY, WorkSummaryActivity.class, "/activity/worksummary", "activity", null, -1, -2147483648));
    atlas.put("/activity/WorkSummaryDetail", RouteMeta.build(RouteType.ACTIVITY, WorkSummaryDetailActivity.class, "/activity/worksummarydetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/WorkSummarySubmit", RouteMeta.build(RouteType.ACTIVITY, WorkSummarySubmitActivity.class, "/activity/worksummarysubmit", "activity", null, -1, -2147483648));
    // relationOrderCode has code 8, so an order code in the URI reaches the destination as text
    // with no numeric parsing.
    atlas.put("/activity/WuLiuTrack", RouteMeta.build(RouteType.ACTIVITY, WuLiuTrackActivity.class, "/activity/wuliutrack", "activity", new HashMap<String, Integer>() {{put("relationOrderCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/YesterdayTiCheng", RouteMeta.build(RouteType.ACTIVITY, YesterdayTiChengActivity.class, "/activity/yesterdayticheng", "activity", null, -1, -2147483648));
    // ZhuXiaoAccount opens a class from the zhuxiaoAccount package; the package name keeps its
    // capital A, but only the class literal matters here.
    atlas.put("/activity/ZhuXiaoAccount", RouteMeta.build(RouteType.ACTIVITY, ZhuXiaoAccountActivity.class, "/activity/zhuxiaoaccount", "activity", null, -1, -2147483648));
    // The key ZiXingSetting opens ZiXingSettingPopActivity; "Pop" appears only in the class name.
    atlas.put("/activity/ZiXingSetting", RouteMeta.build(RouteType.ACTIVITY, ZiXingSettingPopActivity.class, "/activity/zixingsetting", "activity", null, -1, -2147483648));
    // The keys from here on start with a lowercase letter; in String order every capital letter
    // sorts before every lowercase one, which is why this key follows ZiXingSetting.
    atlas.put("/activity/accountinfobycode", RouteMeta.build(RouteType.ACTIVITY, QueryAccountInfoByCodeActivity.class, "/activity/accountinfobycode", "activity", null, -1, -2147483648));
    // The key starts with a lowercase a while its class starts with a capital A; the lowercase
    // path equals the key in lowercase, "/activity/arrivalnoorderuserlist".
    atlas.put("/activity/arrivalNoOrderUserList", RouteMeta.build(RouteType.ACTIVITY, ArrivalNoOrderUserListActivity.class, "/activity/arrivalnoorderuserlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/attendanceSignInActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceSignInActivity.class, "/activity/attendancesigninactivity", "activity", null, -1, -2147483648));
    // availableCouponList opens MyAvailableCouponListActivity; the My prefix of the class is
    // missing from the key.
    atlas.put("/activity/availableCouponList", RouteMeta.build(RouteType.ACTIVITY, MyAvailableCouponListActivity.class, "/activity/availablecouponlist", "activity", null, -1, -2147483648));
    // The short key bar opens WidgetBarActivity; the widget route at the end of the table opens
    // WidgetActivity, a different class.
    atlas.put("/activity/bar", RouteMeta.build(RouteType.ACTIVITY, WidgetBarActivity.class, "/activity/bar", "activity", null, -1, -2147483648));
    // bonus opens BonusActivity, while salesBonus and productBonusPointsList elsewhere open other
    // classes; each key maps to exactly one class.
    atlas.put("/activity/bonus", RouteMeta.build(RouteType.ACTIVITY, BonusActivity.class, "/activity/bonus", "activity", null, -1, -2147483648));
    atlas.put("/activity/businessScope", RouteMeta.build(RouteType.ACTIVITY, BusinessScopeActivity.class, "/activity/businessscope", "activity", null, -1, -2147483648));
    // capture is a one-word key whose lowercase path is the same string, since it has no capital
    // letters.
    atlas.put("/activity/capture", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/activity/capture", "activity", null, -1, -2147483648));
    // A key with two segments after the group; the group is still activity, taken from the first
    // segment, and "/activity/cart" without "/delivery" is not this route.
    atlas.put("/activity/cart/delivery", RouteMeta.build(RouteType.ACTIVITY, DeliveryConfirmActivity.class, "/activity/cart/delivery", "activity", null, -1, -2147483648));
    // cartlist opens CartListActivity from com.welrevan.wyt.activity, while "/activity/Cart" above
    // opens CartActivity from the cart package.
    atlas.put("/activity/cartlist", RouteMeta.build(RouteType.ACTIVITY, CartListActivity.class, "/activity/cartlist", "activity", null, -1, -2147483648));
    // chooseCustomer opens CusMapActivity, while newCustMap further down opens CustMapActivity;
    // the two class names differ only by one letter, so callers must check which key they use.
    atlas.put("/activity/chooseCustomer", RouteMeta.build(RouteType.ACTIVITY, CusMapActivity.class, "/activity/choosecustomer", "activity", null, -1, -2147483648));
    atlas.put("/activity/circle", RouteMeta.build(RouteType.ACTIVITY, CircleActivity.class, "/activity/circle", "activity", null, -1, -2147483648));
    // Underscores in the key are kept as they are in the lowercase path; lowercasing changes only
    // letters.
    atlas.put("/activity/classify_visit_analysis", RouteMeta.build(RouteType.ACTIVITY, ClassifyVisitAnalysisActivity.class, "/activity/classify_visit_analysis", "activity", null, -1, -2147483648));
    atlas.put("/activity/companySearch", RouteMeta.build(RouteType.ACTIVITY, CompanySearchActivity.class, "/activity/companysearch", "activity", null, -1, -2147483648));
    // confirmOrderStatus and confirmOrderStatusNew on the next line are distinct keys with
    // distinct classes; the New suffix is part of the key.
    atlas.put("/activity/confirmOrderStatus", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderStatusActivity.class, "/activity/confirmorderstatus", "activity", null, -1, -2147483648));
    atlas.put("/activity/confirmOrderStatusNew", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderStatusNewActivity.class, "/activity/confirmorderstatusnew", "activity", null, -1, -2147483648));
    // The custMap keys from here through custMapLicense open classes whose names start with Cust;
    // the key custMapBill opens CustBillActivity, with Map in the key only.
    atlas.put("/activity/custMapBill", RouteMeta.build(RouteType.ACTIVITY, CustBillActivity.class, "/activity/custmapbill", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapBillDetail", RouteMeta.build(RouteType.ACTIVITY, CustBillDetailActivity.class, "/activity/custmapbilldetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapBillTimeSel", RouteMeta.build(RouteType.ACTIVITY, CustBillTimeSelActivity.class, "/activity/custmapbilltimesel", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapDetail", RouteMeta.build(RouteType.ACTIVITY, CustMapDetailActivity.class, "/activity/custmapdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapDistribution", RouteMeta.build(RouteType.ACTIVITY, CustMapDistributionActivity.class, "/activity/custmapdistribution", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapFeedback", RouteMeta.build(RouteType.ACTIVITY, CustMapFeedbackActivity.class, "/activity/custmapfeedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/custMapLicense", RouteMeta.build(RouteType.ACTIVITY, CustMapLicenseActivity.class, "/activity/custmaplicense", "activity", null, -1, -2147483648));
    // custPortrait opens CustPortraitActivity and takes no typed parameters.
    atlas.put("/activity/custPortrait", RouteMeta.build(RouteType.ACTIVITY, CustPortraitActivity.class, "/activity/custportrait", "activity", null, -1, -2147483648));
    // customerMapMain opens CusMapMainActivity; the key spells out "customer" while the class uses
    // the shorter "Cus".
    atlas.put("/activity/customerMapMain", RouteMeta.build(RouteType.ACTIVITY, CusMapMainActivity.class, "/activity/customermapmain", "activity", null, -1, -2147483648));
    // customerRegister and customerRegisterSearch on the next line open separate classes; the
    // search route has no parameter tying it to this one.
    atlas.put("/activity/customerRegister", RouteMeta.build(RouteType.ACTIVITY, CustomerRegisterActivity.class, "/activity/customerregister", "activity", null, -1, -2147483648));
    atlas.put("/activity/customerRegisterSearch", RouteMeta.build(RouteType.ACTIVITY, CustomerRegisterSearchActivity.class, "/activity/customerregistersearch", "activity", null, -1, -2147483648));
    atlas.put("/activity/customerVisit", RouteMeta.build(RouteType.ACTIVITY, CustomerVisitActivity.class, "/activity/customervisit", "activity", null, -1, -2147483648));
    // customersOfDistribution opens CustomersOfDistributionActivity;
    // searchproductsofdistributionlist further down is another route of this group written fully
    // in lowercase.
    atlas.put("/activity/customersOfDistribution", RouteMeta.build(RouteType.ACTIVITY, CustomersOfDistributionActivity.class, "/activity/customersofdistribution", "activity", null, -1, -2147483648));
    // dailyReportStatistics opens DailyReportStatisticsActivity; the DailyDetailActivity key above
    // starts with a capital D and opens a different class.
    atlas.put("/activity/dailyReportStatistics", RouteMeta.build(RouteType.ACTIVITY, DailyReportStatisticsActivity.class, "/activity/dailyreportstatistics", "activity", null, -1, -2147483648));
    // debug opens DebugActivity from the aaakotlin pages package.
    atlas.put("/activity/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/activity/debug", "activity", null, -1, -2147483648));
    // declarationProductDetail opens DeclarationProductDetailActivity; the search routes for
    // declaration further down open other classes.
    atlas.put("/activity/declarationProductDetail", RouteMeta.build(RouteType.ACTIVITY, DeclarationProductDetailActivity.class, "/activity/declarationproductdetail", "activity", null, -1, -2147483648));
    // departmentChoice and DepartmentPersonnel above differ in the case of their first letter as
    // well as in wording; each opens its own class.
    atlas.put("/activity/departmentChoice", RouteMeta.build(RouteType.ACTIVITY, DepartmentChoiceActivity.class, "/activity/departmentchoice", "activity", null, -1, -2147483648));
    atlas.put("/activity/deviceAuthorizedActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceAuthorizedActivity.class, "/activity/deviceauthorizedactivity", "activity", null, -1, -2147483648));
    // dialog opens DialogActivity; as with each entry here, the route type is ACTIVITY, so it is
    // started as an Activity through an Intent.
    atlas.put("/activity/dialog", RouteMeta.build(RouteType.ACTIVITY, DialogActivity.class, "/activity/dialog", "activity", null, -1, -2147483648));
    // The short key edit opens AutoEditTextActivity; the editCustom and similar keys below open
    // other classes.
    atlas.put("/activity/edit", RouteMeta.build(RouteType.ACTIVITY, AutoEditTextActivity.class, "/activity/edit", "activity", null, -1, -2147483648));
    // cust has code 9, the Serializable kind, so it has to be passed in code; a URI query cannot
    // supply it.
    atlas.put("/activity/editCustom", RouteMeta.build(RouteType.ACTIVITY, EditCustomActivity.class, "/activity/editcustom", "activity", new HashMap<String, Integer>() {{put("cust", 9); }}, -1, -2147483648));
    // merchandise has code 9 as well; the destination receives the Serializable object put by the
    // caller under that exact name.
    atlas.put("/activity/editMerchandise", RouteMeta.build(RouteType.ACTIVITY, EditMerchandiseActivity.class, "/activity/editmerchandise", "activity", new HashMap<String, Integer>() {{put("merchandise", 9); }}, -1, -2147483648));
    // editPassword opens UpdatePasswordActivity; the key uses "edit" while the class name uses
    // "Update".
    atlas.put("/activity/editPassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/activity/editpassword", "activity", null, -1, -2147483648));
    atlas.put("/activity/editSalesManInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditSalesManInfoActivity.class, "/activity/editsalesmaninfoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/editSellingPoints", RouteMeta.build(RouteType.ACTIVITY, EditSellingPointsActivity.class, "/activity/editsellingpoints", "activity", null, -1, -2147483648));
    // shipper has code 9; the listShipper route further down takes no parameters and opens
    // ShipperListActivity.
    atlas.put("/activity/editShipper", RouteMeta.build(RouteType.ACTIVITY, EditShipperActivity.class, "/activity/editshipper", "activity", new HashMap<String, Integer>() {{put("shipper", 9); }}, -1, -2147483648));
    atlas.put("/activity/editTrainingData", RouteMeta.build(RouteType.ACTIVITY, EditTrainingDataActivity.class, "/activity/edittrainingdata", "activity", null, -1, -2147483648));
    // enterpriseOrDepartmentSetting opens EnterpriseOrDepartmentSettingActivity and declares no
    // parameters.
    atlas.put("/activity/enterpriseOrDepartmentSetting", RouteMeta.build(RouteType.ACTIVITY, EnterpriseOrDepartmentSettingActivity.class, "/activity/enterpriseordepartmentsetting", "activity", null, -1, -2147483648));
    // feedback and feedbackAdd on the next line open separate classes; neither declares
    // parameters.
    atlas.put("/activity/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/activity/feedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/feedbackAdd", RouteMeta.build(RouteType.ACTIVITY, FeedbackAddActivity.class, "/activity/feedbackadd", "activity", null, -1, -2147483648));
    // filters opens FiltersActivity; the plural form is part of the key.
    atlas.put("/activity/filters", RouteMeta.build(RouteType.ACTIVITY, FiltersActivity.class, "/activity/filters", "activity", null, -1, -2147483648));
    // findOrder opens FindOrderDetailActivity; "Detail" appears in the class name but not in the
    // key.
    atlas.put("/activity/findOrder", RouteMeta.build(RouteType.ACTIVITY, FindOrderDetailActivity.class, "/activity/findorder", "activity", null, -1, -2147483648));
    // The findPassword routes from here through findPasswordSet open five different classes; the
    // keys differ only by their last word.
    atlas.put("/activity/findPassword", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/activity/findpassword", "activity", null, -1, -2147483648));
    atlas.put("/activity/findPasswordAccount", RouteMeta.build(RouteType.ACTIVITY, FindPasswordAccountActivity.class, "/activity/findpasswordaccount", "activity", null, -1, -2147483648));
    atlas.put("/activity/findPasswordAuth", RouteMeta.build(RouteType.ACTIVITY, FindPasswordAuthActivity.class, "/activity/findpasswordauth", "activity", null, -1, -2147483648));
    atlas.put("/activity/findPasswordService", RouteMeta.build(RouteType.ACTIVITY, FindPasswordServiceActivity.class, "/activity/findpasswordservice", "activity", null, -1, -2147483648));
    atlas.put("/activity/findPasswordSet", RouteMeta.build(RouteType.ACTIVITY, FindPasswordSetActivity.class, "/activity/findpasswordset", "activity", null, -1, -2147483648));
    // goToVisit opens GoToVisitActivity and goToWholeVisit opens GoToVisitWholeActivity; the word
    // order of "Whole" differs between key and class.
    atlas.put("/activity/goToVisit", RouteMeta.build(RouteType.ACTIVITY, GoToVisitActivity.class, "/activity/gotovisit", "activity", null, -1, -2147483648));
    atlas.put("/activity/goToWholeVisit", RouteMeta.build(RouteType.ACTIVITY, GoToVisitWholeActivity.class, "/activity/gotowholevisit", "activity", null, -1, -2147483648));
    // groupFlowTab opens GroupFlowTabActivity; the capitalised Group keys above open other
    // classes.
    atlas.put("/activity/groupFlowTab", RouteMeta.build(RouteType.ACTIVITY, GroupFlowTabActivity.class, "/activity/groupflowtab", "activity", null, -1, -2147483648));
    // guide opens GuideActivity, separate from the GuidDetail route above.
    atlas.put("/activity/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/activity/guide", "activity", null, -1, -2147483648));
    // gxxtBranchSel opens GXXTBranchListActivity; the key ends in Sel while the class ends in
    // List.
    atlas.put("/activity/gxxtBranchSel", RouteMeta.build(RouteType.ACTIVITY, GXXTBranchListActivity.class, "/activity/gxxtbranchsel", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtConfirmOrderStatus", RouteMeta.build(RouteType.ACTIVITY, GXXTConfirmOrderStatusActivity.class, "/activity/gxxtconfirmorderstatus", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtHistorySupplier", RouteMeta.build(RouteType.ACTIVITY, GXXTHistorySupplierActivity.class, "/activity/gxxthistorysupplier", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtMain", RouteMeta.build(RouteType.ACTIVITY, GXXTMainActivity.class, "/activity/gxxtmain", "activity", null, -1, -2147483648));
    // gxxtManagementTab opens GXXTProductManagementTabActivity; "Product" appears in the class
    // name but not in the key.
    atlas.put("/activity/gxxtManagementTab", RouteMeta.build(RouteType.ACTIVITY, GXXTProductManagementTabActivity.class, "/activity/gxxtmanagementtab", "activity", null, -1, -2147483648));
    // gxxtMerchandiseDetail opens GXXTMerDetailActivity; the key spells out what the class
    // abbreviates as Mer.
    atlas.put("/activity/gxxtMerchandiseDetail", RouteMeta.build(RouteType.ACTIVITY, GXXTMerDetailActivity.class, "/activity/gxxtmerchandisedetail", "activity", null, -1, -2147483648));
    // gxxtMessageSysList opens GXXTMessageCenterActivity; the key and class name share only the
    // prefix and the word Message.
    atlas.put("/activity/gxxtMessageSysList", RouteMeta.build(RouteType.ACTIVITY, GXXTMessageCenterActivity.class, "/activity/gxxtmessagesyslist", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtOrderDetail", RouteMeta.build(RouteType.ACTIVITY, GXXTOrderDetailActivity.class, "/activity/gxxtorderdetail", "activity", null, -1, -2147483648));
    // The gxxtRegister routes from here through gxxtRegisterFinished open four classes; the keys
    // differ only after the shared gxxtRegister prefix.
    atlas.put("/activity/gxxtRegister", RouteMeta.build(RouteType.ACTIVITY, GXXTRegisterActivity.class, "/activity/gxxtregister", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtRegisterAccount", RouteMeta.build(RouteType.ACTIVITY, GXXTRegisterAccountActivity.class, "/activity/gxxtregisteraccount", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtRegisterBranch", RouteMeta.build(RouteType.ACTIVITY, GXXTRegisterBranchActivity.class, "/activity/gxxtregisterbranch", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtRegisterFinished", RouteMeta.build(RouteType.ACTIVITY, GXXTRegisterFinishedActivity.class, "/activity/gxxtregisterfinished", "activity", null, -1, -2147483648));
    // gxxtSupplierSearch and gxxtSupplierSel on the next line open different classes; Sel again
    // stands in the key where the class name says List.
    atlas.put("/activity/gxxtSupplierSearch", RouteMeta.build(RouteType.ACTIVITY, GXXTSupplierSearchActivity.class, "/activity/gxxtsuppliersearch", "activity", null, -1, -2147483648));
    atlas.put("/activity/gxxtSupplierSel", RouteMeta.build(RouteType.ACTIVITY, GXXTSupplierListActivity.class, "/activity/gxxtsuppliersel", "activity", null, -1, -2147483648));
    // host opens HostSettingActivity; "Setting" is in the class name only.
    atlas.put("/activity/host", RouteMeta.build(RouteType.ACTIVITY, HostSettingActivity.class, "/activity/host", "activity", null, -1, -2147483648));
    // imageBrowse opens ImageBrowseActivity, and picture further down opens PictureActivity; they
    // are separate routes.
    atlas.put("/activity/imageBrowse", RouteMeta.build(RouteType.ACTIVITY, ImageBrowseActivity.class, "/activity/imagebrowse", "activity", null, -1, -2147483648));
    atlas.put("/activity/instantlyRegister", RouteMeta.build(RouteType.ACTIVITY, InstantlyRegisterActivity.class, "/activity/instantlyregister", "activity", null, -1, -2147483648));
    // integralDetails opens IntegralExChangeDetailsActivity, while IntegralDetailsActivity, whose
    // name matches this key, is reached through myBonusPointsDetail further down.
    atlas.put("/activity/integralDetails", RouteMeta.build(RouteType.ACTIVITY, IntegralExChangeDetailsActivity.class, "/activity/integraldetails", "activity", null, -1, -2147483648));
    // The key jzt_b2b_help opens HelpActivity; the underscores stay as they are in the lowercase
    // path.
    atlas.put("/activity/jzt_b2b_help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/activity/jzt_b2b_help", "activity", null, -1, -2147483648));
    // The three licenceChoose routes open classes from the licencereview package; their keys start
    // lowercase while the LicenceReview keys above start with a capital L.
    atlas.put("/activity/licenceChooseBranch", RouteMeta.build(RouteType.ACTIVITY, LicenceChooseBranchActivity.class, "/activity/licencechoosebranch", "activity", null, -1, -2147483648));
    atlas.put("/activity/licenceChooseCustType", RouteMeta.build(RouteType.ACTIVITY, LicenceChooseCustTypeActivity.class, "/activity/licencechoosecusttype", "activity", null, -1, -2147483648));
    atlas.put("/activity/licenceChooseLicence", RouteMeta.build(RouteType.ACTIVITY, LicenceChooseLicenceActivity.class, "/activity/licencechooselicence", "activity", null, -1, -2147483648));
    atlas.put("/activity/licenceReview", RouteMeta.build(RouteType.ACTIVITY, LicenceReviewActivity.class, "/activity/licencereview", "activity", null, -1, -2147483648));
    // licenseUpload is spelled with an s, unlike the licence keys above; a caller must use this
    // spelling to find it.
    atlas.put("/activity/licenseUpload", RouteMeta.build(RouteType.ACTIVITY, LicenseUploadActivity.class, "/activity/licenseupload", "activity", null, -1, -2147483648));
    // listCustomer and its three variants below open four classes; New and Second in the keys
    // decide which class is started.
    atlas.put("/activity/listCustomer", RouteMeta.build(RouteType.ACTIVITY, CusListActivity.class, "/activity/listcustomer", "activity", null, -1, -2147483648));
    atlas.put("/activity/listCustomerNew", RouteMeta.build(RouteType.ACTIVITY, CusListActivityNew.class, "/activity/listcustomernew", "activity", null, -1, -2147483648));
    atlas.put("/activity/listCustomerSecond", RouteMeta.build(RouteType.ACTIVITY, CusListSecondActivity.class, "/activity/listcustomersecond", "activity", null, -1, -2147483648));
    atlas.put("/activity/listCustomerSecondNew", RouteMeta.build(RouteType.ACTIVITY, CusListSecondActivityNew.class, "/activity/listcustomersecondnew", "activity", null, -1, -2147483648));
    // listShipper opens ShipperListActivity; word order in the key is the reverse of the class
    // name.
    atlas.put("/activity/listShipper", RouteMeta.build(RouteType.ACTIVITY, ShipperListActivity.class, "/activity/listshipper", "activity", null, -1, -2147483648));
    // login opens LoginActivity; BusinessLogin above opens BusinessLoginActivity, a different
    // screen.
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    // main opens MainActivity; gxxtMain and BusinessMain are separate routes with their own
    // classes.
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    atlas.put("/activity/manInfo", RouteMeta.build(RouteType.ACTIVITY, ManInfoActivity.class, "/activity/maninfo", "activity", null, -1, -2147483648));
    // mandepartment is all lowercase while its class is ManDepartmentActivity; here the key and
    // the lowercase path are the same string.
    atlas.put("/activity/mandepartment", RouteMeta.build(RouteType.ACTIVITY, ManDepartmentActivity.class, "/activity/mandepartment", "activity", null, -1, -2147483648));
    // mapSearchAL opens MapSearchUserAlActivity; "User" is only in the class name, and AL in the
    // key is in capitals while the class has Al.
    atlas.put("/activity/mapSearchAL", RouteMeta.build(RouteType.ACTIVITY, MapSearchUserAlActivity.class, "/activity/mapsearchal", "activity", null, -1, -2147483648));
    atlas.put("/activity/mapSearchAddress", RouteMeta.build(RouteType.ACTIVITY, MapSearchAddressActivity.class, "/activity/mapsearchaddress", "activity", null, -1, -2147483648));
    // getaddr has code 0, the boolean kind; from a URI the text is parsed as a boolean, so
    // "?getaddr=true" gives true and any other text gives false.
    atlas.put("/activity/mapSearchPosition", RouteMeta.build(RouteType.ACTIVITY, MapSearchUserUpdatePositionActivity.class, "/activity/mapsearchposition", "activity", new HashMap<String, Integer>() {{put("getaddr", 0); }}, -1, -2147483648));
    // mapSearchUN and mapSearchUNList on the next line open MapSearchUserUnActivity and
    // MapSearchUserUnListActivity; the capitals UN in the keys must be kept.
    atlas.put("/activity/mapSearchUN", RouteMeta.build(RouteType.ACTIVITY, MapSearchUserUnActivity.class, "/activity/mapsearchun", "activity", null, -1, -2147483648));
    atlas.put("/activity/mapSearchUNList", RouteMeta.build(RouteType.ACTIVITY, MapSearchUserUnListActivity.class, "/activity/mapsearchunlist", "activity", null, -1, -2147483648));
    // medOrgAssCode opens MedicalOrgAssistantCodeActivity; the key abbreviates words the class
    // spells out.
    atlas.put("/activity/medOrgAssCode", RouteMeta.build(RouteType.ACTIVITY, MedicalOrgAssistantCodeActivity.class, "/activity/medorgasscode", "activity", null, -1, -2147483648));
    // media opens MediaPlayActivity; "Play" is only in the class name.
    atlas.put("/activity/media", RouteMeta.build(RouteType.ACTIVITY, MediaPlayActivity.class, "/activity/media", "activity", null, -1, -2147483648));
    // The three membership routes open three separate classes and declare no parameters.
    atlas.put("/activity/membershipApplying", RouteMeta.build(RouteType.ACTIVITY, MembershipApplyingActivity.class, "/activity/membershipapplying", "activity", null, -1, -2147483648));
    atlas.put("/activity/membershipApplyingHomePage", RouteMeta.build(RouteType.ACTIVITY, MembershipApplyingHomePageActivity.class, "/activity/membershipapplyinghomepage", "activity", null, -1, -2147483648));
    atlas.put("/activity/membershipFinished", RouteMeta.build(RouteType.ACTIVITY, MembershipFinishedActivity.class, "/activity/membershipfinished", "activity", null, -1, -2147483648));
    // merchandiseList opens MerListActivity and merchandiseSearch on the next line opens
    // MerSearchActivity; the keys spell out what the class names abbreviate.
    atlas.put("/activity/merchandiseList", RouteMeta.build(RouteType.ACTIVITY, MerListActivity.class, "/activity/merchandiselist", "activity", null, -1, -2147483648));
    atlas.put("/activity/merchandiseSearch", RouteMeta.build(RouteType.ACTIVITY, MerSearchActivity.class, "/activity/merchandisesearch", "activity", null, -1, -2147483648));
    // messageArrList opens MessageCenterNotActivity; key and class share only the word message.
    atlas.put("/activity/messageArrList", RouteMeta.build(RouteType.ACTIVITY, MessageCenterNotActivity.class, "/activity/messagearrlist", "activity", null, -1, -2147483648));
    // messageCenter opens MessageCenterOrdActivity, while MessageCenterActivity, whose name
    // matches this key, is reached through messageCenterOld on the next line.
    atlas.put("/activity/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterOrdActivity.class, "/activity/messagecenter", "activity", null, -1, -2147483648));
    atlas.put("/activity/messageCenterOld", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/activity/messagecenterold", "activity", null, -1, -2147483648));
    atlas.put("/activity/messageSetting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/activity/messagesetting", "activity", null, -1, -2147483648));
    // messageSysList and messageWorkList on the next line open MessageCenterSysActivity and
    // MessageCenterWorkActivity.
    atlas.put("/activity/messageSysList", RouteMeta.build(RouteType.ACTIVITY, MessageCenterSysActivity.class, "/activity/messagesyslist", "activity", null, -1, -2147483648));
    atlas.put("/activity/messageWorkList", RouteMeta.build(RouteType.ACTIVITY, MessageCenterWorkActivity.class, "/activity/messageworklist", "activity", null, -1, -2147483648));
    // myBonusPoints opens IntegralActivity; the key and class name share no words.
    atlas.put("/activity/myBonusPoints", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/activity/mybonuspoints", "activity", null, -1, -2147483648));
    // pointType has code 3, the int kind, and priId has code 8, the String kind;
    // "?pointType=2&priId=p1" gives the int 2 and the String p1.
    atlas.put("/activity/myBonusPointsDetail", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsActivity.class, "/activity/mybonuspointsdetail", "activity", new HashMap<String, Integer>() {{put("pointType", 3); put("priId", 8); }}, -1, -2147483648));
    atlas.put("/activity/myCoupons", RouteMeta.build(RouteType.ACTIVITY, MyCouponsActivity.class, "/activity/mycoupons", "activity", null, -1, -2147483648));
    atlas.put("/activity/myCustomers", RouteMeta.build(RouteType.ACTIVITY, MyCustomersActivity.class, "/activity/mycustomers", "activity", null, -1, -2147483648));
    // myCustomersByExternal opens AllCustomerActivity, while MyCustomersByExternalActivity is
    // reached only through the suffixed key on the next line.
    atlas.put("/activity/myCustomersByExternal", RouteMeta.build(RouteType.ACTIVITY, AllCustomerActivity.class, "/activity/mycustomersbyexternal", "activity", null, -1, -2147483648));
    atlas.put("/activity/myCustomersByExternalfeiqi", RouteMeta.build(RouteType.ACTIVITY, MyCustomersByExternalActivity.class, "/activity/mycustomersbyexternalfeiqi", "activity", null, -1, -2147483648));
    // myPerformanceCustomers and myPerformanceProducts on the next line open two different classes
    // and take no parameters.
    atlas.put("/activity/myPerformanceCustomers", RouteMeta.build(RouteType.ACTIVITY, MyPerformanceCustomersActivity.class, "/activity/myperformancecustomers", "activity", null, -1, -2147483648));
    atlas.put("/activity/myPerformanceProducts", RouteMeta.build(RouteType.ACTIVITY, MyPerformanceProductsActivity.class, "/activity/myperformanceproducts", "activity", null, -1, -2147483648));
    // myanalysis opens InnerSupplierPerformanceTabActivity and myoldanalysis on the next line
    // opens InnerSupplierPerformanceActivity; the word "old" in a key is its only sign of which
    // class it opens.
    atlas.put("/activity/myanalysis", RouteMeta.build(RouteType.ACTIVITY, InnerSupplierPerformanceTabActivity.class, "/activity/myanalysis", "activity", null, -1, -2147483648));
    atlas.put("/activity/myoldanalysis", RouteMeta.build(RouteType.ACTIVITY, InnerSupplierPerformanceActivity.class, "/activity/myoldanalysis", "activity", null, -1, -2147483648));
    // myouteranalysis opens MyOuterAnalysisActivity, while outeranalysis further down opens
    // OuterSupplierPerformanceActivity; the My prefix separates the two keys.
    atlas.put("/activity/myouteranalysis", RouteMeta.build(RouteType.ACTIVITY, MyOuterAnalysisActivity.class, "/activity/myouteranalysis", "activity", null, -1, -2147483648));
    // mypartneranalysis opens PartnerSupplierPerformanceActivity; the key is all lowercase, so key
    // and stored path are identical.
    atlas.put("/activity/mypartneranalysis", RouteMeta.build(RouteType.ACTIVITY, PartnerSupplierPerformanceActivity.class, "/activity/mypartneranalysis", "activity", null, -1, -2147483648));
    // newCustMap opens CustMapActivity, not CusMapActivity, which the chooseCustomer key opens.
    atlas.put("/activity/newCustMap", RouteMeta.build(RouteType.ACTIVITY, CustMapActivity.class, "/activity/newcustmap", "activity", null, -1, -2147483648));
    atlas.put("/activity/onlineBrowsedUserList", RouteMeta.build(RouteType.ACTIVITY, OnlineBrowsedUserListActivity.class, "/activity/onlinebrowseduserlist", "activity", null, -1, -2147483648));
    // openAccount and "/activity/openAccount/status" on the next line are different keys; a lookup
    // for one never returns the other.
    atlas.put("/activity/openAccount", RouteMeta.build(RouteType.ACTIVITY, OpenAccountActivity.class, "/activity/openaccount", "activity", null, -1, -2147483648));
    // A second segment after openAccount; the group stays activity, and the lowercase path keeps
    // both segments.
    atlas.put("/activity/openAccount/status", RouteMeta.build(RouteType.ACTIVITY, OpenAccountStateActivity.class, "/activity/openaccount/status", "activity", null, -1, -2147483648));
    // orderState opens OrderStateActivity, orderStatePick opens SearchOrderStateActivity, and
    // orderStatefeiqi opens OrderStateNewActivity; the three keys share a prefix but map to three
    // classes.
    atlas.put("/activity/orderState", RouteMeta.build(RouteType.ACTIVITY, OrderStateActivity.class, "/activity/orderstate", "activity", null, -1, -2147483648));
    atlas.put("/activity/orderStatePick", RouteMeta.build(RouteType.ACTIVITY, SearchOrderStateActivity.class, "/activity/orderstatepick", "activity", null, -1, -2147483648));
    atlas.put("/activity/orderStatefeiqi", RouteMeta.build(RouteType.ACTIVITY, OrderStateNewActivity.class, "/activity/orderstatefeiqi", "activity", null, -1, -2147483648));
    // outOfStore and outOfStoreDetail on the next line open two classes from
    // com.welrevan.wyt.activity.
    atlas.put("/activity/outOfStore", RouteMeta.build(RouteType.ACTIVITY, OutOfStoreActivity.class, "/activity/outofstore", "activity", null, -1, -2147483648));
    atlas.put("/activity/outOfStoreDetail", RouteMeta.build(RouteType.ACTIVITY, OutOfStoreDetailActivity.class, "/activity/outofstoredetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/outeranalysis", RouteMeta.build(RouteType.ACTIVITY, OuterSupplierPerformanceActivity.class, "/activity/outeranalysis", "activity", null, -1, -2147483648));
    // overdueUserList opens OverdueUserListActivity; stockoutUserList further down follows the
    // same pattern with its own class.
    atlas.put("/activity/overdueUserList", RouteMeta.build(RouteType.ACTIVITY, OverdueUserListActivity.class, "/activity/overdueuserlist", "activity", null, -1, -2147483648));
    // The three payment routes open three different classes, none with declared parameters.
    atlas.put("/activity/paymentChannelList", RouteMeta.build(RouteType.ACTIVITY, PaymentChannelListActivity.class, "/activity/paymentchannellist", "activity", null, -1, -2147483648));
    atlas.put("/activity/paymentQRCode", RouteMeta.build(RouteType.ACTIVITY, PaymentQRCodeActivity.class, "/activity/paymentqrcode", "activity", null, -1, -2147483648));
    atlas.put("/activity/paymentResult", RouteMeta.build(RouteType.ACTIVITY, PaymentResultActivity.class, "/activity/paymentresult", "activity", null, -1, -2147483648));
    // personalVisit and personalVisitOneDay on the next line open two classes; the OneDay suffix
    // is part of the key.
    atlas.put("/activity/personalVisit", RouteMeta.build(RouteType.ACTIVITY, PersonalVisitActivity.class, "/activity/personalvisit", "activity", null, -1, -2147483648));
    atlas.put("/activity/personalVisitOneDay", RouteMeta.build(RouteType.ACTIVITY, PersonalVisitOneDayActivity.class, "/activity/personalvisitoneday", "activity", null, -1, -2147483648));
    atlas.put("/activity/picture", RouteMeta.build(RouteType.ACTIVITY, PictureActivity.class, "/activity/picture", "activity", null, -1, -2147483648));
    // productBonusPointsList opens BonusPointsListActivity; "product" appears in the key only.
    atlas.put("/activity/productBonusPointsList", RouteMeta.build(RouteType.ACTIVITY, BonusPointsListActivity.class, "/activity/productbonuspointslist", "activity", null, -1, -2147483648));
    // productDetail opens MerDetailActivity; the gxxtMerchandiseDetail route above opens
    // GXXTMerDetailActivity, a different class.
    atlas.put("/activity/productDetail", RouteMeta.build(RouteType.ACTIVITY, MerDetailActivity.class, "/activity/productdetail", "activity", null, -1, -2147483648));
    // productNewRecommendation and productRecommendation on the next line open two classes; the
    // word New decides which.
    atlas.put("/activity/productNewRecommendation", RouteMeta.build(RouteType.ACTIVITY, ProductNewRecommendationActivity.class, "/activity/productnewrecommendation", "activity", null, -1, -2147483648));
    atlas.put("/activity/productRecommendation", RouteMeta.build(RouteType.ACTIVITY, ProductRecommendationActivity.class, "/activity/productrecommendation", "activity", null, -1, -2147483648));
    atlas.put("/activity/receivableDetail", RouteMeta.build(RouteType.ACTIVITY, ReceivableDetailActivity.class, "/activity/receivabledetail", "activity", null, -1, -2147483648));
    // registerFinished, registerInfo and the team register routes below open classes from
    // com.welrevan.wyt.activity.
    atlas.put("/activity/registerFinished", RouteMeta.build(RouteType.ACTIVITY, RegisterFinishedActivity.class, "/activity/registerfinished", "activity", null, -1, -2147483648));
    atlas.put("/activity/registerInfo", RouteMeta.build(RouteType.ACTIVITY, RegisterInfoActivity.class, "/activity/registerinfo", "activity", null, -1, -2147483648));
    // registerInvitationCode opens RegisterInvitationCodeComposableActivity from the register
    // invitation package, while RegisterInvitationCodeActivity is reached through the OLD key on
    // the next line.
    atlas.put("/activity/registerInvitationCode", RouteMeta.build(RouteType.ACTIVITY, RegisterInvitationCodeComposableActivity.class, "/activity/registerinvitationcode", "activity", null, -1, -2147483648));
    atlas.put("/activity/registerInvitationCodeOLD", RouteMeta.build(RouteType.ACTIVITY, RegisterInvitationCodeActivity.class, "/activity/registerinvitationcodeold", "activity", null, -1, -2147483648));
    atlas.put("/activity/registerTeamFinished", RouteMeta.build(RouteType.ACTIVITY, RegisterTeamFinishedActivity.class, "/activity/registerteamfinished", "activity", null, -1, -2147483648));
    atlas.put("/activity/registerTeamInfo", RouteMeta.build(RouteType.ACTIVITY, RegisterTeamInfoActivity.class, "/activity/registerteaminfo", "activity", null, -1, -2147483648));
    // reportOrderPage opens ShareReportOrderActivity; the ReportShare keys above open other
    // classes.
    atlas.put("/activity/reportOrderPage", RouteMeta.build(RouteType.ACTIVITY, ShareReportOrderActivity.class, "/activity/reportorderpage", "activity", null, -1, -2147483648));
    // The key sTEST becomes the path "/activity/stest"; only the key with TEST in capitals matches
    // in the map.
    atlas.put("/activity/sTEST", RouteMeta.build(RouteType.ACTIVITY, ProductTestActivity.class, "/activity/stest", "activity", null, -1, -2147483648));
    // saleTargetMaintain and saleTargetMaintainByInner on the next line open two classes.
    atlas.put("/activity/saleTargetMaintain", RouteMeta.build(RouteType.ACTIVITY, SaleTargetMaintainActivity.class, "/activity/saletargetmaintain", "activity", null, -1, -2147483648));
    atlas.put("/activity/saleTargetMaintainByInner", RouteMeta.build(RouteType.ACTIVITY, SaleTargetMaintainByInnerActivity.class, "/activity/saletargetmaintainbyinner", "activity", null, -1, -2147483648));
    atlas.put("/activity/salesBillDetail", RouteMeta.build(RouteType.ACTIVITY, SalesBillDetailActivity.class, "/activity/salesbilldetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/salesManTaskTarget", RouteMeta.build(RouteType.ACTIVITY, SalesManTaskTargetActivity.class, "/activity/salesmantasktarget", "activity", null, -1, -2147483648));
    // salesState opens SalesStateActivity; lowercase "sales" keys here and capitalised Sales keys
    // above are different strings.
    atlas.put("/activity/salesState", RouteMeta.build(RouteType.ACTIVITY, SalesStateActivity.class, "/activity/salesstate", "activity", null, -1, -2147483648));
    atlas.put("/activity/sampleList", RouteMeta.build(RouteType.ACTIVITY, SampleListActivity.class, "/activity/samplelist", "activity", null, -1, -2147483648));
    // The key science opens LearningListActivity; key and class share no words.
    atlas.put("/activity/science", RouteMeta.build(RouteType.ACTIVITY, LearningListActivity.class, "/activity/science", "activity", null, -1, -2147483648));
    // searchCustOfDeclaration and searchProductOfDeclaration further down open two classes with no
    // declared parameters.
    atlas.put("/activity/searchCustOfDeclaration", RouteMeta.build(RouteType.ACTIVITY, SearchCustOfDeclarationActivity.class, "/activity/searchcustofdeclaration", "activity", null, -1, -2147483648));
    // searchCustomer and searchCustomerNew on the next line open CusSearchActivity and
    // CusSearchActivityNew.
    atlas.put("/activity/searchCustomer", RouteMeta.build(RouteType.ACTIVITY, CusSearchActivity.class, "/activity/searchcustomer", "activity", null, -1, -2147483648));
    atlas.put("/activity/searchCustomerNew", RouteMeta.build(RouteType.ACTIVITY, CusSearchActivityNew.class, "/activity/searchcustomernew", "activity", null, -1, -2147483648));
    // searchLeaderWorkConclusion and searchWorkConclusion further down open separate classes; the
    // Leader word decides which.
    atlas.put("/activity/searchLeaderWorkConclusion", RouteMeta.build(RouteType.ACTIVITY, SearchLeaderWorkConclusionActivity.class, "/activity/searchleaderworkconclusion", "activity", null, -1, -2147483648));
    atlas.put("/activity/searchLicense", RouteMeta.build(RouteType.ACTIVITY, SearchLicenseActivity.class, "/activity/searchlicense", "activity", null, -1, -2147483648));
    atlas.put("/activity/searchProductOfDeclaration", RouteMeta.build(RouteType.ACTIVITY, SearchProductOfDeclarationActivity.class, "/activity/searchproductofdeclaration", "activity", null, -1, -2147483648));
    atlas.put("/activity/searchWorkConclusion", RouteMeta.build(RouteType.ACTIVITY, SearchWorkConclusionActivity.class, "/activity/searchworkconclusion", "activity", null, -1, -2147483648));
    // A key written fully in lowercase, so the key and the stored path are the same string.
    atlas.put("/activity/searchproductsofdistributionlist", RouteMeta.build(RouteType.ACTIVITY, SearchProductsOfDistributionListActivity.class, "/activity/searchproductsofdistributionlist", "activity", null, -1, -2147483648));
    // selectAccount opens SelectAccountActivity; switchAccount further down opens another class.
    atlas.put("/activity/selectAccount", RouteMeta.build(RouteType.ACTIVITY, SelectAccountActivity.class, "/activity/selectaccount", "activity", null, -1, -2147483648));
    // setting opens SettingNewActivity from the newsetting package, while SettingActivity is
    // reached through the key on the next line.
    atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingNewActivity.class, "/activity/setting", "activity", null, -1, -2147483648));
    // The key ends in non-ASCII characters right after "setting"; they are unchanged in the
    // lowercase path and must be passed exactly.
    atlas.put("/activity/setting废弃", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting废弃", "activity", null, -1, -2147483648));
    atlas.put("/activity/statisticalChart", RouteMeta.build(RouteType.ACTIVITY, StatisticalChartActivity.class, "/activity/statisticalchart", "activity", null, -1, -2147483648));
    atlas.put("/activity/statisticalHistory", RouteMeta.build(RouteType.ACTIVITY, StatisticalHistoryActivity.class, "/activity/statisticalhistory", "activity", null, -1, -2147483648));
    atlas.put("/activity/stockoutUserList", RouteMeta.build(RouteType.ACTIVITY, StockoutUserListActivity.class, "/activity/stockoutuserlist", "activity", null, -1, -2147483648));
    // storeSel opens StoreListActivity; Sel in the key again stands where the class name says
    // List.
    atlas.put("/activity/storeSel", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/activity/storesel", "activity", null, -1, -2147483648));
    atlas.put("/activity/successfulExchange", RouteMeta.build(RouteType.ACTIVITY, SuccessfulExchangeActivity.class, "/activity/successfulexchange", "activity", null, -1, -2147483648));
    // switchAccount and switchAccountAdd on the next line open two classes.
    atlas.put("/activity/switchAccount", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity.class, "/activity/switchaccount", "activity", null, -1, -2147483648));
    atlas.put("/activity/switchAccountAdd", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountAddActivity.class, "/activity/switchaccountadd", "activity", null, -1, -2147483648));
    // The class is written with its full package because the simple name TestActivity is already
    // imported from the aaakotlin package for the KTTest route; without the package this entry
    // would open that other class.
    atlas.put("/activity/test", RouteMeta.build(RouteType.ACTIVITY, com.welrevan.wyt.activity.TestActivity.class, "/activity/test", "activity", null, -1, -2147483648));
    atlas.put("/activity/thirdAddress", RouteMeta.build(RouteType.ACTIVITY, ThirdAddressActivity.class, "/activity/thirdaddress", "activity", null, -1, -2147483648));
    // top100 opens MyTop100Activity; the digits are unchanged by lowercasing.
    atlas.put("/activity/top100", RouteMeta.build(RouteType.ACTIVITY, MyTop100Activity.class, "/activity/top100", "activity", null, -1, -2147483648));
    // updatePosition opens UpdatePositionActivity; the map-search and visit routes that also
    // update a position open other classes.
    atlas.put("/activity/updatePosition", RouteMeta.build(RouteType.ACTIVITY, UpdatePositionActivity.class, "/activity/updateposition", "activity", null, -1, -2147483648));
    atlas.put("/activity/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/activity/userinfo", "activity", null, -1, -2147483648));
    // versionUpdate opens VersionUpdateActivity and declares no parameters.
    atlas.put("/activity/versionUpdate", RouteMeta.build(RouteType.ACTIVITY, VersionUpdateActivity.class, "/activity/versionupdate", "activity", null, -1, -2147483648));
    atlas.put("/activity/visitCustSearch", RouteMeta.build(RouteType.ACTIVITY, VisitCustSearchActivity.class, "/activity/visitcustsearch", "activity", null, -1, -2147483648));
    // visitCustUpdateLocation opens VisitCustUpdatePositionActivity; the key says Location while
    // the class says Position.
    atlas.put("/activity/visitCustUpdateLocation", RouteMeta.build(RouteType.ACTIVITY, VisitCustUpdatePositionActivity.class, "/activity/visitcustupdatelocation", "activity", null, -1, -2147483648));
    atlas.put("/activity/visitDetails", RouteMeta.build(RouteType.ACTIVITY, VisitDetailsActivity.class, "/activity/visitdetails", "activity", null, -1, -2147483648));
    atlas.put("/activity/visitHome", RouteMeta.build(RouteType.ACTIVITY, VisitHomeActivity.class, "/activity/visithome", "activity", null, -1, -2147483648));
    // visitLocationTrimming opens VisitLocationTrimmingActivity; Trimming is kept in both key and
    // class.
    atlas.put("/activity/visitLocationTrimming", RouteMeta.build(RouteType.ACTIVITY, VisitLocationTrimmingActivity.class, "/activity/visitlocationtrimming", "activity", null, -1, -2147483648));
    atlas.put("/activity/visitMsgList", RouteMeta.build(RouteType.ACTIVITY, VisitMsgListActivity.class, "/activity/visitmsglist", "activity", null, -1, -2147483648));
    // The visit_analysis keys use underscores; the lowercase paths keep them, so a caller writing
    // visitAnalysis in camel case misses these entries.
    atlas.put("/activity/visit_analysis", RouteMeta.build(RouteType.ACTIVITY, VisitAnalysisActivity.class, "/activity/visit_analysis", "activity", null, -1, -2147483648));
    atlas.put("/activity/visit_analysis_help", RouteMeta.build(RouteType.ACTIVITY, VisitAnalysisHelpActivity.class, "/activity/visit_analysis_help", "activity", null, -1, -2147483648));
    atlas.put("/activity/visit_analysis_landscape", RouteMeta.build(RouteType.ACTIVITY, VisitAnalysisLandscapeActivity.class, "/activity/visit_analysis_landscape", "activity", null, -1, -2147483648));
    // visit_tabs opens VisitTabActivity; the key is plural while the class name is singular.
    atlas.put("/activity/visit_tabs", RouteMeta.build(RouteType.ACTIVITY, VisitTabActivity.class, "/activity/visit_tabs", "activity", null, -1, -2147483648));
    // webview opens WebViewActivity; the ComposeWebview key above opens ComposeWebviewActivity, a
    // different class.
    atlas.put("/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webview", "activity", null, -1, -2147483648));
    // weekPlan and weekPlanCustSearch on the next line open classes from
    // com.welrevan.wyt.activity, unlike the capitalised WeekPlan keys above.
    atlas.put("/activity/weekPlan", RouteMeta.build(RouteType.ACTIVITY, WeekPlanActivity.class, "/activity/weekplan", "activity", null, -1, -2147483648));
    atlas.put("/activity/weekPlanCustSearch", RouteMeta.build(RouteType.ACTIVITY, WeekPlanCustSearchActivity.class, "/activity/weekplancustsearch", "activity", null, -1, -2147483648));
    // welcome opens WelcomeActivity; as with each entry, it is reachable only by its exact key.
    atlas.put("/activity/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/activity/welcome", "activity", null, -1, -2147483648));
    atlas.put("/activity/widget", RouteMeta.build(RouteType.ACTIVITY, WidgetActivity.class, "/activity/widget", "activity", null, -1, -2147483648));
    // Last put of the method; nothing afterwards checks the map's size or contents, so a route
    // left out of this list is absent from the map and any lookup of its key returns no entry.
    atlas.put("/activity/workConclusion", RouteMeta.build(RouteType.ACTIVITY, WorkConclusionActivity.class, "/activity/workconclusion", "activity", null, -1, -2147483648));
  }
}
