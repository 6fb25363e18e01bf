package com.welrevan.wyt;

import androidx.databinding.DataBinderMapper;

// Layout id constants that the binder mapper uses to identify each generated layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each constant is private, static, final and set from a literal, so Java treats it as a
   * compile-time constant. Only code inside this class can read it, which keeps a renumbering
   * contained to this file. The values here run from 255 to 505 with no gaps, one per constant, so
   * the file holds 251 ids. Each value must differ from every other one. An id shared by two names
   * could no longer identify a single layout.
   */
  private static final int LAYOUT_FRAGMENT1 = 255;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATUS = 256;

  private static final int LAYOUT_FRAGMENTBANNERSHARE = 257;

  private static final int LAYOUT_FRAGMENTBUSINESSCERTIFICATECHECKING = 258;

  private static final int LAYOUT_FRAGMENTBUSINESSCIRCLE = 259;

  private static final int LAYOUT_FRAGMENTBUSINESSLICENCECHECKING = 260;

  private static final int LAYOUT_FRAGMENTCLUB = 261;

  private static final int LAYOUT_FRAGMENTCLUBDETAIL = 262;

  private static final int LAYOUT_FRAGMENTCLUEDETAIL = 263;

  private static final int LAYOUT_FRAGMENTCOMMENTDIALOG = 264;

  private static final int LAYOUT_FRAGMENTCUSDETAILCUSDATA = 265;

  private static final int LAYOUT_FRAGMENTCUSDETAILHISTORYBUY = 266;

  private static final int LAYOUT_FRAGMENTCUSDETAILNEARBYSELL = 267;

  private static final int LAYOUT_FRAGMENTCUSZHENGZHAO = 268;

  /**
   * Value order does not follow strict alphabetical order of the names. FRAGMENTCUSZHENGZHAO is
   * 268, yet FRAGMENTCUSMAPDETAIL after it is 269. Look a value up by name rather than working it
   * out from its position.
   */
  private static final int LAYOUT_FRAGMENTCUSMAPDETAIL = 269;

  private static final int LAYOUT_FRAGMENTCUSMAPMAIN = 270;

  private static final int LAYOUT_FRAGMENTCUSTCREDIT = 271;

  private static final int LAYOUT_FRAGMENTCUSTOFWEEKPLANREC = 272;

  private static final int LAYOUT_FRAGMENTCUSTOMERFENXI = 273;

  private static final int LAYOUT_FRAGMENTCUSTOMERJOIN = 274;

  private static final int LAYOUT_FRAGMENTCUSTOMERONLINEBEHAVIORS = 275;

  private static final int LAYOUT_FRAGMENTDEPTREPORTINFO = 276;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 277;

  private static final int LAYOUT_FRAGMENTDYNAMICMAIN = 278;

  private static final int LAYOUT_FRAGMENTDYNAMICMESSAGE = 279;

  private static final int LAYOUT_FRAGMENTFREQUENTPURCHASELIST = 280;

  private static final int LAYOUT_FRAGMENTGUIDE = 281;

  private static final int LAYOUT_FRAGMENTGXXTMAINHOME = 282;

  private static final int LAYOUT_FRAGMENTGXXTMAINMINE = 283;

  private static final int LAYOUT_FRAGMENTGXXTMAINMSG = 284;

  private static final int LAYOUT_FRAGMENTGXXTMAINORDER = 285;

  private static final int LAYOUT_FRAGMENTGXXTMAINSUPPLY = 286;

  private static final int LAYOUT_FRAGMENTINNERSUPPLIERPERFORMANCE = 287;

  private static final int LAYOUT_FRAGMENTINTEGRALEXCHANGEDETAILSLAYOUT = 288;

  private static final int LAYOUT_FRAGMENTLINECHART = 289;

  private static final int LAYOUT_FRAGMENTLIVESHARE = 290;

  private static final int LAYOUT_FRAGMENTMDSHARE = 291;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPAPPLICATION = 292;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPSIGNATURE = 293;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERLIST = 294;

  private static final int LAYOUT_FRAGMENTMULTISELECTCUSTOMERTYPE = 295;

  private static final int LAYOUT_FRAGMENTMYAVAILABLECOUPONLIST = 296;

  private static final int LAYOUT_FRAGMENTMYCUSTOMERSFILTER = 297;

  private static final int LAYOUT_FRAGMENTMYPERFORMANCE = 298;

  private static final int LAYOUT_FRAGMENTMYPERFORMANCECOMMON = 299;

  /**
   * This is another place where order is not alphabetical: MYPERFORMANCECOMMON holds 299 and
   * MYPERFORMANCECHART follows with 300.
   */
  private static final int LAYOUT_FRAGMENTMYPERFORMANCECHART = 300;

  private static final int LAYOUT_FRAGMENTONLINETRAININGCHOOSING = 301;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTFIRST = 302;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTSECOND = 303;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTTHIRD = 304;

  private static final int LAYOUT_FRAGMENTORDERLIST = 305;

  private static final int LAYOUT_FRAGMENTORDERLISTNEW = 306;

  private static final int LAYOUT_FRAGMENTOUTERSUPPLIERPERFORMANCE = 307;

  private static final int LAYOUT_FRAGMENTPAYMENTCHANNELLIST = 308;

  private static final int LAYOUT_FRAGMENTPERSONREPORTINFO = 309;

  private static final int LAYOUT_FRAGMENTPROCLAMATIONLIST = 310;

  private static final int LAYOUT_FRAGMENTPRODUCTMANAGEMENTLIST = 311;

  private static final int LAYOUT_FRAGMENTPRODUCTNEWRECOMMENDATION = 312;

  private static final int LAYOUT_FRAGMENTPRODUCTRECOMMENDATION = 313;

  private static final int LAYOUT_FRAGMENTPUBLICSEARCH = 314;

  private static final int LAYOUT_FRAGMENTREPORTCENTER = 315;

  private static final int LAYOUT_FRAGMENTREPORTSHARERECORD = 316;

  private static final int LAYOUT_FRAGMENTREPORTSHARERECORDALREADY = 317;

  private static final int LAYOUT_FRAGMENTREPORTSHARERECORDPENDING = 318;

  private static final int LAYOUT_FRAGMENTSALESINFO = 319;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOFDECLARATIONLIST = 320;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMERSLIST = 321;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMERSOFDISTRIBUTIONLIST = 322;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMERSOFVISITLIST = 323;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMERSOFWEEKPLANLIST = 324;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTOFDECLARATIONLIST = 325;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTSOFDISTRIBUTIONLIST = 326;

  private static final int LAYOUT_FRAGMENTSHAREURL = 327;

  private static final int LAYOUT_FRAGMENTSIGNBOARDMAKING = 328;

  private static final int LAYOUT_FRAGMENTSNAPUP = 329;

  private static final int LAYOUT_FRAGMENTSTATISTICALCHART = 330;

  private static final int LAYOUT_FRAGMENTTASKLIST = 331;

  private static final int LAYOUT_FRAGMENTTICHENGLIST = 332;

  private static final int LAYOUT_FRAGMENTTOP100LIST = 333;

  private static final int LAYOUT_FRAGMENTTOPLIST = 334;

  private static final int LAYOUT_FRAGMENTUNIONBRANDIMAGE = 335;

  private static final int LAYOUT_FRAGMENTUSINGINTEGRAL = 336;

  private static final int LAYOUT_FRAGMENTVISITBRANCH = 337;

  private static final int LAYOUT_FRAGMENTVISITCOVERAGE = 338;

  private static final int LAYOUT_FRAGMENTVISITHOME = 339;

  private static final int LAYOUT_FRAGMENTVISITMAIN = 340;

  private static final int LAYOUT_FRAGMENTVISITMAINFOOTER = 341;

  private static final int LAYOUT_FRAGMENTVISITMAINFOOTERNOTE = 342;

  private static final int LAYOUT_FRAGMENTVISITMAINHEADER = 343;

  private static final int LAYOUT_FRAGMENTVISITPLANREALITYRATE = 344;

  private static final int LAYOUT_FRAGMENTWEEKPLANLIST = 345;

  /**
   * The GXXT-prefixed names begin here at 346, directly after the last fragment value, 345. They
   * run to 372, which makes 27 ids.
   */
  private static final int LAYOUT_GXXTACTIVITYACCOUNTLIST = 346;

  private static final int LAYOUT_GXXTACTIVITYCARTLIST = 347;

  private static final int LAYOUT_GXXTACTIVITYCONFIRMCARTLIST = 348;

  private static final int LAYOUT_GXXTACTIVITYCONFIRMORDERSTATUS = 349;

  private static final int LAYOUT_GXXTACTIVITYMESSAGECENTER = 350;

  private static final int LAYOUT_GXXTACTIVITYORDERLIST = 351;

  private static final int LAYOUT_GXXTCARTCONFIRMLISTDIALOG = 352;

  private static final int LAYOUT_GXXTCARTCONFIRMLISTDIALOGHEAD = 353;

  private static final int LAYOUT_GXXTDIALOGCART = 354;

  private static final int LAYOUT_GXXTFRAGMENTORDERLIST = 355;

  private static final int LAYOUT_GXXTITEMCARTCONFIRM = 356;

  private static final int LAYOUT_GXXTITEMCARTCONFIRMDIALOG = 357;

  private static final int LAYOUT_GXXTITEMCARTCONFIRMNOTES = 358;

  private static final int LAYOUT_GXXTITEMFIRSTPAGEDATABOARD = 359;

  private static final int LAYOUT_GXXTITEMFIRSTPAGENORMALFUNCTIONS = 360;

  private static final int LAYOUT_GXXTITEMFIRSTPAGEPRODUCTMANAGEMENT = 361;

  private static final int LAYOUT_GXXTITEMMINEBOTTOMINFO = 362;

  private static final int LAYOUT_GXXTITEMMINEMYPROFILE = 363;

  private static final int LAYOUT_GXXTITEMNORMALFUNCTION = 364;

  private static final int LAYOUT_GXXTITEMORDERFAILUREDESC = 365;

  private static final int LAYOUT_GXXTITEMORDERLIST = 366;

  private static final int LAYOUT_GXXTITEMORDERSTATECOMPLETESUCCESS = 367;

  private static final int LAYOUT_GXXTITEMORDERSTATEFAILURE = 368;

  private static final int LAYOUT_GXXTITEMORDERSTATETIP = 369;

  private static final int LAYOUT_GXXTITEMORDERSUCCESS = 370;

  private static final int LAYOUT_GXXTITEMORDERSUCCESSLIST = 371;

  private static final int LAYOUT_GXXTITEMORDERTITLE = 372;

  /**
   * The INCLUDE-prefixed names continue the same count from 373 to 395, which makes 23 ids. There
   * is no gap between groups, so a prefix marks no fixed numeric range.
   */
  private static final int LAYOUT_INCLUDECUSTOMERDETAILITEMCOMMON = 373;

  private static final int LAYOUT_INCLUDECUSTOMERONLINEBEHAVIORSBROWSEINFO = 374;

  private static final int LAYOUT_INCLUDECUSTOMERONLINEBEHAVIORSCARTINFO = 375;

  private static final int LAYOUT_INCLUDECUSTOMERONLINEBEHAVIORSOUTOFSTOCKINFO = 376;

  private static final int LAYOUT_INCLUDEDATESELECT = 377;

  private static final int LAYOUT_INCLUDEFREQUENTPURCHASELISTITEM = 378;

  private static final int LAYOUT_INCLUDEPRODUCTNEWRECOMMENDATIONCOMMON = 379;

  private static final int LAYOUT_INCLUDEPRODUCTNEWRECOMMENDATIONITEMLASTMONTHBESTSELLERINFO = 380;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONCOMMON = 381;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONITEMCUSTATTENTIONINFO = 382;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONITEMCUSTBROWSEINFO = 383;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONITEMFEATUREDMERINFO = 384;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONITEMLASTMONTHBESTSELLERINFO = 385;

  private static final int LAYOUT_INCLUDEPRODUCTRECOMMENDATIONITEMSTOCKOUTINFO = 386;

  private static final int LAYOUT_INCLUDESIMPLECHART = 387;

  private static final int LAYOUT_INCLUDETOOLBARALLTEXT = 388;

  private static final int LAYOUT_INCLUDETOOLBARDOUBLERIGHT = 389;

  private static final int LAYOUT_INCLUDETOOLBARMYCUSTOMER = 390;

  private static final int LAYOUT_INCLUDETOOLBARNORMAL = 391;

  private static final int LAYOUT_INCLUDETOOLBARORIGINAL = 392;

  private static final int LAYOUT_INCLUDETRANSPARENTTOOLBARNORMAL = 393;

  private static final int LAYOUT_INCLUDETWOLINECHART = 394;

  private static final int LAYOUT_INCLUDEWORKSUMMARYDETAIL = 395;

  /**
   * The ITEM-prefixed names run from 396 to 505, the largest group at 110 ids. As a check, 91 + 27
   * + 23 + 110 = 251, which matches the 505 - 255 + 1 values in the run.
   */
  private static final int LAYOUT_ITEMACCOUNTSTATUS = 396;

  private static final int LAYOUT_ITEMADDCARTSTILLCUST = 397;

  private static final int LAYOUT_ITEMADDRESSLAYOUT = 398;

  private static final int LAYOUT_ITEMARRIVALNOORDERUSER = 399;

  private static final int LAYOUT_ITEMBONUSPOINTS = 400;

  private static final int LAYOUT_ITEMBRANCHCUSTOMERJOIN = 401;

  private static final int LAYOUT_ITEMBRANCHSEL = 402;

  private static final int LAYOUT_ITEMBRANCHSELMEMBERSHIP = 403;

  private static final int LAYOUT_ITEMBRANCHSELORDER = 404;

  private static final int LAYOUT_ITEMCARTCOMPANY = 405;

  private static final int LAYOUT_ITEMCARTCOMPANYSWIPE = 406;

  private static final int LAYOUT_ITEMCOMPANYSEARCH = 407;

  private static final int LAYOUT_ITEMCUSTSELWEEKPLANREC = 408;

  private static final int LAYOUT_ITEMCUSTTYPE = 409;

  private static final int LAYOUT_ITEMCUSTOMERONLINEBEHAVIORSBROWSE = 410;

  private static final int LAYOUT_ITEMCUSTOMERONLINEBEHAVIORSCART = 411;

  private static final int LAYOUT_ITEMCUSTOMERONLINEBEHAVIORSSTOCKOUT = 412;

  private static final int LAYOUT_ITEMCUSTOMERSHEAD = 413;

  private static final int LAYOUT_ITEMCUSTSTATUSSEL = 414;

  private static final int LAYOUT_ITEMDAILYREPORTHEAD = 415;

  private static final int LAYOUT_ITEMDAILYREPORTITEM = 416;

  private static final int LAYOUT_ITEMDAILYREPORTTAB = 417;

  private static final int LAYOUT_ITEMDAILYREPORTTITLE = 418;

  private static final int LAYOUT_ITEMDECLARATIONCUST = 419;

  private static final int LAYOUT_ITEMDECLARATIONPRODUCT = 420;

  private static final int LAYOUT_ITEMDYNAMIC = 421;

  private static final int LAYOUT_ITEMFINDORDERDETAIL = 422;

  private static final int LAYOUT_ITEMFREQUENTPURCHASELIST = 423;

  private static final int LAYOUT_ITEMGXXTACCOUNTSEL = 424;

  private static final int LAYOUT_ITEMGXXTBATCHBOTTOM = 425;

  private static final int LAYOUT_ITEMGXXTBATCHNUM = 426;

  private static final int LAYOUT_ITEMGXXTMERCHANDISE = 427;

  private static final int LAYOUT_ITEMGXXTORDERBATCHTITLE = 428;

  private static final int LAYOUT_ITEMGXXTORDERMER = 429;

  private static final int LAYOUT_ITEMGXXTPRODMANAGEMENT = 430;

  private static final int LAYOUT_ITEMHINTLIST = 431;

  private static final int LAYOUT_ITEMHOMELIST = 432;

  private static final int LAYOUT_ITEMINTEGRALEXCHANGE = 433;

  private static final int LAYOUT_ITEMLICENSE = 434;

  private static final int LAYOUT_ITEMLIVEROOM = 435;

  private static final int LAYOUT_ITEMLOGISTICSINFO = 436;

  private static final int LAYOUT_ITEMLOGISTICSLAYOUT = 437;

  private static final int LAYOUT_ITEMMAINMERFILTER = 438;

  private static final int LAYOUT_ITEMMAINMERZHAOSHANGFILTER = 439;

  private static final int LAYOUT_ITEMMANDEPARTMENT = 440;

  private static final int LAYOUT_ITEMMANINFO = 441;

  private static final int LAYOUT_ITEMMAPPOINT = 442;

  private static final int LAYOUT_ITEMMAPSEARCHADDRESS = 443;

  private static final int LAYOUT_ITEMMAPSEARCHUSERAL = 444;

  private static final int LAYOUT_ITEMMAPSEARCHUSERUN = 445;

  private static final int LAYOUT_ITEMMAPSEARCHUSERUNLIST = 446;

  private static final int LAYOUT_ITEMMERCHANDISE = 447;

  private static final int LAYOUT_ITEMMESSAGECENTERDETAIL = 448;

  private static final int LAYOUT_ITEMMESSAGECENTERSYSDETAIL = 449;

  private static final int LAYOUT_ITEMMYPERFORMANCEITEM = 450;

  private static final int LAYOUT_ITEMNEWMEMBER = 451;

  private static final int LAYOUT_ITEMONLINEBROWSEDUSER = 452;

  private static final int LAYOUT_ITEMORDERDESC = 453;

  private static final int LAYOUT_ITEMORDERSTATEFAILURE = 454;

  private static final int LAYOUT_ITEMORDERSTATETIP = 455;

  private static final int LAYOUT_ITEMORDERTITLE = 456;

  private static final int LAYOUT_ITEMOUTOFSTORE = 457;

  private static final int LAYOUT_ITEMOUTOFSTOREDETAIL = 458;

  private static final int LAYOUT_ITEMOUTOFSTOREDETAILCONTENT = 459;

  private static final int LAYOUT_ITEMOVERDUEUSER = 460;

  private static final int LAYOUT_ITEMPAYMENTCHANNEL = 461;

  private static final int LAYOUT_ITEMPENDINGCOUPON = 462;

  private static final int LAYOUT_ITEMPOINTSMALLLAYOUT = 463;

  private static final int LAYOUT_ITEMPOINTSPOLICY = 464;

  private static final int LAYOUT_ITEMPROCLAMATION = 465;

  private static final int LAYOUT_ITEMPRODUCTHEAD = 466;

  private static final int LAYOUT_ITEMPRODUCTNEWRECOMMENDATIONCUSTATTENTIONINFO = 467;

  private static final int LAYOUT_ITEMPRODUCTNEWRECOMMENDATIONCUSTBROWSEINFO = 468;

  private static final int LAYOUT_ITEMPRODUCTNEWRECOMMENDATIONFEATUREDMERINFO = 469;

  private static final int LAYOUT_ITEMPRODUCTNEWRECOMMENDATIONLASTMONTHBESTSELLERINFO = 470;

  private static final int LAYOUT_ITEMPRODUCTNEWRECOMMENDATIONSTOCKOUTINFO = 471;

  private static final int LAYOUT_ITEMPRODUCTRECOMMENDATIONCUSTATTENTIONINFO = 472;

  private static final int LAYOUT_ITEMPRODUCTRECOMMENDATIONCUSTBROWSEINFO = 473;

  private static final int LAYOUT_ITEMPRODUCTRECOMMENDATIONFEATUREDMERINFO = 474;

  private static final int LAYOUT_ITEMPRODUCTRECOMMENDATIONLASTMONTHBESTSELLERINFO = 475;

  private static final int LAYOUT_ITEMPRODUCTRECOMMENDATIONSTOCKOUTINFO = 476;

  private static final int LAYOUT_ITEMREMAINBONUS = 477;

  private static final int LAYOUT_ITEMREPAYINGDATE = 478;

  private static final int LAYOUT_ITEMREPAYINGITEM = 479;

  private static final int LAYOUT_ITEMREPAYINGTITLE = 480;

  private static final int LAYOUT_ITEMREPORTORDERINPUTTEXT = 481;

  private static final int LAYOUT_ITEMREPORTORDERPRODUCT = 482;

  private static final int LAYOUT_ITEMSALESBONUS = 483;

  private static final int LAYOUT_ITEMSALESCHANCES = 484;

  private static final int LAYOUT_ITEMSALESCREDITMER = 485;

  private static final int LAYOUT_ITEMSALESINFO = 486;

  private static final int LAYOUT_ITEMSEARCHCUSTOMERS = 487;

  private static final int LAYOUT_ITEMSEARCHCUSTOMERSOFDISTRIBUTION = 488;

  private static final int LAYOUT_ITEMSEARCHHEAD = 489;

  private static final int LAYOUT_ITEMSEARCHLICENSE = 490;

  private static final int LAYOUT_ITEMSEARCHPRODUCTSOFDISTRIBUTION = 491;

  private static final int LAYOUT_ITEMSELECTCUSTOMER = 492;

  private static final int LAYOUT_ITEMSHORTRECEIVECUST = 493;

  private static final int LAYOUT_ITEMSTOCKOUTUSER = 494;

  private static final int LAYOUT_ITEMTASK = 495;

  private static final int LAYOUT_ITEMTHIRDADDRESS = 496;

  private static final int LAYOUT_ITEMTOP100 = 497;

  private static final int LAYOUT_ITEMTOPLIST = 498;

  private static final int LAYOUT_ITEMVISITCOVERAGEVISITED = 499;

  private static final int LAYOUT_ITEMVISITCUST = 500;

  private static final int LAYOUT_ITEMVISITFIRSTLEVEL = 501;

  private static final int LAYOUT_ITEMVISITHOME = 502;

  private static final int LAYOUT_ITEMVISITMSG = 503;

  private static final int LAYOUT_ITEMVISITPLANREALITYRATEVISITED = 504;

  /**
   * This is the highest id in the file. Keeping the run free of gaps means giving a new constant
   * 506 at the end. A constant placed in the middle would otherwise need every later value moved
   * up by one, and each of those values would still have to stay unique.
   */
  private static final int LAYOUT_ITEMVISITSTATETYPEPHOTO = 505;
}
