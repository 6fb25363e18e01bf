package com.welrevan.wyt;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the Data Binding library's DataBinderMapper, whose role is to map layouts to their
 * generated binding classes. The constants below give each layout a small private int key,
 * assigned 1 through 254 with no gaps and no repeats.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so 0 is never one of these keys. Each value must stay unique, since two
   * constants sharing a number could not be told apart by anything that keys on the int.
   */
  private static final int LAYOUT_ACCOUNTINFOHEADER = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATE = 3;

  private static final int LAYOUT_ACTIVITYADDCARTSTILLCUST = 4;

  private static final int LAYOUT_ACTIVITYADDCUSTBYEXTERNAL = 5;

  private static final int LAYOUT_ACTIVITYADDORMODIFYADDRESSLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYARRIVALNOORDERUSERLIST = 7;

  private static final int LAYOUT_ACTIVITYATTENDANCESIGNIN = 8;

  private static final int LAYOUT_ACTIVITYBASECOMPOSE = 9;

  private static final int LAYOUT_ACTIVITYBINDINGERPACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYBONUSDETAIL = 11;

  private static final int LAYOUT_ACTIVITYBONUSPOINTSLIST = 12;

  private static final int LAYOUT_ACTIVITYBRANCHORGDOCLIST = 13;

  private static final int LAYOUT_ACTIVITYBUMENCHOOSEAREA = 14;

  private static final int LAYOUT_ACTIVITYBUSINESSSCOPE = 15;

  private static final int LAYOUT_ACTIVITYCLUB = 16;

  private static final int LAYOUT_ACTIVITYCLUBDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCLUEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCOMPANYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERSTATUS = 20;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERSTATUSNEW = 21;

  private static final int LAYOUT_ACTIVITYCUSLIST = 22;

  private static final int LAYOUT_ACTIVITYCUSLISTNEW = 23;

  private static final int LAYOUT_ACTIVITYCUSMAP = 24;

  /**
   * This value breaks the declaration order. The numbers around it run 24 then 25, yet this one is
   * 31. Constants must be matched by name, not by position in the file, and moving a declaration
   * must never change its number.
   */
  private static final int LAYOUT_ACTIVITYCUSMAPMAIN = 31;

  /**
   * The sequence resumes here from 25 after the out-of-order 31 above. Values 25 through 30 follow
   * in order, and 31 is already taken by LAYOUT_ACTIVITYCUSMAPMAIN.
   */
  private static final int LAYOUT_ACTIVITYCUSREG = 25;

  private static final int LAYOUT_ACTIVITYCUSREGSEARCH = 26;

  private static final int LAYOUT_ACTIVITYCUSSEARCH = 27;

  private static final int LAYOUT_ACTIVITYCUSSEARCHNEW = 28;

  private static final int LAYOUT_ACTIVITYCUSSECONDLIST = 29;

  private static final int LAYOUT_ACTIVITYCUSSECONDLISTNEW = 30;

  private static final int LAYOUT_ACTIVITYCUSTBILL = 32;

  private static final int LAYOUT_ACTIVITYCUSTBILLDETAIL = 33;

  private static final int LAYOUT_ACTIVITYCUSTMAP = 34;

  private static final int LAYOUT_ACTIVITYCUSTMAPDETAIL = 35;

  private static final int LAYOUT_ACTIVITYCUSTMAPDISTRIBUTION = 36;

  private static final int LAYOUT_ACTIVITYCUSTMAPFEEDBACK = 37;

  private static final int LAYOUT_ACTIVITYCUSTMAPLICENSE = 38;

  /**
   * This group from here down to LAYOUT_ACTIVITYCUSTPORTRAIT holds 39 through 43, but not in
   * declaration order. They read 40, 41, 43, 42, 39, so a sequential renumber following the file
   * would shift four of these five keys.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERJOINLIST = 40;

  private static final int LAYOUT_ACTIVITYCUSTOMERONLINEREPAYINGLIST = 41;

  private static final int LAYOUT_ACTIVITYCUSTOMERSOFDISTRIBUTION = 43;

  /**
   * This is 42 while the constant above it is 43. The pair is swapped against declaration order,
   * and both values are in use.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERVISIT = 42;

  /**
   * Here 39 closes the gap left after LAYOUT_ACTIVITYCUSTMAPLICENSE (38), even though it is
   * declared after 40 through 43.
   */
  private static final int LAYOUT_ACTIVITYCUSTPORTRAIT = 39;

  private static final int LAYOUT_ACTIVITYDAILYDETAIL = 44;

  private static final int LAYOUT_ACTIVITYDAILYREPORTSTATISTICS = 45;

  private static final int LAYOUT_ACTIVITYDECLARATIONPRODUCTDETAIL = 46;

  private static final int LAYOUT_ACTIVITYDEPARTMENTCHOICE = 47;

  private static final int LAYOUT_ACTIVITYDEPARTMENTORENTERPRISESETTING = 48;

  private static final int LAYOUT_ACTIVITYDEPARTMENTPERSONNEL = 49;

  private static final int LAYOUT_ACTIVITYDEVICEAUTHORIZED = 50;

  private static final int LAYOUT_ACTIVITYDIALOG = 51;

  private static final int LAYOUT_ACTIVITYEDITSALESMANINFO = 52;

  private static final int LAYOUT_ACTIVITYEDITSELLINGPOINTS = 53;

  /**
   * This is 55 while the next constant is 54. The numbers are swapped relative to the
   * declarations, so only the names tie these values to their layouts.
   */
  private static final int LAYOUT_ACTIVITYEDITTEXT = 55;

  /**
   * This is 54 and sits after 55 above. It fills the slot right after
   * LAYOUT_ACTIVITYEDITSELLINGPOINTS (53).
   */
  private static final int LAYOUT_ACTIVITYEDITTRAININGDATA = 54;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 56;

  private static final int LAYOUT_ACTIVITYFEEDBACKADD = 57;

  private static final int LAYOUT_ACTIVITYFILTERS = 58;

  private static final int LAYOUT_ACTIVITYFINDORDERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 60;

  private static final int LAYOUT_ACTIVITYFINDPASSWORDACCOUNT = 61;

  private static final int LAYOUT_ACTIVITYFINDPASSWORDAUTH = 62;

  private static final int LAYOUT_ACTIVITYFINDPASSWORDSERVICE = 63;

  private static final int LAYOUT_ACTIVITYFINDPASSWORDSET = 64;

  private static final int LAYOUT_ACTIVITYFLOWACCOUNTBINDING = 65;

  private static final int LAYOUT_ACTIVITYGOTOVISIT = 66;

  private static final int LAYOUT_ACTIVITYGROUPBUY = 67;

  private static final int LAYOUT_ACTIVITYGROUPFLOWTAB = 68;

  private static final int LAYOUT_ACTIVITYGROUPSELL = 69;

  private static final int LAYOUT_ACTIVITYGUIDE = 70;

  private static final int LAYOUT_ACTIVITYGXXTBRANCHLIST = 71;

  private static final int LAYOUT_ACTIVITYGXXTHISTORYSUPPLIER = 72;

  private static final int LAYOUT_ACTIVITYGXXTMAIN = 73;

  private static final int LAYOUT_ACTIVITYGXXTMERDETAIL = 74;

  private static final int LAYOUT_ACTIVITYGXXTORDERDETAIL = 75;

  private static final int LAYOUT_ACTIVITYGXXTORDERDETAILFOOTER = 76;

  private static final int LAYOUT_ACTIVITYGXXTORDERDETAILHEADER = 77;

  private static final int LAYOUT_ACTIVITYGXXTREGISTER = 78;

  private static final int LAYOUT_ACTIVITYGXXTREGISTERACCOUNT = 79;

  private static final int LAYOUT_ACTIVITYGXXTREGISTERBRANCH = 80;

  private static final int LAYOUT_ACTIVITYGXXTREGISTERFINISHED = 81;

  private static final int LAYOUT_ACTIVITYGXXTSUPPLIERLIST = 82;

  private static final int LAYOUT_ACTIVITYGXXTSUPPLIERSEARCH = 83;

  private static final int LAYOUT_ACTIVITYHOSTSETTING = 84;

  private static final int LAYOUT_ACTIVITYINNERSUPPLIERPERFORMANCE = 85;

  private static final int LAYOUT_ACTIVITYINNERSUPPLIERPERFORMANCETAB = 86;

  private static final int LAYOUT_ACTIVITYINSTANTLYREGISTER = 87;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 88;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 89;

  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGEDETAILSLAYOUT = 90;

  private static final int LAYOUT_ACTIVITYINVOICE = 91;

  private static final int LAYOUT_ACTIVITYLANDSCAPEVISITANALYSIS = 92;

  private static final int LAYOUT_ACTIVITYLEADERSEARCHWORKCONCLUSION = 93;

  private static final int LAYOUT_ACTIVITYLEARNINGMESSAGELISTIMACTIVITY = 94;

  private static final int LAYOUT_ACTIVITYLICENSEUPLOAD = 95;

  private static final int LAYOUT_ACTIVITYLIVELIST = 96;

  private static final int LAYOUT_ACTIVITYLOGIN = 97;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILSLAYOUT = 98;

  /**
   * This is 99, the last two-digit key. Three-digit values begin with the next constant, and
   * nothing here depends on digit count.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 99;

  private static final int LAYOUT_ACTIVITYMANDEPARTMENT = 100;

  private static final int LAYOUT_ACTIVITYMANINFO = 101;

  private static final int LAYOUT_ACTIVITYMANAGERXIASHU = 102;

  private static final int LAYOUT_ACTIVITYMAPSEARCHADDRESS = 103;

  private static final int LAYOUT_ACTIVITYMAPSEARCHUSERAL = 104;

  private static final int LAYOUT_ACTIVITYMAPSEARCHUSERPOSITION = 105;

  private static final int LAYOUT_ACTIVITYMAPSEARCHUSERUN = 106;

  private static final int LAYOUT_ACTIVITYMAPSEARCHUSERUNLIST = 107;

  private static final int LAYOUT_ACTIVITYMEDORGASSCODE = 108;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 109;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPAPPLYING = 110;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPFINISHED = 111;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPHOMEPAGE = 112;

  private static final int LAYOUT_ACTIVITYMERDETAIL = 113;

  private static final int LAYOUT_ACTIVITYMERLIST = 114;

  private static final int LAYOUT_ACTIVITYMERSEARCH = 115;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 116;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERNOT = 117;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERORD = 118;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERSYS = 119;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERWORK = 120;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 121;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 122;

  private static final int LAYOUT_ACTIVITYMYAVAILABLECOUPON = 123;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 124;

  private static final int LAYOUT_ACTIVITYMYCUSTOMERS = 125;

  private static final int LAYOUT_ACTIVITYMYINVITATIONCODE = 126;

  private static final int LAYOUT_ACTIVITYMYNEWOUTERPERFORMANCE = 127;

  private static final int LAYOUT_ACTIVITYMYPERFORMANCECUSTOMERS = 128;

  private static final int LAYOUT_ACTIVITYMYPERFORMANCEPRODUCTS = 129;

  private static final int LAYOUT_ACTIVITYNEWMEMBERBRANCH = 130;

  private static final int LAYOUT_ACTIVITYNEWMEMBERLIST = 131;

  private static final int LAYOUT_ACTIVITYONLINEBROWSEDUSERLIST = 132;

  private static final int LAYOUT_ACTIVITYOPENACCOUNT = 133;

  private static final int LAYOUT_ACTIVITYORDERLIST = 134;

  private static final int LAYOUT_ACTIVITYORDERSTATE = 135;

  private static final int LAYOUT_ACTIVITYORGANIZATIONALMANAGEMENT = 136;

  private static final int LAYOUT_ACTIVITYOUTOFSTORE = 137;

  private static final int LAYOUT_ACTIVITYOUTOFSTOREDETAIL = 138;

  private static final int LAYOUT_ACTIVITYOUTERSUPPLIERPERFORMANCE = 139;

  private static final int LAYOUT_ACTIVITYOVERDUEUSERLIST = 140;

  private static final int LAYOUT_ACTIVITYPARTNERSUPPLIERPERFORMANCE = 141;

  private static final int LAYOUT_ACTIVITYPAYMENTCHANNELLIST = 142;

  private static final int LAYOUT_ACTIVITYPAYMENTQRCODE = 143;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 144;

  private static final int LAYOUT_ACTIVITYPERSONALVISIT = 145;

  private static final int LAYOUT_ACTIVITYPERSONALVISITONEDAY = 146;

  private static final int LAYOUT_ACTIVITYPICTURE = 147;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 148;

  private static final int LAYOUT_ACTIVITYPROCLAMATIONHOMEPAGE = 149;

  private static final int LAYOUT_ACTIVITYPRODCUTNEWRECOMMENDATION = 150;

  private static final int LAYOUT_ACTIVITYPRODCUTRECOMMENDATION = 151;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGEMENTTAB = 152;

  private static final int LAYOUT_ACTIVITYPRODUCTTEST = 153;

  private static final int LAYOUT_ACTIVITYRECEIVABLE = 154;

  private static final int LAYOUT_ACTIVITYREGIONTREE = 155;

  private static final int LAYOUT_ACTIVITYREGISTERFINISHED = 156;

  private static final int LAYOUT_ACTIVITYREGISTERINFO = 157;

  private static final int LAYOUT_ACTIVITYREGISTERINVITATIONCODE = 158;

  private static final int LAYOUT_ACTIVITYREGISTERTEAMFINISHED = 159;

  private static final int LAYOUT_ACTIVITYREGISTERTEAMINFO = 160;

  private static final int LAYOUT_ACTIVITYREPORTSHAREORDERDETAIL = 161;

  private static final int LAYOUT_ACTIVITYREPORTSHARERECORD = 162;

  private static final int LAYOUT_ACTIVITYSALETARGETMAINTAIN = 163;

  private static final int LAYOUT_ACTIVITYSALETARGETMAINTAINBYINNER = 164;

  private static final int LAYOUT_ACTIVITYSALESBILLDETAIL = 165;

  private static final int LAYOUT_ACTIVITYSALESBONUS = 166;

  private static final int LAYOUT_ACTIVITYSALESCHANCESLIST = 167;

  private static final int LAYOUT_ACTIVITYSALESCREDITADDCUSTOMER = 168;

  private static final int LAYOUT_ACTIVITYSALESCREDITCUSTDETAIL = 169;

  private static final int LAYOUT_ACTIVITYSALESCREDITDETAIL = 170;

  private static final int LAYOUT_ACTIVITYSALESCREDITLIST = 171;

  private static final int LAYOUT_ACTIVITYSALESCREDITMERLIST = 172;

  private static final int LAYOUT_ACTIVITYSALESCREDITORDERDETAIL = 173;

  private static final int LAYOUT_ACTIVITYSALESCREDITORDERLIST = 174;

  private static final int LAYOUT_ACTIVITYSALESCREDITORDERRECEIVEDETAIL = 175;

  private static final int LAYOUT_ACTIVITYSALESCREDITSEARCHCUSTOMER = 176;

  private static final int LAYOUT_ACTIVITYSALESMAN = 177;

  private static final int LAYOUT_ACTIVITYSALESMANTASKTARGET = 178;

  private static final int LAYOUT_ACTIVITYSALESSTATE = 179;

  /**
   * This follows 179 with 180 in plain order, even though the names do not sort the same way as
   * elsewhere. The number is what counts, not the name's spelling.
   */
  private static final int LAYOUT_ACTIVITYSALESMANVISITANALYSIS = 180;

  private static final int LAYOUT_ACTIVITYSAMPLELIST = 181;

  private static final int LAYOUT_ACTIVITYSEARCHAUDITORDER = 182;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTOFDECLARATION = 183;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTVISIT = 184;

  private static final int LAYOUT_ACTIVITYSEARCHLICENSE = 185;

  private static final int LAYOUT_ACTIVITYSEARCHORDERSTATE = 186;

  private static final int LAYOUT_ACTIVITYSEARCHORDERSUMMARY = 187;

  private static final int LAYOUT_ACTIVITYSEARCHPLACESALESMANVISIT = 188;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTOFDECLARATION = 189;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTOFDISTRIBUTIONLIST = 190;

  private static final int LAYOUT_ACTIVITYSEARCHSALESSUMMARY = 191;

  private static final int LAYOUT_ACTIVITYSEARCHWORKCONCLUSION = 192;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 193;

  private static final int LAYOUT_ACTIVITYSETTING = 194;

  private static final int LAYOUT_ACTIVITYSHAREREPORTORDER = 195;

  private static final int LAYOUT_ACTIVITYSHIPPERLIST = 196;

  private static final int LAYOUT_ACTIVITYSHORTRECEIVECUST = 197;

  private static final int LAYOUT_ACTIVITYSTATISTICALCHART = 198;

  private static final int LAYOUT_ACTIVITYSTATISTICALHISTORY = 199;

  private static final int LAYOUT_ACTIVITYSTOCKOUTUSERLIST = 200;

  private static final int LAYOUT_ACTIVITYSTORELIST = 201;

  private static final int LAYOUT_ACTIVITYSTRUCTUREADDDEPARTMENT = 202;

  private static final int LAYOUT_ACTIVITYSTRUCTUREADDMEMBER = 203;

  private static final int LAYOUT_ACTIVITYSTRUCTUREUSERINFO = 204;

  private static final int LAYOUT_ACTIVITYSTRUCTUREUSERSEARCH = 205;

  private static final int LAYOUT_ACTIVITYSUCCESSFULEXCHANGE = 206;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 207;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNTADD = 208;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 209;

  private static final int LAYOUT_ACTIVITYTASKMANAGEMENT = 210;

  private static final int LAYOUT_ACTIVITYTEAMORDERLIST = 211;

  private static final int LAYOUT_ACTIVITYTEST = 212;

  private static final int LAYOUT_ACTIVITYTHIRDADDRESSLIST = 213;

  private static final int LAYOUT_ACTIVITYTHISMONTHTICHENG = 214;

  private static final int LAYOUT_ACTIVITYTICHENGDETAIL = 215;

  private static final int LAYOUT_ACTIVITYTICHENGLIST = 216;

  private static final int LAYOUT_ACTIVITYTOP100 = 217;

  private static final int LAYOUT_ACTIVITYUNIVERSALMESSAGELIST = 218;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 219;

  private static final int LAYOUT_ACTIVITYUPDATEPOSITION = 220;

  private static final int LAYOUT_ACTIVITYUSERINFO = 221;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 222;

  private static final int LAYOUT_ACTIVITYVISITANALYSIS = 223;

  private static final int LAYOUT_ACTIVITYVISITCOVERAGE = 224;

  private static final int LAYOUT_ACTIVITYVISITCUSTSEARCH = 225;

  private static final int LAYOUT_ACTIVITYVISITCUSTUPDATEPOSITION = 226;

  private static final int LAYOUT_ACTIVITYVISITDETAILS = 227;

  private static final int LAYOUT_ACTIVITYVISITHOME = 228;

  private static final int LAYOUT_ACTIVITYVISITLOCATIONTRIMMING = 229;

  private static final int LAYOUT_ACTIVITYVISITMSGLIST = 230;

  private static final int LAYOUT_ACTIVITYVISITPLANREALITYRATE = 231;

  private static final int LAYOUT_ACTIVITYVISITTABHOME = 232;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 233;

  private static final int LAYOUT_ACTIVITYWEEKPLAN = 234;

  private static final int LAYOUT_ACTIVITYWEEKPLANCUSTSEARCH = 235;

  private static final int LAYOUT_ACTIVITYWELCOME = 236;

  private static final int LAYOUT_ACTIVITYWHOLEVISITMAIN = 237;

  private static final int LAYOUT_ACTIVITYWIDGET = 238;

  private static final int LAYOUT_ACTIVITYWORKCONCLUSION = 239;

  private static final int LAYOUT_ACTIVITYWORKSUMMARY = 240;

  private static final int LAYOUT_ACTIVITYWORKSUMMARYDETAIL = 241;

  private static final int LAYOUT_ACTIVITYWORKSUMMARYSUBMIT = 242;

  /**
   * From this constant on, the keys cover layouts whose names do not start with ACTIVITY. They
   * continue the same run without a gap, from 243 up to 254.
   */
  private static final int LAYOUT_CLASSIFYVISITANALYSISHEADER = 243;

  private static final int LAYOUT_CLASSIFYVISITANALYSISMIDDLE = 244;

  private static final int LAYOUT_CUSTOMERITEMJOINLIST = 245;

  private static final int LAYOUT_DIALOGACCOUNT = 246;

  private static final int LAYOUT_DIALOGCART = 247;

  private static final int LAYOUT_DIALOGCOMPOSEVIEW = 248;

  private static final int LAYOUT_DIALOGDECLARATIONPRODUCT = 249;

  private static final int LAYOUT_DIALOGHINTLIST = 250;

  private static final int LAYOUT_DIALOGORDER = 251;

  private static final int LAYOUT_DIALOGOUTOFSTORE = 252;

  private static final int LAYOUT_DIALOGREPORTORDERCART = 253;

  /**
   * This is the highest key and equals the number of constants, 254. A new layout takes the next
   * free value, 255, to keep the range contiguous from 1. Reusing any value from 1 to 254 would
   * collide with an existing layout.
   */
  private static final int LAYOUT_FOOTERWORKSUMMARYSUBMIT = 254;
}
